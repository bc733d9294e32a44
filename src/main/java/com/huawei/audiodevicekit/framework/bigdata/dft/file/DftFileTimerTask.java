/*
 * A periodic task that writes the finished dotting data of each earphone to that earphone's own
 * file. Each run takes a snapshot of all DftFiles from DftFileManager and looks up, or creates, a
 * cached FileAppender per MAC. It then consumes the finished data with truncate(true) and appends
 * it as CSV, writing a header row first when the file is empty. beforeCancel closes and forgets
 * every cached appender.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.file;

import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.thread.AbstractTimerTask;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定时将大数据打点日志写入文件
 */
public class DftFileTimerTask extends AbstractTimerTask {
    /**
     * Appenders cached by MAC, so each file is opened once and reused across runs.
     */
    private final Map<String, FileAppender> appenderMap = new HashMap<>();
    private final Function<String, FileAppender> appenderGetter;

    public DftFileTimerTask(String tag, long initialDelay, long interval,
                            Function<String, FileAppender> appenderGetter) {
        super(tag, "bigdata dft", initialDelay, interval);
        this.appenderGetter = appenderGetter;
    }

    /**
     * A null appender from the getter is not cached, so the next run tries again. An exception
     * from the getter is logged and also gives null.
     */
    private synchronized FileAppender getFileAppender(String mac) {
        if (appenderMap.containsKey(mac)) {
            return appenderMap.get(mac);
        } else {
            FileAppender appender;
            try {
                appender = appenderGetter.apply(mac);
                if (appender != null) {
                    appenderMap.put(mac, appender);
                }
            } catch (Exception e) {
                Plugin.get(Logger.class).e(tag, "create big data dft file appender failed", e);
                appender = null;
            }
            return appender;
        }
    }

    private void truncateAndWriteBigDataLog(DftFile dftFile) throws IOException {
        String mac = dftFile.getMac();
        // The appender is fetched before truncate, so when none is available the earphone's data
        // is not consumed and stays for a later run.
        FileAppender fileAppender = getFileAppender(mac);
        if (fileAppender == null) {
            Plugin.get(Logger.class).w(tag, "bigdata log appender is null:" + BluetoothUtils.convertMac(mac));
            return;
        }
        String log = dftFile.truncate(true);
        if (StringUtils.isEmpty(log)) {
            Plugin.get(Logger.class).w(tag, "bigdata log is empty:" + BluetoothUtils.convertMac(mac));
        } else {
            // An empty file first gets the header row, whose column names follow the order
            // toCsvDftString writes them in. A non-empty file gets a line break before the new
            // rows.
            if (fileAppender.size() == 0) {
                log = "TraceId,StartTime,EndTime,Spp,SppSize,Head.length,Head.version,Head.dataSize,Head.startAddr,Head.endAddr"
                        + ",Time,Flash,Resolver,"
                        + "eventId,dataType,deviceInfoModule,deviceInfoTimestamp,deviceInfoTime,deviceInfoSubmodule,coreId,dotPsn,phonePsn,"
                        + "deviceInfoS1,deviceInfoSwversion,info2,info3,udid,happenTime,"
                        + "phoneProductName,phoneFactory,androidId,phoneVersion,appVersion,phoneSn,"
                        + "Reporters,Exceptions" + System.lineSeparator() + log;
            } else {
                log = System.lineSeparator() + log;
            }
            fileAppender.write(log.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public void beforeCancel() {
        // Closes each appender separately, so one failure is logged without stopping the others.
        // The map is then cleared, and any later run opens new appenders.
        for (FileAppender fileAppender : appenderMap.values()) {
            try {
                fileAppender.close();
            } catch (Exception e) {
                Plugin.get(Logger.class).e(tag, "close file appender failed:" + fileAppender, e);
            }
        }
        appenderMap.clear();
    }

    @Override
    public void doRun() {
        List<DftFile> list = DftFileManager.instance().getDftFiles();
        for (DftFile dftFile : list) {
            String mac = dftFile.getMac();
            Plugin.get(Logger.class).i(tag, "try write bigdata log:" + BluetoothUtils.convertMac(mac));
            // An IOException for one earphone is logged, and the loop goes on with the next file.
            try {
                truncateAndWriteBigDataLog(dftFile);
            } catch (IOException e) {
                Plugin.get(Logger.class).e(tag, "write bigdata log failed:" + e.getMessage());
            }
        }
    }
}
