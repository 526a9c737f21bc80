/*
 * Jackson JSON conversion through one shared ObjectMapper. Both calls run inside Runner.safeRun,
 * so a failure is logged and yields null instead of throwing.
 */
package im.oen.boot.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * json 序列化 反序列化，失败时记录日志并返回 null
 *
 */
public class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String safeToJson(final Object obj) {
        return Runner.safeRun(() -> MAPPER.writeValueAsString(obj));
    }

    public static <T> T safeToObj(final String json, final Class<T> clazz) {
        return Runner.safeRun(() -> MAPPER.readValue(json, clazz));
    }
}
