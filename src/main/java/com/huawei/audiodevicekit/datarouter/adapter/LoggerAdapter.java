/*
 * Implements the Logger plugin on top of LogUtils. Info, warning and error messages pass their
 * format and arguments straight through, while verbose and debug are formatted here with
 * String.format and both go out at debug level. The error overloads that take a Throwable log the
 * message and then a short summary of the throwable, its suppressed exceptions and its cause
 * chain, one line each.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

@AutoSpi(Plugin.class)
public class LoggerAdapter implements Plugin<Logger>, Logger {
    /**
     * a simple implement
     *
     * @param error error
     * @return summary of the top stack frame, or empty if there is none
     */
    private String findTopMethod(Throwable error) {
        StackTraceElement[] stackTraceElements = error.getStackTrace();
        if (stackTraceElements.length == 0) {
            return "";
        }
        StackTraceElement element = stackTraceElements[0];
        if (element == null) {
            return "";
        }
        String fileName = element.getClassName();
        if (fileName.contains(".")) {
            // Keeps only the simple class name, so com.example.Foo becomes Foo and a result might
            // read [IllegalStateException]Foo.run[42]: bad state.
            fileName = fileName.split("\\.")[fileName.split("\\.").length - 1];
        }
        return ObjectUtils.format("[%s]%s.%s[%d]: %s", error.getClass().getSimpleName(), fileName,
                element.getMethodName(), element.getLineNumber(), error.getMessage());
    }

    private void printSimpleThrowable(String tag, Throwable e) {
        if (e == null) {
            return;
        }
        // Identity set of throwables already printed; it stops the suppressed loop and the cause
        // walk from repeating or cycling on self-referencing chains.
        final Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
        dejaVu.add(e);

        String simpleBugInfo = findTopMethod(e);
        if (!StringUtils.isEmpty(simpleBugInfo)) {
            LogUtils.logError(tag, simpleBugInfo);
        }

        // Suppressed exceptions are logged in order until one is already seen, at which point the
        // whole loop stops rather than skipping that one.
        for (Throwable childThrowable : e.getSuppressed()) {
            if (!dejaVu.contains(childThrowable)) {
                String childBugInfo = findTopMethod(childThrowable);
                if (!StringUtils.isEmpty(childBugInfo)) {
                    LogUtils.logError(tag, "at %s", childBugInfo);
                }
                dejaVu.add(childThrowable);
            } else {
                break;
            }
        }

        Throwable throwableParent = e.getCause();

        // Follows getCause until it is null or returns a throwable already printed, so a cause
        // that points back to e ends the walk.
        while (throwableParent != null && !dejaVu.contains(throwableParent)) {
            String childBugInfo = findTopMethod(throwableParent);
            if (!StringUtils.isEmpty(childBugInfo)) {
                LogUtils.logError(tag, "at %s", childBugInfo);
            }
            dejaVu.add(throwableParent);
            throwableParent = throwableParent.getCause();
        }
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        try {
            // A format error such as a missing argument is caught, and the raw message and
            // comma-joined arguments are logged instead, so a bad format string does not propagate
            // to the caller.
            LogUtils.logDebug(tag, String.format(msg, args));
        } catch (Exception e) {
            LogUtils.logError(tag, "[ErrorLogFormat][verbose]msg=%s, args=%s", msg,
                    Streams.join(",", Streams.map(Arrays.asList(args),String::valueOf)));
        }
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        try {
            // Same fallback as v; debug and verbose differ only in the label written in the
            // fallback line.
            LogUtils.logDebug(tag, String.format(msg, args));
        } catch (Exception e) {
            LogUtils.logError(tag, "[ErrorLogFormat][debug]msg=%s, args=%s", msg,
                    Streams.join(",", Streams.map(Arrays.asList(args),String::valueOf)));
        }
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        LogUtils.logInfo(tag, msg, args);
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        LogUtils.logWarning(tag, msg, args);
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        LogUtils.logError(tag, msg, args);
    }

    @Override
    public void e(String tag, String msg, Throwable e, Object... args) {
        LogUtils.logError(tag, msg, args);
        // Nothing further is logged when e is null.
        printSimpleThrowable(tag ,e);
    }

    @Override
    public void e(String tag, Throwable e, String msg, Object... args) {
        LogUtils.logError(tag, msg, args);
        printSimpleThrowable(tag ,e);
    }

    @NonNull
    @Override
    public Logger provide(@Nullable Logger origin) {
        return this;
    }
}
