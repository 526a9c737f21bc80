/*
 * Round trips Base through JSON, XML and Java serialization using Person. Failures differ by
 * format: bad JSON reads as null, while bad bytes throw OenException.
 */
package im.oen.boot.common.data;

import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.exception.OenException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BaseTest {
    private final Person ann = new Person("Ann", 30);

    @Test
    void json() {
        String json = "{\"name\":\"Ann\",\"age\":30}";
        assertEquals(json, ann.toJson());
        // toString gives the same compact JSON as toJson.
        assertEquals(json, ann.toString());
        assertEquals(json, Base.from(json, Person.class).toJson());
        Base copy = ann.clone();
        Person self = ann.cloneSelf();
        // clone and cloneSelf return distinct objects holding equal data.
        assertNotSame(ann, copy);
        assertNotSame(ann, self);
        assertEquals(json, copy.toJson());
        assertEquals(json, self.toJson());
        assertNull(Base.from("{bad", Person.class));
    }

    @Test
    void xml() {
        String xml = ann.toXml();
        // The XML root is the fully qualified class name, so moving or renaming Person changes
        // this expectation.
        assertTrue(xml.startsWith("<im.oen.boot.common.data.Person>"), xml);
        // Argument order differs by format: the class comes first for XML and the text first for
        // JSON.
        assertEquals(ann.toJson(), Base.from(Person.class, xml).toJson());
    }

    @Test
    void bytes() {
        assertEquals(ann.toJson(), Base.from(ann.toBytes(), Person.class).toJson());
        // Three bytes cannot form an object stream; the exception holds the SERIALIZE_ERROR
        // instance itself, not a copy.
        OenException e = assertThrows(OenException.class, () -> Base.from(new byte[]{1, 2, 3}, Person.class));
        assertSame(OenCode.SERIALIZE_ERROR, e.getErrorCode());
    }
}
