/*
 * Wraps android.util.Log so that every line gets a decorated tag, obeys one global on/off switch
 * and is copied to an optional LogCallback. configure sets the tag prefix, the suffix and the
 * switch, and setLogCallback installs the receiver; all are plain static fields read on each call.
 * Two formatting styles coexist: logError, logInfo and logWarning call String.format directly,
 * while the short aliases go through formatMessage, which formats with Locale.ROOT and falls back
 * to the raw text. Each path builds its tag in buildTag, writes through Log, then dispatches the
 * tag and text to the callback.
 */
package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.LogCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.EnableCompressLog;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * 管理log的输出
 *
 */
@EnableCompressLog
public final class LogUtils {
    private static String tagPrefix = "";
    private static String tagSuffix = "";
    /**
     * Checked at the start of each public print path; when false, nothing is formatted, printed or
     * dispatched.
     */
    private static boolean enabled = true;
    /**
     * Optional receiver; null means lines go only to Log.
     */
    private static LogCallback callback;

    private static String joinArgs(String... args) {
        if (args == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : args) {
            // Each argument is prefixed with "--", so ("a", "b") becomes "--a--b" and a null
            // element appears as "--null".
            stringBuilder.append("--").append(str);
        }
        return stringBuilder.toString();
    }

    /**
     * 打印debug日志
     *
     * @param top  类
     * @param args log信息
     */
    public static void logDebug(String top, String... args) {
        if (!enabled) {
            return;
        }
        // The varargs are joined by joinArgs rather than formatted, so a "%s" in them is printed
        // literally.
        printLog(Log.DEBUG, top, args);
    }

    /**
     * 打印错误日志
     *
     * @param top  类
     * @param args log信息
     */
    @EnableCompressLog
    public static void logError(String top, String args, Object... obj) {
        if (!enabled) {
            return;
        }
        // String.format here uses the default locale and is applied even when obj is empty, so a
        // literal "%" in the message must be written as "%%".
        printLog(Log.ERROR, top, String.format(args, obj));
    }

    /**
     * logError with the throwable before the message, as logErrorThrowableFirst
     *
     * @param top tag
     * @param throwable cause
     * @param args format
     * @param obj format arguments
     */
    public static void logError(String top, Throwable throwable, String args, Object... obj) {
        // Same as logErrorThrowableFirst; the throwable's stack goes to Log.e rather than being
        // appended to the text.
        printError(top, throwable, args, obj);
    }

    /**
     * logErrorWithCause
     *
     * @param top  tag
     * @param message args
     * @param throwable args
     */
    @EnableCompressLog
    public static void logErrorWithCause(String top, String message, Throwable throwable, Object... obj) {
        printError(top, throwable, message, obj);
    }

    /**
     * logErrorThrowableFirst
     *
     * @param top  tag
     * @param throwable args
     * @param args logInfo
     */
    @EnableCompressLog
    public static void logErrorThrowableFirst(String top, Throwable throwable, String args, Object... obj) {
        printError(top, throwable, args, obj);
    }

    private static void printError(String tag, Throwable throwable, String args, Object... obj) {
        if (!enabled) {
            return;
        }
        // Formatting happens after the enabled check, so disabled logging never parses the
        // pattern.
        String message = String.format(args, obj);
        // buildTag runs twice, once for Log.e and once for the callback; with an empty tag, both
        // calls resolve to the same caller frame.
        Log.e(buildTag(tag), message, throwable);
        // The callback receives only the message, not the throwable.
        dispatchCallback(Log.ERROR, buildTag(tag), message);
    }

