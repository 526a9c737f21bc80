/*
 * Unchecked exception that carries a Code: one given directly, SERVER_ERROR by default, or a Code
 * built from SERVER_ERROR and a cause's message. The exception message is the Code's string form.
 */
package im.oen.boot.common.exception;

import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.data.Code;

/**
 * @desc: 业务异常基类
 */
public class OenException extends RuntimeException {
    private final Code error;

    public OenException() {
        super(OenCode.SERVER_ERROR.toString());
        this.error = OenCode.SERVER_ERROR;
    }

    public OenException(Code error) {
        super(error.toString());
        this.error = error;
    }

    public OenException(Throwable error) {
        super(error);
        this.error = new Code(OenCode.SERVER_ERROR,error.getMessage());
    }

    public OenException(Code error,Throwable throwable) {
        super(error.toString(),throwable);
        this.error = error;
    }

    public Code getErrorCode() {
        return this.error;
    }
}
