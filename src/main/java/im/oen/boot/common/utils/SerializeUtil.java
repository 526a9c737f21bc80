/*
 * Java built-in serialization to and from byte arrays. A failure is rethrown as OenException with
 * SERIALIZE_ERROR and the cause; examples are an object that is not Serializable, or bytes that
 * are not an object stream.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.constant.OenCode;
import im.oen.boot.common.exception.OenException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * java 序列化 反序列化，失败时抛出 SERIALIZE_ERROR
 *
 */
public class SerializeUtil {

    public static byte[] obj2Bit(final Object obj) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        } catch (Exception e) {
            throw new OenException(OenCode.SERIALIZE_ERROR, e);
        }
        // Read only after the try has closed the stream, which flushes the buffered object data
        // into the array.
        return bytes.toByteArray();
    }

    public static <T> T bit2Obj(final byte[] bytes, final Class<T> clazz) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // A stream holding another type makes cast throw ClassCastException, which the catch
            // also turns into SERIALIZE_ERROR.
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            throw new OenException(OenCode.SERIALIZE_ERROR, e);
        }
    }
}