    /**
     * An empty tag is replaced with "SimpleClass#method#line", taken from stack frame index 3 and
     * only when the stack is deeper than 3 frames.
     */
    private static String buildTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            StackTraceElement element = null;
            if (new Throwable().getStackTrace().length > 3) {
                element = new Throwable().getStackTrace()[3];
            }
            if (element == null) {
                return tag;
            } else {
                String className = element.getClassName();
                if (!TextUtils.isEmpty(className)) {
                    className = className.substring(className.lastIndexOf(".") + 1);
                    String methodName = element.getMethodName();
                    int lineNumber = element.getLineNumber();
                    tag = String.format(Locale.ROOT, "%s#%s#%d", className, methodName, lineNumber);
                }
            }
        }
        // With prefix "App" and suffix "v", tag "Net" becomes "App[Net--v]"; with no configure
        // call the result is "[Net--]".
        return tagPrefix + "[" + tag + "--" + tagSuffix + "]";
    }

    /**
     * 打印 info 日志
     *
     * @param top                     类
     * @param args                    log信息
     */
    @EnableCompressLog
    public static void logInfo(String top, String args, Object... obj) {
        if (!enabled) {
            return;
        }
        printLog(Log.INFO, top, String.format(args, obj));
    }

    /**
     * logVerbose
     *
     * @param top  类
     * @param args log 信息
     */
    public static void logVerbose(String top, String... args) {
        if (!enabled) {
            return;
        }
        printLog(Log.VERBOSE, top, args);
    }

    /**
     * 打印 warning log
     *
     * @param top args
     * @param args args
     */
    @EnableCompressLog
    public static void logWarning(String top, String args, Object... obj) {
        if (!enabled) {
            return;
        }
        printLog(Log.WARN, top, String.format(args, obj));
    }

    /**
     * joinArgs is evaluated twice, so Log and the callback get equal but separately built strings.
     */
    private static void printLog(int type, String tag, String... args) {
        String tagIn = buildTag(tag);
        Log.println(type, tagIn, joinArgs(args));
        dispatchCallback(type, tagIn, joinArgs(args));
    }

    private static void dispatchCallback(int type, String tagIn, String info) {
        if (callback != null) {
            // Called on the caller's thread right after the Log write, with the already decorated
            // tag.
            callback.logPrint(type, tagIn, info);
        }
    }

    /**
     * configure
     *
     * @param prefix prefix
     * @param suffix suffix
     * @param enableLog enableLog
     */
    public static void configure(String prefix, String suffix, boolean enableLog) {
        // A null prefix or suffix becomes "", so buildTag never prints "null" for them.
        LogUtils.tagPrefix = prefix == null ? "" : prefix;
        LogUtils.tagSuffix = suffix == null ? "" : suffix;
        LogUtils.enabled = enableLog;
    }

    /**
     * Formats the message with its arguments; a message without arguments is printed as given.
     */
    private static String formatMessage(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        // Without arguments the message is returned untouched, so d("100%") prints "100%" instead
        // of failing on the lone "%".
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            // Locale.ROOT keeps number formatting independent of the device language, e.g. "%.1f"
            // with 1.5 always gives "1.5".
            return String.format(Locale.ROOT, msg, args);
        } catch (IllegalFormatException e) {
            // A pattern that does not match its arguments, such as "%d" with "x", is printed raw
            // rather than throwing.
            return msg;
        }
    }

    private static void printFormat(int type, String tag, String msg, Object... args) {
        if (!enabled) {
            return;
        }
        String tagIn = buildTag(tag);
        String info = formatMessage(msg, args);
        Log.println(type, tagIn, info);
        dispatchCallback(type, tagIn, info);
    }

    private static void printThrowable(int type, String tag, String msg, Throwable throwable, Object... args) {
        if (!enabled) {
            return;
        }
        String tagIn = buildTag(tag);
        String info = formatMessage(msg, args);
        // The stack text from Log.getStackTraceString is appended on a new line for Log only; the
        // callback below gets info without it.
        Log.println(type, tagIn, info + '\n' + Log.getStackTraceString(throwable));
        dispatchCallback(type, tagIn, info);
    }

    /**
     * setLogCallback
     *
     * @param logCallback receives every printed line
     */
    public static void setLogCallback(LogCallback logCallback) {
        // Replaces any earlier callback; null stops dispatching.
        callback = logCallback;
    }

    /**
     * debug log with one message and no tag
     *
     * @param msg log信息
     */
    public static void d(String msg) {
        // An empty tag makes buildTag name the caller's class, method and line instead.
        printFormat(Log.DEBUG, "", msg);
    }

    /**
     * Like the other one-line wrappers after it, this only fixes the priority and passes tag,
     * message and arguments to printFormat; warnWithException is the one that goes to
     * printThrowable instead.
     */
    public static void d(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void debug(String msg) {
        printFormat(Log.DEBUG, "", msg);
    }

    public static void debug(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void logD(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void debugFormat(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void logDebugFormat(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void print(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void printLog(String tag, String msg, Object... args) {
        printFormat(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void logI(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void infoFormat(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void log(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void logFormat(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void logNotice(String tag, String msg, Object... args) {
        printFormat(Log.INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void warning(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void logW(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void logWarn(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void warnFormat(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    public static void logWarnFormat(String tag, String msg, Object... args) {
        printFormat(Log.WARN, tag, msg, args);
    }

    /**
     * warning log with the stack of a throwable
     *
     * @param tag 类
     * @param msg log信息
     * @param throwable cause
     * @param args format arguments
     */
    public static void warnWithException(String tag, String msg, Throwable throwable, Object... args) {
        printThrowable(Log.WARN, tag, msg, throwable, args);
    }

    /**
     * Error-level aliases print at Log.ERROR through printFormat without a throwable; use
     * logErrorWithCause or logErrorThrowableFirst to include a stack.
     */
    public static void e(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    public static void logE(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    public static void errorP(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    public static void errorInDebugging(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    public static void exp(String tag, String msg, Object... args) {
        printFormat(Log.ERROR, tag, msg, args);
    }

    /**
     * Verbose output is printed and dispatched without any Log.isLoggable check; only the enabled
     * switch filters it.
     */
    public static void v(String tag, String msg, Object... args) {
        printFormat(Log.VERBOSE, tag, msg, args);
    }

    public static void verbose(String tag, String msg, Object... args) {
        printFormat(Log.VERBOSE, tag, msg, args);
    }
}
