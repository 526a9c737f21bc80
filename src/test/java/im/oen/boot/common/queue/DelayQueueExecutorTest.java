/*
 * Tests DelayQueueExecutor. A task runs with its key after at least its delay in milliseconds, and
 * a cancelled key never runs. The executor drops its reference to a finished task. An empty key, a
 * null task and a zero delay are refused with specific codes. Keys differ between tests because
 * cancel works by key on the static executor.
 */
package im.oen.boot.common.queue;

import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.data.Code;
import im.oen.boot.common.exception.OenException;
import org.junit.jupiter.api.Test;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DelayQueueExecutorTest {

    @Test
    void runsAfterDelay() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Object> got = new AtomicReference<>();
        AtomicLong at = new AtomicLong();
        // start is read before scheduling, so the measured gap can only overstate the delay.
        long start = System.currentTimeMillis();
        DelayQueueExecutor.run("task", key -> {
            got.set(key);
            at.set(System.currentTimeMillis());
            latch.countDown();
        }, 100);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals("task", got.get());
        // Both times come from the system clock in milliseconds, the unit of run's third argument.
        assertTrue(at.get() - start >= 100);
    }

    @Test
    void cancelledTaskDoesNotRun() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        CountDownLatch later = new CountDownLatch(1);
        DelayQueueExecutor.run("cancelled", key -> ran.set(true), 20);
        // Cancels well inside the 20 ms delay, so the task is still pending when cancel runs.
        DelayQueueExecutor.cancel("cancelled");
        // The later task runs after the cancelled one would have, on the same thread.
        DelayQueueExecutor.run("later", key -> later.countDown(), 100);
        // Waiting for the 100 ms task lets the cancelled one pass its due time first, so a false
        // flag shows it was skipped, not merely pending.
        assertTrue(later.await(5, TimeUnit.SECONDS));
        assertFalse(ran.get());
    }

    @Test
    void releasesTaskAfterRun() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        // The list is built in schedule's own frame, so no local here keeps it alive; only the
        // task's lambda holds it.
        WeakReference<Object> held = schedule(latch);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // A GC call is only a request, so this retries up to 100 times, about 2 seconds, until the
        // weak reference clears.
        for (int i = 0; i < 100 && held.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        // Fails if the executor still holds the finished task and, with it, the captured list.
        assertNull(held.get());
    }

    private static WeakReference<Object> schedule(CountDownLatch latch) {
        List<Serializable> data = new ArrayList<>();
        DelayQueueExecutor.run("released", key -> {
            data.add(key);
            latch.countDown();
        }, 10);
        return new WeakReference<>(data);
    }

    @Test
    void rejectsBadArguments() {
        // An empty key and a null task both give PARAMETER_IS_EMPTY; a delay of 0 gives
        // PARAMETER_VALUE_RANGE_ERROR.
        assertCode(OenCode.PARAMETER_IS_EMPTY, () -> DelayQueueExecutor.run("", key -> { }, 10));
        assertCode(OenCode.PARAMETER_IS_EMPTY, () -> DelayQueueExecutor.run("k", null, 10));
        assertCode(OenCode.PARAMETER_VALUE_RANGE_ERROR, () -> DelayQueueExecutor.run("k", key -> { }, 0));
    }

    /**
     * assertSame requires the thrown exception to hold the constant itself; call::run adapts the
     * Runnable for assertThrows.
     */
    private static void assertCode(Code code, Runnable call) {
        assertSame(code, assertThrows(OenException.class, call::run).getErrorCode());
    }
}
