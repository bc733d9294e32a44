/*
 * Routes report streams and logger output into log files on disk. onCreate subscribes to a set of
 * log businesses on the distributor, gives the big-data reporter per-address appender factories,
 * initializes the compress logger, and then loads all appenders. onDestroy unsubscribes,
 * deinitializes the compress logger and removes the appenders, while onStop only flushes them.
 * Each stream chunk is written to an appender found by device directory and business/ear-side
 * file, then flushed. The HAAM and HAAMDATA directories are keyed by a SHA-256 of the udid, so
 * they cannot be built when the udid is empty.
 */
package com.huawei.audiodevicekit.logreport;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.distributor.Distributor;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.framework.bigdata.aresocean.AresOceanBigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.file.RotateFileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.logreport.appender.LogDir;
import com.huawei.audiodevicekit.logreport.appender.LogFile;
import com.huawei.audiodevicekit.logreport.compresslog.CompressLoggerImpl;

import java.io.IOException;
import java.util.Set;

@Conditions(followUEIorPS = true, oversea = false)
@AutoSpi(Plugin.class)
public class LogfileManager implements DataRouterComponent, Plugin<DataRouterComponent> {

    private static final String TAG = "DataReport_LogfileManager";

    private static final String HAAM = "HAAM";

    private static final String HAAMDATA = "HAAMDATA";

    /**
     * Holds the businesses subscribed in setupDataReportTask. It stays null until onCreate runs,
     * which stopDataReportTask checks before unsubscribing.
     */
    private Set<ReportBusiness> logReportBusinesses;

    @Override
    public void onCreate(Object cocoon, Object... args) {
        setupDataReportTask();
        setupBigDataReportTask();
        setupCompressLogReportTask();

        AppenderManager.loadAllAppender((Context) context());
    }

    @Override
    public void onDestroy(Object cocoon, Object... args) {
        stopDataReportTask();
        stopCompressLogReportTask();

        AppenderManager.removeAllAppender();
    }

    @Override
    public void onStop(Object cocoon, Object... args) {
        AppenderManager.flushAllAppenders();
    }

    private void setupDataReportTask() {
        boolean isBetaVersion = Plugin.get(Properties.class).isBetaVersion();
        // The beta flag is passed in so the enabled set can differ between beta and release
        // builds.
        logReportBusinesses = ReportBusiness.filterBusinesses(ReportBusiness.logBusinesses(), isBetaVersion);

        Plugin.get(Logger.class).i(TAG, "Log upload enable:%s",
                Streams.join(",", Streams.map(logReportBusinesses, Enum::name)));
        CompressLogger.instance().log(3, 7322, TAG, "Log upload enable:%s",
                Streams.join(",", Streams.map(logReportBusinesses, Enum::name)));

        // Each business registers a listener keyed by TAG. removeStream uses the same business and
        // TAG pair to undo it. The listener forwards the device address, business, ear side and
        // data of every chunk to write.
        Streams.forEach(logReportBusinesses, business -> Distributor.instance()
                .onStream(business, TAG, (deviceMac, stream) ->
                        write(deviceMac, stream.getBusiness(), stream.getEarSide(), stream.getData())));
    }

    private void stopDataReportTask() {
        // Guards against onDestroy running without a prior onCreate.
        if (logReportBusinesses == null) {
            return;
        }

        Plugin.get(Logger.class).i(TAG, "Log upload remove:%s",
                Streams.join(",", Streams.map(logReportBusinesses, Enum::name)));
        CompressLogger.instance().log(3, 7323, TAG, "Log upload remove:%s",
                Streams.join(",", Streams.map(logReportBusinesses, Enum::name)));

        Streams.forEach(logReportBusinesses, business -> Distributor.instance()
                .removeStream(business, TAG));
    }

    private void setupCompressLogReportTask() {
        LogDir logDir = getLogDir(HAAM);
        // With no udid there is no directory. The compress logger is still initialized, with a
        // null appender, so init is called on both paths.
        if (logDir == null) {
            Logger.logger().w(TAG, "CompressLogReportTask setup failed");
            CompressLogger.instance().log(4, 7325, TAG, "CompressLogReportTask setup failed");
            Plugin.get(CompressLogger.class, CompressLoggerImpl.class).init(null);
            return;
        }
        LogFile logFile = new LogFile(ReportBusiness.APP_COMPRESS_LOG, ReportEarSide.SINGLE, true);
        // The cast assumes AppenderManager gives a rotating appender here. If no appender is
        // found, null is cast and passed to init, as in the no-directory branch.
        RotateFileAppender fileAppender = (RotateFileAppender) findOrCreateAppender(logDir, logFile);
        Plugin.get(CompressLogger.class, CompressLoggerImpl.class).init(fileAppender);
    }

    private void stopCompressLogReportTask() {
        Plugin.get(CompressLogger.class, CompressLoggerImpl.class).deInit();
    }

