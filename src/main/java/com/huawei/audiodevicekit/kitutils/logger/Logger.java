package com.huawei.audiodevicekit.kitutils.logger;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.compress.EnableCompressLog;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 日志相关接口
 *
 */
@EnableCompressLog
public interface Logger {
    /**
     * 记录V级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param args Format参数
     */
    void v(String tag, String msg, Object... args);

    /**
     * 记录D级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param args Format参数
     */
    void d(String tag, String msg, Object... args);

    /**
     * 记录I级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param args Format参数
     */
    @EnableCompressLog
    void i(String tag, String msg, Object... args);

    /**
     * 记录W级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param args Format参数
     */
    @EnableCompressLog
    void w(String tag, String msg, Object... args);

    /**
     * 记录E级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param args Format参数
     */
    @EnableCompressLog
    void e(String tag, String msg, Object... args);

    /**
     * 记录E级日志
     *
     * @param tag 标签
     * @param msg 内容
     * @param throwable 异常
     * @param args Format参数
     */
    @EnableCompressLog
    void e(String tag, String msg, Throwable throwable, Object... args);

    /**
     * 记录E级日志
     *
     * @param tag 标签
     * @param throwable 异常
     * @param msg 内容
     * @param args Format参数
     */
    @EnableCompressLog
    void e(String tag, Throwable throwable, String msg, Object... args);

    /**
     * 获取Logger实例
     *
     * @return Logger 实例
     */
    static Logger logger() {
        // This is the first Logger by priority. It throws IndexOutOfBoundsException when no Logger
        // plugin is loaded, and the list is cached on the first call, so later registrations are
        // not seen here.
        return Plugin.get(Logger.class);
    }

    /**
     * 记录V级日志
     *
     * @param tag      标签
     * @param supplier 日志字符串
     */
    default void v(final String tag, final Supplier<String> supplier) {
        // The supplier is evaluated before the level is known. Its result is passed as msg with no
        // format args, and these default methods behave the same way.
        v(tag, supplier.get());
    }

    /**
     * 记录d级日志
     *
     * @param tag      标签
     * @param supplier 日志字符串
     */
    default void d(final String tag, final Supplier<String> supplier) {
        d(tag, supplier.get());
    }

    /**
     * 记录I级日志
     *
     * @param tag      标签
     * @param supplier 日志字符串
     */
    default void i(final String tag, final Supplier<String> supplier) {
        i(tag, supplier.get());
    }

    /**
     * 记录W级日志
     *
     * @param tag     标签
     * @param supplier 日志字符串
     */
    default void w(final String tag, final Supplier<String> supplier) {
        w(tag, supplier.get());
    }

    /**
     * 记录E级日志
     *
     * @param tag      标签
     * @param supplier 日志字符串
     */
    default void e(final String tag, final Supplier<String> supplier) {
        e(tag, supplier.get());
    }

    /**
     * 记录E级日志
     *
     * @param tag 标签
     * @param supplier 日志字符串
     * @param throwable 异常
     */
    default void e(final String tag, final Throwable throwable, final Supplier<String> supplier) {
        // The throwable moves after msg, so this resolves to the msg-then-throwable overload with
        // no format args.
        e(tag, supplier.get(), throwable);
    }
}
