/*
 * Immutable key-value pair; ReflectUtil.fields returns lists of these, keyed by field name.
 */
package im.oen.boot.common.data;

/**
 * @desc: 键值对
 */
public class Entry<K, V> extends Base {
    private static final long serialVersionUID = 1L;

    private final K key;
    private final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
