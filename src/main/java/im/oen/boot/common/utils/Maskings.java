package im.oen.boot.common.utils;

import im.oen.boot.common.annotation.Masking;
import im.oen.boot.common.data.Base;
import im.oen.boot.common.data.Entry;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Maskings {

    /**
     * The non-empty fields as JSON, each @Masking field masked.
     */
    public static String toJson(final Base obj) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : masked(obj).entrySet()) {
            if (sb.length() > 1) {
                sb.append(",");
            }
            sb.append("\"").append(entry.getKey()).append("\":").append(JsonUtil.safeToJson(entry.getValue()));
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * The non-empty fields as {@code <name><![CDATA[value]]></name>}, each @Masking field masked.
     */
    public static String toXml(final Base obj) {
        return XmlUtil.toXml(masked(obj));
    }

    /**
     * Name and masked value of each non-empty field, in field order.
     */
    private static Map<String, Object> masked(final Base obj) {
        List<Field> fields = ReflectUtil.fetchFields(obj.getClass());
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : fields) {
            Entry<String, Object> entry = ReflectUtil.fetch(obj, field);
            if (entry != null) {
                map.put(entry.getKey(), mask(field.getAnnotation(Masking.class), entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Keeps the first left and last right characters around the masking character; a value no
     * longer than left + right becomes the character alone.
     */
    private static Object mask(final Masking masking, final Object value) {
        if (masking == null || masking.show()) {
            return value;
        }
        String text = String.valueOf(value);
        if (text.length() <= masking.left() + masking.right()) {
            return masking.character();
        }
        return text.substring(0, masking.left()) + masking.character() + text.substring(text.length() - masking.right());
    }
}
