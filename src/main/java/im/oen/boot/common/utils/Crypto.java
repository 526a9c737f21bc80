package im.oen.boot.common.utils;

/**
 * TODO 加密解密（待完成）
 *
 */
public class Crypto {
}
