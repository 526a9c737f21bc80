/*
 * Rejects duplicates on add: if contains finds an equal element, add throws the duplicate error
 * with the element's JSON and appends nothing.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.constant.OenCode;

import java.util.ArrayList;

/**
 * 禁止重复的数组
 *
 */
public class ArraySet<E> extends ArrayList<E> {

    @Override
    public boolean add(E e) {
        check(e);
        return super.add(e);
    }

    private void check(E ele) {
        if (this.contains(ele)) {
            throw OenCode.DUPLICATE_ERROR.exception(JsonUtil.safeToJson(ele));
        }
    }
}
