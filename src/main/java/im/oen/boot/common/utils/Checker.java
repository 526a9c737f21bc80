/*
 * Null and emptiness checks for text, collections, maps and arrays; any other non-null object
 * counts as not empty.
 */
package im.oen.boot.common.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 空值检查
 *
 */
public class Checker {

    /**
     * null, or an empty string, collection, map or array.
     */
    public static boolean isEmpty(final Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also handles primitive arrays, so new int[0] is empty while a number or
        // a bean is not.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }

    /**
     * null or the empty string.
     */
    public static boolean isEmptyString(final Object obj) {
        // Unlike isEmpty, this matches only an empty String: a blank string or an empty
        // StringBuilder is not empty here.
        return obj == null || "".equals(obj);
    }
}
