/*
 * Reads and writes object fields by reflection, making each field accessible first. fetchFields
 * walks a class and its superclasses, stopping at Object or Base, and caches the combined list per
 * class. fields, fetchNullField and Maskings call fetch on each field of that list. fetch and
 * fetchValue log failures and return null rather than throwing.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Base;
import im.oen.boot.common.data.Entry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * 反射相关工具类
 *
 */
public class ReflectUtil {
    static Logger logger = Logger.getLogger(ReflectUtil.class.getName());
    /**
     * Holds the field list for each class; an empty list is never served from here, because
     * fetchFields returns a cached list only when it is non-empty.
     */
    private static final ConcurrentHashMap<Class, ArrayList<Field>> CLASS_FIELD_CACHE = new ConcurrentHashMap<>();

    /**
     * clazz非Object或非Base的情况下，会递归其父类的所有field
     * 
     * @param clazz
     * @return
     */
    public static List<Field> fetchFields(final Class clazz) {
        // Ends the superclass recursion, so fields declared on Object, on Base and above Base are
        // never included.
        if (clazz.equals(Object.class) || clazz.equals(Base.class)) {
            return new ArrayList<>();
        }
        ArrayList<Field> fields = CLASS_FIELD_CACHE.get(clazz);
        if (Checker.isNotEmpty(fields)) {
            // Returns the cached list itself, so every caller shares one instance.
            return fields;
        }
        fields = new ArrayList<>();
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field f : declaredFields) {
            //排除 serialVersionUID 字段
            if (Objects.equals("serialVersionUID", f.getName())) {
                continue;
            }
            fields.add(f);
        }
        // Puts the class's own fields first, then inherited ones: for B extends A the list is B's
        // fields followed by A's.
        fields.addAll(fetchFields(clazz.getSuperclass()));
        CLASS_FIELD_CACHE.put(clazz, fields);
        return fields;
    }

    public static void setFieldValue(final Object obj, final Field field, final Object value) {
        // Nothing is written when obj, field or value passes Checker.isEmpty, so this method
        // cannot set a field to null.
        if (Checker.isEmpty(obj) ||
                Checker.isEmpty(field) ||
                Checker.isEmpty(value)) {
            return;
        }
        Runner.safeRun(() -> {
            field.setAccessible(true);
            field.set(obj, value);
        });
    }


    /**
     * 提取实体中所有非空字段
     * 
     * @param obj
     * @return
     */
    public static List<Entry<String, Object>> fields(final Object obj) {
        if (obj == null) {
            return new ArrayList<>();
        }
        List<Field> fields = fetchFields(obj.getClass());
        // Drops fields that fail to read or whose value passes Checker.isEmptyString, because
        // fetch returns null for them.
        return fields.stream().map(field -> ReflectUtil.fetch(obj, field))
                     .filter(Objects::nonNull)
                     .collect(Collectors.toList());
    }

    /**
     * 查找对象中所有空字段
     * 
     * @param obj
     * @return
     */
    public static List<String> fetchNullField(final Object obj) {
        if (obj == null) {
            return new ArrayList<>();
        }
        List<String> nullFields = new ArrayList<>();
        List<Field> fields = fetchFields(obj.getClass());
        for (Field field : fields) {
            Entry<String, Object> data = fetch(obj, field);
            // Tests fetch's result rather than the raw value, so this follows fetch's empty-string
            // rule and its null-on-error behaviour.
            if (Checker.isEmpty(data)) {
                nullFields.add(field.getName());
            }
        }
        return nullFields;
    }

    public static <T> T newObj(final Class<T> clazz) {
        if(clazz==null) {
            return null;
        }
        return Runner.safeRun(() -> {
            // Requires a no-argument constructor; any reflective failure is left to
            // Runner.safeRun.
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            return constructor.newInstance();
        });
    }

    /**
     * 返回对象字段 名-值 键值对,查找不到值或出错时返回 null
     * 
     * @param obj
     * @param field
     * @return
     */
    public static Entry<String, Object> fetch(final Object obj, final Field field) {
        if (obj == null || field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            Object value = field.get(obj);
            // Returns null for a value that passes Checker.isEmptyString, the same as for a read
            // error, so callers cannot tell the two apart.
            if (Checker.isEmptyString(value)) {
                return null;
            }
            return new Entry<>(field.getName(), value);
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            return null;
        }
    }

    /**
     * 返回对象字段值,参数为null或出错时返回 null
     * 
     * @param obj
     * @param field
     * @return
     */
    public static Object fetchValue(final Object obj, final Field field) {
        if (obj == null || field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            // Unlike fetch, returns the raw value even when it is null or empty; a null here may
            // also mean the read failed.
            return field.get(obj);
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            return null;
        }
    }
}
