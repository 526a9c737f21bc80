/*
 * Walks one User through the library: plain JSON, XML, masked JSON and reading back from JSON. It
 * then shows ArraySet refusing a duplicate, a session value stored and read back, and a task run
 * after a delay. main waits for that task on a latch.
 */
import im.oen.boot.common.annotation.Masking;
import im.oen.boot.common.data.Base;
import im.oen.boot.common.exception.OenException;
import im.oen.boot.common.queue.DelayQueueExecutor;
import im.oen.boot.common.utils.ArraySet;
import im.oen.boot.common.utils.Maskings;
import im.oen.boot.common.utils.SessionUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A caller of the library: see README.md for the command that runs it.
 */
public class Example {

    public static class User extends Base {
        private String name;
        /**
         * Keeps the first 3 and last 4 characters visible when Maskings writes this field.
         */
        @Masking(left = 3, right = 4)
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static void main(String[] args) throws Exception {
        User user = new User();
        user.setName("Ann");
        user.setPhone("13812345678");
        System.out.println("toJson:   " + user.toJson());
        System.out.println("toXml:    " + user.toXml());
        // With the same annotation, MaskingsTest expects this phone as 138***5678.
        System.out.println("masked:   " + Maskings.toJson(user));
        System.out.println("from:     " + Base.from(user.toJson(), User.class));

        ArraySet<String> set = new ArraySet<>();
        set.add("a");
        try {
            // A repeated element throws OenException, so only the first add succeeds.
            set.add("a");
        } catch (OenException e) {
            System.out.println("ArraySet: " + e.getMessage());
        }

        SessionUtil.put("session-1", "cart", "3 items");
        System.out.println("session:  " + SessionUtil.get("session-1", "cart"));

        CountDownLatch done = new CountDownLatch(1);
        DelayQueueExecutor.run("job-1", key -> {
            System.out.println("delayed:  " + key + " ran");
            done.countDown();
        }, 200);
        // Waits at most 5 seconds and ignores the result, so main goes on even if the task never
        // ran.
        done.await(5, TimeUnit.SECONDS);
    }
}
