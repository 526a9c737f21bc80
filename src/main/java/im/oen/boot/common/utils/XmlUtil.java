package im.oen.boot.common.utils;

import com.thoughtworks.xstream.XStream;

import java.util.Map;

/**
 * xml 序列化 反序列化
 *
 */
public class XmlUtil {
    /**
     * Each call builds its own XStream, so the aliases and allowed types that one call sets do not
     * reach another call or thread.
     */
    private static XStream newXStream() {
        XStream xstream = new XStream();
        XStream.setupDefaultSecurity(xstream);
        return xstream;
    }

    public static <T> T toObj(final String xml, final String root, final Class<T> clazz) {
        XStream xstream = newXStream();
        xstream.ignoreUnknownElements();
        xstream.alias(root, clazz);
        // Permits the target type, its subtypes and the types of its own package, not subpackages.
        xstream.allowTypeHierarchy(clazz);
        Package pkg = clazz.getPackage();
        if (pkg != null) {
            xstream.allowTypesByWildcard(new String[]{pkg.getName() + ".*"});
        }
        return (T) xstream.fromXML(xml);
    }

    public static <T> T toObj(final String xml, final Class<T> clazz) {
        // The root element defaults to the simple class name.
        String root = clazz.getSimpleName();
        return toObj(xml, root, clazz);
    }

    public static String toXml(final String root, final Object obj) {
        XStream xstream = newXStream();
        xstream.ignoreUnknownElements();
        xstream.alias(root, obj.getClass());
        return xstream.toXML(obj);
    }

    public static String toXml(final Object obj) {
        // Uses the fully qualified class name as the root, unlike toObj which uses the simple
        // name.
        String root = obj.getClass().getName();
        return toXml(root, obj);
    }

    public static String toXml(final Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Keys are written as raw tag names and values are wrapped in CDATA via toString, a
            // "]]>" in a value split over two sections; there is no enclosing root element.
            sb.append("<").append(entry.getKey()).append(">");
            sb.append("<![CDATA[").append(String.valueOf(entry.getValue()).replace("]]>", "]]]]><![CDATA[>"))
              .append("]]>")
              .append("</")
              .append(entry.getKey())
              .append(">");
        }
        return sb.toString();
    }

}
