/*
 * Checks that SessionUtil returns a value stored under a session and key, and null for a session
 * never written.
 */
package im.oen.boot.common.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SessionUtilTest {

    @Test
    void putThenGet() {
        SessionUtil.put("s1", "k", "v");
        assertEquals("v", SessionUtil.<String>get("s1", "k"));
        assertNull(SessionUtil.get("unknown", "k"));
    }
}
