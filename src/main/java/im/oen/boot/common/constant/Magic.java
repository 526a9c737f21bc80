/*
 * Shared named numbers: small integers, 1 and 0 flag values, and time spans in milliseconds.
 */
package im.oen.boot.common.constant;

/**
 * @desc: Number
 */
public class Magic {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int TEN = 10;

    public static final int ODD_NUM = 1;
    public static final int EVEN_NUM = 2;

    public static final int ENABLE = 1;
    public static final int DISABLE = 0;

    public static final int TRUE = 1;
    public static final int FALSE = 0;

    public static final short S_ZERO = 0;

    public static final long L_ZERO = 0L;

    public static final long TIME_HALF_SECOND = 500L;
    public static final long TIME_ONE_SECOND = 1000L;
    /**
     * Each product is computed in int arithmetic and then widened to long. The largest, a week, is
     * 604,800,000 ms and fits within the int range.
     */
    public static final long TIME_HALF_HOUR = 30 * 60 * 1000;
    public static final long TIME_ONE_HOUR = 60 * 60 * 1000;
    public static final long TIME_ONE_DAY = 24 * 60 * 60 * 1000;
    public static final long TIME_ONE_WEEK = 7 * 24 * 60 * 60 * 1000;
}
