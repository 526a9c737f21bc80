package im.oen.boot.common.utils;

/**
 * 时间工具类
 *
 */
public class DateUtil {

    /**
     * The clock that the delayed tasks and the session cache read, in milliseconds.
     */
    public static long currentTimeMillis() {
        // This is wall-clock time, so it jumps when the system clock is adjusted.
        return System.currentTimeMillis();
    }
}
