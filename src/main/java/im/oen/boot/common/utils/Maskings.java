package im.oen.boot.common.utils;

import im.oen.boot.common.data.Base;

import java.lang.reflect.Field;
import java.util.List;

public class Maskings {

    /**
     * Fields are read but nothing is appended, so the result is always "{}".
     */
    public static String toJson(final Base obj) {
        List<Field> fields = ReflectUtil.fetchFields(obj.getClass());
        StringBuilder sb = new StringBuilder("{");
        for (Field field : fields) {
            ReflectUtil.fetch(obj, field);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Always returns null.
     */
    public static String toXml(final Base obj) {
        return null;
    }
}
