/*
 * Checks that OenException carries a Code. exception() holds that exact instance and uses the
 * code's JSON as its message. exception(text) keeps the flag, number and description. The
 * constructors default to SERVER_ERROR or wrap a cause.
 */
package im.oen.boot.common.exception;

import im.oen.boot.common.constant.Magic;
import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.data.Code;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class OenExceptionTest {

    @Test
    void codeGivesExceptionHoldingIt() {
        OenException e = OenCode.NOT_FOUND.exception();
        assertSame(OenCode.NOT_FOUND, e.getErrorCode());
        // The message is the code as JSON in field order flag, code, msg, desc.
        assertEquals("{\"flag\":1,\"code\":404,\"msg\":\"Not Found\",\"desc\":\"资源未发现\"}", e.getMessage());
    }

    @Test
    void exceptionWithTextKeepsNumber() {
        Code code = OenCode.DUPLICATE_ERROR.exception("x").getErrorCode();
        assertEquals(Magic.FALSE, code.getFlag());
        assertEquals(115, code.getCode());
        assertEquals("x", code.getMsg());
        assertEquals("数据重复", code.getDesc());
    }

    @Test
    void constructorsHoldCodeAndCause() {
        assertSame(OenCode.SERVER_ERROR, new OenException().getErrorCode());
        IllegalStateException cause = new IllegalStateException("boom");
        // A bare cause yields a fresh code numbered 500 whose message is the cause's message;
        // getCause still returns that cause.
        OenException wrapped = new OenException(cause);
        assertEquals(500, wrapped.getErrorCode().getCode());
        assertEquals("boom", wrapped.getErrorCode().getMsg());
        assertSame(cause, wrapped.getCause());
        // With an explicit code, that instance is kept as is alongside the cause.
        OenException both = new OenException(OenCode.LOCKED, cause);
        assertSame(OenCode.LOCKED, both.getErrorCode());
        assertSame(cause, both.getCause());
    }
}
