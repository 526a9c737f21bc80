package im.oen.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc: 字段脱敏
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Masking {

    /**
     * 是否展示
     *
     * @return 是否展示
     */
    boolean show() default false;

    /**
     * 脱敏时展示的字符
     *
     * @return 代替字符
     */
    String character() default "***";

    /**
     * 展示几位左侧明文
     *
     * @return 明文位数
     */
    int left() default 0;

    /**
     * 展示几位右侧明文
     *
     * @return 明文位数
     */
    int right() default 0;
}
