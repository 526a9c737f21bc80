/*
 * Tests ReflectUtil against Person and a Child subclass. It covers field listing, reflective
 * construction, reading non-empty values, naming null fields, raw versus filtered reads, and
 * setFieldValue ignoring empty strings.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Entry;
import im.oen.boot.common.data.Person;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ReflectUtilTest {

    public static class Child extends Person {
        private static final long serialVersionUID = 1L;
        private String nick;
    }

    @Test
    void readsFields() throws Exception {
        List<Field> fields = ReflectUtil.fetchFields(Child.class);
        // Subclass fields come before inherited ones, and the static serialVersionUID fields are
        // left out.
        assertEquals(Arrays.asList("nick", "name", "age"), fields.stream().map(Field::getName).collect(Collectors.toList()));
        Child child = ReflectUtil.newObj(Child.class);
        child.nick = "";
        child.setName("Ann");
        List<Entry<String, Object>> entries = ReflectUtil.fields(child);
        // Only name remains: nick is empty and age is null, so both are skipped.
        assertEquals(1, entries.size());
        assertEquals("name", entries.get(0).getKey());
        assertEquals("Ann", entries.get(0).getValue());
        // An empty string counts as null here too, so nick and age are listed in field order.
        assertEquals(Arrays.asList("nick", "age"), ReflectUtil.fetchNullField(child));
        Field nick = Child.class.getDeclaredField("nick");
        // fetch treats the empty nick as null, while fetchValue returns the raw empty string.
        assertNull(ReflectUtil.fetch(child, nick));
        assertEquals("", ReflectUtil.fetchValue(child, nick));
    }

    @Test
    void setFieldValueIgnoresEmpty() throws Exception {
        Person p = new Person("Ann", 30);
        Field name = Person.class.getDeclaredField("name");
        // An empty string leaves the old value; a non-empty one overwrites it.
        ReflectUtil.setFieldValue(p, name, "");
        assertEquals("Ann", p.getName());
        ReflectUtil.setFieldValue(p, name, "Bo");
        assertEquals("Bo", p.getName());
    }

    @Test
    void newObjWithoutNoArgConstructor() {
        // Integer has no no-arg constructor, so newObj returns null instead of throwing.
        assertNull(ReflectUtil.newObj(Integer.class));
    }
}
