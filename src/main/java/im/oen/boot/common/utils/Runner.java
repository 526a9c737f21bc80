/*
 * Runs code while swallowing exceptions: each failure is logged at SEVERE with its message and
 * stack, and the caller continues. The Callable form returns null on failure. Only Exception is
 * caught, so Errors still propagate.
 */
package im.oen.boot.common.utils;

import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 安全执行：异常只记录日志，调用方继续执行
 *
 */
public class Runner {
    static Logger logger = Logger.getLogger(Runner.class.getName());

    /**
     * A block that may throw and returns nothing.
     */
    public interface Block {
        void run() throws Exception;
    }

    public static void safeRun(final Block block) {
        try {
            block.run();
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Returns the block's value, or null when it throws.
     */
    public static <T> T safeRun(final Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            return null;
        }
    }

    /**
     * The lambda matches Block rather than Callable, because accept returns void.
     */
    public static <T> void safeRun(final Consumer<T> consumer, final T t) {
        safeRun(() -> consumer.accept(t));
    }
}
