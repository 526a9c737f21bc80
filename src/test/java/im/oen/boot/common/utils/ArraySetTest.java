/*
 * Checks that ArraySet refuses a repeated element. It throws an OenException coded 115 whose
 * message is the element in JSON form, and the set keeps its size of one.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Code;
import im.oen.boot.common.exception.OenException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ArraySetTest {

    @Test
    void refusesDuplicate() {
        ArraySet<String> set = new ArraySet<>();
        set.add("a");
        Code code = assertThrows(OenException.class, () -> set.add("a")).getErrorCode();
        assertEquals(115, code.getCode());
        assertEquals("\"a\"", code.getMsg());
        assertEquals(1, set.size());
    }
}
