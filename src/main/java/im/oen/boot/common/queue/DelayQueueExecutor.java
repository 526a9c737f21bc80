/*
 * Runs a callback for a key once a given number of milliseconds has passed, on one background
 * daemon thread. run records a timed entry in a DelayQueue and the callback in a concurrent map
 * under the same key. The thread takes each expired entry, removes that key's callback from the
 * map and runs it. Both collections are static and shared by all callers, and cancel works by
 * removing only the map entry.
 */
package im.oen.boot.common.queue;

import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.utils.Checker;
import im.oen.boot.common.utils.DateUtil;
import im.oen.boot.common.utils.Runner;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jetbrains.annotations.NotNull;

public class DelayQueueExecutor {
    static Logger logger = Logger.getLogger(DelayQueueExecutor.class.getName());

    private static ConcurrentHashMap<Serializable,Consumer<Serializable>> consumers = new ConcurrentHashMap<>();

    private static DelayQueue<DelayQueueKey> delayQueueKeys = new DelayQueue<>();

    static {
        // Because the worker starts in the static initializer, it begins when the class is first
        // loaded, before any task exists.
        run();
    }

    public static void run(Serializable key, Consumer<Serializable> consumer, long millis) {
        // Empty keys or callbacks and delays of zero or less are rejected before anything is
        // enqueued.
        if (Checker.isEmpty(key) || Checker.isEmpty(consumer)) throw OenCode.PARAMETER_IS_EMPTY.exception();
        if (millis <= 0) throw OenCode.PARAMETER_VALUE_RANGE_ERROR.exception();

        // If the same key is registered twice, the queue holds two timed entries but the map holds
        // one consumer. The latest consumer then runs at the first expiry.
        delayQueueKeys.add(new DelayQueueKey(key,millis));
        consumers.put(key,consumer);
    }

    /**
     * Only the callback is removed. The queue entry stays, and when it expires it finds no
     * callback and does nothing.
     */
    public static void cancel(Serializable key) {
        consumers.remove(key);
        logger.log(Level.INFO,"Cancel Delay Task : {0}" ,key);
    }

    private static void run() {
        Thread thread = new Thread(() -> {
            while (true) {
                Runner.safeRun(() -> {
                    // take blocks until the entry with the smallest remaining delay reaches zero
                    // or less.
                    DelayQueueKey delayQueueKey = delayQueueKeys.take();
                    if (Checker.isNotEmpty(delayQueueKey)) {
                        Serializable key = delayQueueKey.getKey();
                        // The consumer leaves the map as it runs, so a later expiry of the same
                        // key finds none.
                        Consumer<Serializable> consumer = consumers.remove(key);
                        if (Checker.isNotEmpty(consumer)) {
                            logger.log(Level.INFO ,"Start Run Delay Task : {0}",key);
                            Runner.safeRun(consumer,key);
                        }
                    } else {
                        Thread.sleep(100);
                    }
                });
            }
        });
        // As a daemon, the thread does not keep the JVM running, so pending tasks are dropped at
        // exit.
        thread.setDaemon(true);
        thread.setName("DelayQueueExecutor-Thread");
        thread.start();
    }

    private static class DelayQueueKey implements Delayed {

        private final Serializable key;
        private final long start;
        private final long millis;

        DelayQueueKey(Serializable key, long millis) {
            this.key = key;
            this.start = DateUtil.currentTimeMillis();
            this.millis = millis;
        }

        @Override
        public long getDelay(@NotNull TimeUnit unit) {
            // Remaining time is start plus delay minus now. For example, start 1000, delay 500 and
            // now 1200 give 300 ms. The value turns negative once the entry is due.
            return unit.convert(this.start + this.millis - DateUtil.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(@NotNull Delayed delayed) {
            // Ordering by remaining delay puts the earliest-due entry at the head, where take
            // reads it.
            return Long.compare(this.getDelay(TimeUnit.MILLISECONDS), delayed.getDelay(TimeUnit.MILLISECONDS));
        }

        public Serializable getKey() {
            return this.key;
        }
    }
}
