/*
 * Immutable return code made of a flag, a number, an English message and a description. It can
 * turn itself into an OenException, either as is or as a copy carrying a new message.
 */
package im.oen.boot.common.data;

import im.oen.boot.common.exception.OenException;

/**
 * @desc: 返回码（标志、编号、英文信息、中文描述）
 */
public class Code extends Base {
    private static final long serialVersionUID = 1L;

    /**
     * Magic.TRUE for the HTTP-style codes, Magic.FALSE for the business codes.
     */
    private final int flag;
    private final int code;
    private final String msg;
    private final String desc;

    public Code(int flag, int code, String msg, String desc) {
        this.flag = flag;
        this.code = code;
        this.msg = msg;
        this.desc = desc;
    }

    /**
     * The same code carrying another message.
     */
    public Code(Code code, String msg) {
        this(code.flag, code.code, msg, code.desc);
    }

    public int getFlag() {
        return flag;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The exception holds this very instance, so callers can compare error codes by identity.
     */
    public OenException exception() {
        return new OenException(this);
    }

    /**
     * Builds a copy, so shared constants stay unchanged; DUPLICATE_ERROR.exception("x") keeps
     * number 115 and its description, with message "x".
     */
    public OenException exception(String msg) {
        return new OenException(new Code(this, msg));
    }
}