    private void setupBigDataReportTask() {
        AresOceanBigDataReporter bigDataReporter =
                SpiLoader.load(BigDataReporter.class, AresOceanBigDataReporter.class);
        // If the service loader yields no reporter, big-data setup is skipped without logging.
        if (bigDataReporter == null) {
            return;
        }

        // Three factories are registered. The earphone factory always treats the address as a MAC,
        // the app factory only when BluetoothUtils.checkMac accepts it, and the nearby factory
        // never does. Each appender is resolved only when the reporter asks for one for an
        // address.
        bigDataReporter.initEarphone(deviceAddress -> getBigDataAppender(deviceAddress, ReportEarSide.EARPHONE, true));
        bigDataReporter.initApp(deviceAddress -> getBigDataAppender(deviceAddress, ReportEarSide.APP, BluetoothUtils.checkMac(deviceAddress)));
        bigDataReporter.initAppNearby(deviceAddress -> getBigDataAppender(deviceAddress, ReportEarSide.NEARBY, false));
    }

    private FileAppender getBigDataAppender(String deviceAddress, ReportEarSide earSide, boolean isMacAddress) {
        LogDir logDir = getLogDir(HAAMDATA);
        // Returning null leaves the reporter without an appender for this address.
        if (logDir == null) {
            Logger.logger().w(TAG, "init HAAMDATA appender failed");
            CompressLogger.instance().log(4, 7324, TAG, "init HAAMDATA appender failed");
            return null;
        }
        LogFile logFile;
        DeviceInfo device = Plugin.get(DeviceInfoAdapter.class).getDevice(deviceAddress);
        // A MAC for a known device gives a file named with product id, software version and SN
        // hash. For example, a nearby address always falls to the generic per-ear-side file, since
        // isMacAddress is false.
        if (isMacAddress && device != null) {
            String skuModelValue = device.productId();
            String softVersionValue = device.softwareVersion();
            String snSha256 = Sha256Utils.getSha256(device.sn());
            logFile = new LogFile(ReportBusiness.BIG_DATA, earSide, skuModelValue, softVersionValue, snSha256);
        } else {
            logFile = new LogFile(ReportBusiness.BIG_DATA, earSide);
        }
        return findOrCreateAppender(logDir, logFile);
    }

    @Nullable
    private LogDir getLogDir(String logName) {
        Properties properties = Plugin.get(Properties.class);
        String humpSdkVersion = properties.sdkVersion();
        String udid = properties.udid();
        // Only the udid is checked. An empty sdk version still yields a directory.
        if (StringUtils.isEmpty(udid)) {
            return null;
        }
        // The directory gets only the SHA-256 of the udid, never the raw value.
        String udidSha256 = Sha256Utils.getSha256(udid);
        return new LogDir(logName, humpSdkVersion, udidSha256);
    }

    private void write(String deviceAddress, ReportBusiness business, ReportEarSide earSide,
                       ByteArr data) {

        FileAppender logfileAppender = findOrCreateAppender(deviceAddress, business, earSide);
        // A missing appender drops the chunk. The warning is logged by the two-argument
        // findOrCreateAppender.
        if (logfileAppender == null) {
            return;
        }

        try {
            data.writeTo(logfileAppender);
            // Flushing after each chunk puts it on disk now, instead of waiting for onStop's
            // flushAllAppenders.
            logfileAppender.flush();
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, "write appender failed: %s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 7329, TAG, "write appender failed: %s",
                    String.valueOf(e.getMessage()));
        }
    }

    private FileAppender findOrCreateAppender(String deviceAddress, ReportBusiness business, ReportEarSide earSide) {
        // The device is looked up by address for the directory. The result of LogDir.get goes on
        // unchecked to AppenderManager.
        LogDir logDir = LogDir.get(Plugin.get(DeviceInfoAdapter.class).getDevice(deviceAddress));
        LogFile logFile = new LogFile(business, earSide);

        return findOrCreateAppender(logDir, logFile);
    }

    private FileAppender findOrCreateAppender(LogDir logDir, LogFile logFile) {
        // All appender lookups pass through here. On null, the directory and file are logged for
        // diagnosis and null is returned, so every caller must handle it.
        FileAppender fileAppender = AppenderManager.findOrCreateAppender((Context) context(), logDir, logFile);
        if (fileAppender == null) {
            Plugin.get(Logger.class).w(TAG, "no appender find");
            CompressLogger.instance().log(4, 7326, TAG, "no appender find");
            Plugin.get(Logger.class).w(TAG, "logDir:%s", logDir);
            CompressLogger.instance().log(4, 7327, TAG, "logDir:%s", logDir);
            Plugin.get(Logger.class).w(TAG, "logFile:%s", logFile);
            CompressLogger.instance().log(4, 7328, TAG, "logFile:%s", logFile);
        }
        return fileAppender;
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        // Returns this component whatever argument is passed.
        return this;
    }
}
