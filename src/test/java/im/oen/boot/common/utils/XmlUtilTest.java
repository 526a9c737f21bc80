/*
 * Tests XmlUtil reading a root named by the simple class name, and writing and reading under a
 * given root. It also checks that a given root does not carry over to later calls, and that maps
 * become CDATA elements in iteration order.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Person;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlUtilTest {

    @Test
    void readsSimpleNameRoot() {
        // The root here is the simple name Person, while BaseTest expects toXml to write the full
        // class name; both read back.
        Person p = XmlUtil.toObj("<Person><name>Bo</name><age>7</age></Person>", Person.class);
        assertEquals("{\"name\":\"Bo\",\"age\":7}", p.toJson());
    }

    @Test
    void givenRoot() {
        String xml = XmlUtil.toXml("man", new Person("Cy", 5));
        assertTrue(xml.startsWith("<man>"), xml);
        assertEquals("Cy", XmlUtil.toObj(xml, "man", Person.class).getName());
    }

    @Test
    void rootStaysInItsCall() {
        // The first call uses a custom root; the list written next must still name its elements by
        // the full class name.
        XmlUtil.toXml("man", new Person("Cy", 5));
        String xml = XmlUtil.toXml(new ArrayList<>(Collections.singletonList(new Person("Di", 4))));
        assertTrue(xml.contains("<" + Person.class.getName() + ">"), xml);
    }

    @Test
    void mapInOrder() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("b", "x");
        map.put("a", 1);
        // LinkedHashMap keeps b before a, and the number 1 is written as CDATA text like the
        // string.
        assertEquals("<b><![CDATA[x]]></b><a><![CDATA[1]]></a>", XmlUtil.toXml(map));
    }
}
