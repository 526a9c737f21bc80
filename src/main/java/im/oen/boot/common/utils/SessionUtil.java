/*
 * Keeps an in-memory map of serializable items for each session key and expires a key after a
 * period with no init or get. init and get push the key's deadline to now plus
 * Magic.TIME_HALF_HOUR, and put goes through init, so it renews the deadline too. A daemon thread
 * started at class load scans the deadlines and, once one has passed, removes both the deadline
 * and the item map.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.constant.Magic;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * session会话缓存
 *
 */
public class SessionUtil {
    static Logger logger = Logger.getLogger(SessionUtil.class.getName());

    /**
     * session 会话缓存
     * key:sessionKey  sessionValue:session过程数据(Map结构)
     */
    private static Map<Serializable, Map<Serializable, Serializable>> SESSION = new ConcurrentHashMap<>();
    /**
     * Holds each session key's deadline on the DateUtil.currentTimeMillis scale; the sweeper finds
     * expired keys only through this map.
     */
    private static Map<Serializable, Long> SESSION_TIMEOUT = new ConcurrentHashMap<>();

    static {
        // Runs once when the class loads, so the sweeper starts on the first use of SessionUtil.
        run();
    }

    private static void run() {
        Thread thread = new Thread(() -> {
            while (true) {
                // Keeps the try inside the loop, so an exception in one pass, an interruption
                // included, is logged and the sweeping continues.
                try {
                    Thread.sleep(Magic.TIME_HALF_SECOND);
                    if (Checker.isEmpty(SESSION_TIMEOUT)) {
                        continue;
                    }
                    long cur = DateUtil.currentTimeMillis();
                    Set<Serializable> keys = SESSION_TIMEOUT.keySet();
                    for (Serializable key : keys) {
                        Long timeout = SESSION_TIMEOUT.get(key);
                        // Removed only if no init or get has renewed the timeout meanwhile.
                        if (cur > timeout && SESSION_TIMEOUT.remove(key, timeout)) {
                            //remove
                            SESSION.remove(key);
                        }
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, e.getMessage(), e);
                }
            }
        });
        // Marked as a daemon so the never-ending loop does not stop the JVM from exiting.
        thread.setDaemon(true);
        thread.setName("SESSION-TIMEOUT-Thread");
        thread.start();
    }

    /**
     * 初始化session,Map,并更新timeout
     * 
     * @param sessionKey
     */
    public synchronized static void init(final Serializable sessionKey) {
        // Renews the deadline before the existence check, so init on a live session still extends
        // it.
        updateTimeOut(sessionKey);
        if (SESSION.containsKey(sessionKey)) {
            return;
        }
        if (SESSION.get(sessionKey) == null) {
            SESSION.put(sessionKey, new ConcurrentHashMap<>());
        }
    }

    /**
     * session 有效时间30分钟,时间到了没操作则自动失效
     * @param sessionKey
     */
    private static void updateTimeOut(final Serializable sessionKey) {
        // Expiry is 30 min after the last init or get.
        SESSION_TIMEOUT.put(sessionKey, DateUtil.currentTimeMillis() + Magic.TIME_HALF_HOUR);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T get(final Serializable sessionKey, final Serializable itemKey) {
        // Returns null for a missing session without renewing or creating anything.
        Map<Serializable, Serializable> map = SESSION.get(sessionKey);
        if (map == null) {
            return null;
        }
        //update session timeout
        updateTimeOut(sessionKey);
        // Unchecked cast: if the stored type is not T, the ClassCastException appears at the
        // caller.
        return (T) map.get(itemKey);
    }

    /**
     * 添加键值对
     * @param sessionKey
     * @param itemKey
     * @param itemValue
     */
    public static void put(final Serializable sessionKey, final Serializable itemKey, final Serializable itemValue) {
        // Creates the session on first put, and again if expiry removes it right after init.
        init(sessionKey);
        Map<Serializable, Serializable> map = SESSION.computeIfAbsent(sessionKey, k -> new ConcurrentHashMap<>());
        map.put(itemKey, itemValue);
        SESSION.put(sessionKey, map);
    }

}
