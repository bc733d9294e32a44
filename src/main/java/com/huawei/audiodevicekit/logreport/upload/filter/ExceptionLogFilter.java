/*
 * Upload filter that lets a log directory be uploaded at once when it holds a non-empty exception
 * log. It checks the left, right and single-ear exception log files in that order and returns
 * ALLOW on the first one with content. Otherwise it returns NEXT so that other filters decide. It
 * is registered through AutoSpi as an UploadFilter with priority 0.
 */
package com.huawei.audiodevicekit.logreport.upload.filter;

import android.content.Context;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.logreport.appender.LogFile;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicy;

import java.util.Arrays;
import java.util.List;

/**
 * filter 检查是否包含crash日志
 *
 */
@AutoSpi(value = UploadFilter.class)
public class ExceptionLogFilter implements UploadFilter {

    /**
     * These three ear sides are the only exception log names the filter checks; a new side needs
     * an entry here.
     */
    private static final List<LogFile> EXCEPTION_LOGS = Arrays.asList(
            new LogFile(ReportBusiness.EXCEPTION_LOG, ReportEarSide.LEFT),
            new LogFile(ReportBusiness.EXCEPTION_LOG, ReportEarSide.RIGHT),
            new LogFile(ReportBusiness.EXCEPTION_LOG, ReportEarSide.SINGLE)
    );

    /**
     * Returns the first child whose size is above zero, or null when every child is missing or
     * empty, so an empty file never counts as an exception log.
     */
    private FileAppender findExceptionLog(DirAppender dirAppender) {
        for (LogFile exceptionLog : EXCEPTION_LOGS) {
            final FileAppender logFileAppender = dirAppender.getChildByName(exceptionLog.filename());
            if (logFileAppender != null && logFileAppender.size() > 0) {
                return logFileAppender;
            }
        }
        return null;
    }

    @Override
    public FilterResult filter(Context context, UploadPolicy policy, DirAppender dirAppender) {
        // Only whether a log exists matters here; the appender that is found is not used again.
        final FileAppender logFileAppender = findExceptionLog(dirAppender);
        if (logFileAppender != null) {
            return FilterResult.ALLOW;
        }
        return FilterResult.NEXT;
    }

    @Override
    public int priority() {
        return 0;
    }
}
