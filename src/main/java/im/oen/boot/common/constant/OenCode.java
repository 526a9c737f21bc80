/*
 * Fixed catalogue of Code values used as result and error descriptors. Each is built from a flag,
 * a number, an English title and a Chinese description. The 200–505 groups reuse HTTP status
 * numbers and reason phrases with the flag Magic.TRUE. The 101–116 group holds data and parameter
 * failures with Magic.FALSE. Other code refers to these fields directly: OenException falls back
 * to SERVER_ERROR, and DelayQueueExecutor throws from PARAMETER_IS_EMPTY and
 * PARAMETER_VALUE_RANGE_ERROR.
 */
package im.oen.boot.common.constant;

import im.oen.boot.common.data.Code;

/**
 * 系统常用 Code
 *
 * @desc: 系统常用 Code
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class OenCode {

    // 成功 ==============================================================================

    public static Code SUCCESS = new Code(Magic.TRUE, 200, "OK", "请求已成功");

    // 201 covers both creation and modification, whereas in HTTP it means only that a resource was
    // created.
    public static Code UPDATE_SUCCESS = new Code(Magic.TRUE, 201, "Update Success", "新建或修改数据成功");

    // 202 signals work that has been accepted and queued to run asynchronously, not work already
    // done.
    public static Code REQUEST_ASYNC_QUEUE = new Code(Magic.TRUE, 202, "Request Async Queue", "一个请求已经进入后台排队（异步任务）");

    public static Code DEL_SUCCESS = new Code(Magic.TRUE, 204, "Delete Success", "删除数据成功");

    //  Request ===========================================================================

    public static Code BAD_REQUEST = new Code(Magic.TRUE, 400, "Bad Request", "错误的请求");

    // 401 means the caller is not authenticated, while 403 below means the request is refused
    // outright.
    public static Code UNAUTHORIZED = new Code(Magic.TRUE, 401, "Unauthorized", "未认证");

    public static Code FORBIDDEN = new Code(Magic.TRUE, 403, "Forbidden", "拒绝执行");

    public static Code NOT_FOUND = new Code(Magic.TRUE, 404, "Not Found", "资源未发现");

    public static Code METHOD_NOT_ALLOWED = new Code(Magic.TRUE, 405, "Method Not Allowed", "请求方法不被允许");

    public static Code NOT_ACCEPTABLE = new Code(Magic.TRUE, 406, "Not Acceptable", "请求不可接受");

    public static Code REQUEST_TIMEOUT = new Code(Magic.TRUE, 408, "Request Timeout", "请求超时");

    @SuppressWarnings("SpellCheckingInspection")
    public static Code RESOURCE_REMOVED = new Code(Magic.TRUE, 410, "Resources Removed", "请求的资源被永久删除，且不会再得到的。");

    public static Code UNSUPPORTED_MEDIA_TYPE = new Code(Magic.TRUE, 415, "Unsupported Media Type", "请求中的类型并不是服务器中所支持的格式");

    // 422 is the validation failure when an object is created, kept apart from 400 for a malformed
    // request.
    public static Code CHECK_ERROR = new Code(Magic.TRUE, 422, "Check Error", "当创建一个对象时，发生一个验证错误。");

    public static Code LOCKED = new Code(Magic.TRUE, 423, "Locked", "当前资源被锁定");

    public static Code UPGRADE_REQUIRED = new Code(Magic.TRUE, 426, "Upgrade Required", "必须升级协议");

    public static Code TOO_MANY_REQUESTS = new Code(Magic.TRUE, 429, "Too Many Requests", "太多的请求");

    // Server ============================================================================

    public static Code SERVER_ERROR = new Code(Magic.TRUE, 500, "Internal Server Error", "服务器遇到了一个未曾预料的错误");

    public static Code NOT_IMPLEMENTED = new Code(Magic.TRUE, 501, "Not Implemented", "服务器不支持当前请求所需要的功能");

    public static Code BAD_GATEWAY = new Code(Magic.TRUE, 502, "Bad Gateway", "错误的网关");

    // 503 is described here specifically as server maintenance.
    public static Code SERVICE_UNAVAILABLE = new Code(Magic.TRUE, 503, "Service Unavailable", "服务器维护");

    public static Code GATEWAY_TIMEOUT = new Code(Magic.TRUE, 504, "Gateway Timeout", "网关超时");

    public static Code VERSION_NOT_SUPPORTED = new Code(Magic.TRUE, 505, "Version Not Supported", "不支持的版本");

    // Request / Server =================================================================

    public static Code RECEIVED_DATA_EMPTY = new Code(Magic.FALSE, 101, "Received Data Empty", "接收到的数据为空");

    // Numbers from 101 upward share digits with HTTP informational statuses but are separate
    // application codes, set apart by Magic.FALSE.
    public static Code RECEIVED_FIELD_INVALID = new Code(Magic.FALSE, 102, "Received Field Invalid", "接收到的字段无效");

    public static Code DATA_ALREADY_EXISTS = new Code(Magic.FALSE, 103, "Data Already Exists", "数据已经存在");

    public static Code NUMBER_RANGE_ERROR = new Code(Magic.FALSE, 104, "Number Range Error", "数字范围错误");

    public static Code SERIALIZE_ERROR = new Code(Magic.FALSE, 105, "Serialization Error", "序列化错误");

    public static Code DIGEST_ERROR = new Code(Magic.FALSE, 106, "Digest Error", "提取摘要信息错误");

    public static Code HTTP_DOWN_ERROR = new Code(Magic.FALSE, 107, "Http Download Error", "网络下载错误");

    public static Code ZIP_COMPRESS_ERROR = new Code(Magic.FALSE, 108, "Data compression failed", "数据压缩失败");

    public static Code ZIP_UNCOMPRESS_ERROR = new Code(Magic.FALSE, 109, "Data decompression failed", "数据解压失败");

    public static Code ENCRYPTION_FAILED = new Code(Magic.FALSE, 110, "Data encryption failed", "数据加密失败");

    public static Code DECRYPTION_FAILED = new Code(Magic.FALSE, 111, "Data decryption failed", "数据解密失败");

    // DelayQueueExecutor.run throws from this code for an empty key or callback, and from 114
    // below for a non-positive delay.
    public static Code PARAMETER_IS_EMPTY = new Code(Magic.FALSE, 112, "The parameter is empty", "参数为空");

    public static Code PARAMETER_FORMAT_ERROR = new Code(Magic.FALSE, 113, "The parameter format error", "参数格式错误");

    public static Code PARAMETER_VALUE_RANGE_ERROR = new Code(Magic.FALSE, 114, "The parameter value range error", "参数值不在范围内");

    public static Code DUPLICATE_ERROR = new Code(Magic.FALSE, 115, "Duplicate data", "数据重复");

    public static Code FILE_UPLOAD_FAIL = new Code(Magic.FALSE, 116, "File Upload Fail", "文件上传失败");
}
