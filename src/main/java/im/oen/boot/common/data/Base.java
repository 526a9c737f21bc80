/*
 * Serializable base for data objects that turns an instance into JSON, XML or bytes through the
 * util classes and rebuilds instances from those forms. clone and toString both go through JSON.
 */
package im.oen.boot.common.data;

import im.oen.boot.common.utils.JsonUtil;
import im.oen.boot.common.utils.SerializeUtil;
import im.oen.boot.common.utils.XmlUtil;

import java.io.Serializable;

/**
 * @desc: 基本数据基类
 */
public class Base implements Serializable {
    private static final long serialVersionUID = 1L;

    public String toJson() {
        return JsonUtil.safeToJson(this);
    }

    public String toXml() {
        return XmlUtil.toXml(this);
    }

    public byte[] toBytes() {
        return SerializeUtil.obj2Bit(this);
    }

    @Override
    public Base clone() {
        // The copy is made by a JSON round trip, so only what JsonUtil writes and reads back
        // survives.
        return JsonUtil.safeToObj(this.toJson(),this.getClass());
    }

    @SuppressWarnings("unchecked")
    public <T> T cloneSelf() {
        return (T) JsonUtil.safeToObj(this.toJson(),this.getClass());
    }

    @Override
    public String toString() {
        return toJson();
    }

    public static <T extends Base> T from(byte[] bytes, Class<T> cls) {
        return SerializeUtil.bit2Obj(bytes,cls);
    }

    public static <T extends Base> T from(String json, Class<T> cls) {
        return JsonUtil.safeToObj(json,cls);
    }

    /**
     * The swapped argument order keeps this XML overload apart from the JSON one, which takes the
     * same types.
     */
    public static <T extends Base> T from(Class<T> cls,String xml) {
        return XmlUtil.toObj(xml,cls);
    }
}
