/*
 * Writes big-data records as newline-terminated JSON lines into per-device files, using three
 * injected appender getters: one for earphone events, one for app events and one for app-nearby
 * events. Each of the three callbacks drops its batch, with a log entry, while the matching init
 * method has not yet supplied a getter, or when the getter returns no appender for the mac. Before
 * writing events, each callback calls writeEnvOnce, which keeps one environment record per mac in
 * a shared map and writes it to the file when needed. Write failures are logged and swallowed, so
 * callers never see an IOException.
 */
package com.huawei.audiodevicekit.framework.bigdata.aresocean;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The init methods and onEarphoneEvent synchronize on this instance; onAppEvent and
 * onAppNearbyEvent do not.
 */
@Conditions(followUEIorPS = true, oversea = false)
@AutoSpi(BigDataReporter.class)
public class AresOceanBigDataReporter implements BigDataReporter {
    public static final String TAG = "DataReport_AresOceanBigDataReporter";

    /**
     * Maps a mac to the last env built for it; its phone and app versions are what writeEnvOnce
     * compares to detect a change. Entries are replaced but never removed.
     */
    private final Map<String, AresEnvData> currentEnvMap = new HashMap<>();

    /**
     * Each getter stays null until its init method receives a non-null function, and callbacks
     * drop events while it is null.
     */
    private Function<String, FileAppender> earphoneAppenderGetter = null;
    private Function<String, FileAppender> appAppenderGetter = null;
    private Function<String, FileAppender> appNearbyAppenderGetter = null;

    /**
     * Earphone fields are filled only when earphoneEnv is non-null, so otherwise the env carries
     * only phone fields. The device SN code is written both as info S1 and as SN code. The udid is
     * hashed with SHA-256 here, while the phone SN arrives already hashed from getPhoneSnSha256.
     */
    private AresEnvData createEnv(PhoneEnv phoneEnv, EarphoneEnv earphoneEnv) {
        AresEnvData aresEnv = new AresEnvData();
        if (earphoneEnv != null) {
            aresEnv.setDeviceInfoS1(earphoneEnv.getDeviceSnCode());
            aresEnv.setDevicehwv(earphoneEnv.getDeviceHwv());
            aresEnv.setDeviceModel(earphoneEnv.getDeviceModel());
            aresEnv.setDeviceModelId(earphoneEnv.getDeviceModelId());
            aresEnv.setDeviceSubModelId(earphoneEnv.getDeviceSubModelId());
            aresEnv.setDeviceswv(earphoneEnv.getDeviceSwv());
            aresEnv.setDeviceProductId(earphoneEnv.getDeviceProductId());
            aresEnv.setDeviceMaskedSn(earphoneEnv.getDeviceMaskedSn());
            aresEnv.setDeviceSnCode(earphoneEnv.getDeviceSnCode());
        }

        aresEnv.setAppVersion(phoneEnv.getAppVersion());
        aresEnv.setUdid(Sha256Utils.getSha256(phoneEnv.getUdid()));
        aresEnv.setPhoneProductName(phoneEnv.getPhoneProductName());
        aresEnv.setPhoneFactory(phoneEnv.getPhoneFactory());
        aresEnv.setPhoneVersion(phoneEnv.getPhoneVersion());
        aresEnv.setPhoneSn(phoneEnv.getPhoneSnSha256());
        aresEnv.setAppName(phoneEnv.getAppPkgName());
        return aresEnv;
    }

    /**
     * Needs a non-empty list because of get(0); onEarphoneEvent checks this first. Head and happen
     * time come from the first element only, and the combined strings are joined with "#", e.g.
     * ["a", "b"] becomes "a#b".
     */
    private AresEventData createEvent(List<EarphoneData> list) {
        List<String> caches = BigDataUtils.combineEvents(list);
        EarphoneData earphone = list.get(0);
        AresEventData aresEvent = new AresEventData();
        aresEvent.setEventData(Streams.join("#", caches));
        aresEvent.setHead(earphone.getHead());
        aresEvent.setHappenTime(earphone.getHappenTime());
        return aresEvent;
    }

    /**
     * Writes one JSON line per event. The try wraps the whole loop, so the first IOException stops
     * the batch: lines already written stay and later events are lost.
     */
    private void writeAppEvent(FileAppender fileAppender, List<AppData> appEvents) {
        try {
            for (AppData event : appEvents) {
                String eventStr = BigDataUtils.toJsonObjectString(event) + System.lineSeparator();
                fileAppender.write(eventStr.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Logger.logger().e(TAG, e, "write app event to ares failed: %s", fileAppender);
            CompressLogger.instance().log(5, 31, TAG, e, "write app event to ares failed: %s", fileAppender);
        }
    }

    /**
     * Serializes before the try, so only the write itself is guarded.
     */
    private void writeEnv(FileAppender fileAppender, AresEnvData aresEnv) {
        String envStr = BigDataUtils.toJsonObjectString(aresEnv) + System.lineSeparator();
        try {
            fileAppender.write(envStr.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.logger().e(TAG, e, "write env to ares failed: %s", fileAppender);
            CompressLogger.instance().log(5, 29, TAG, e, "write env to ares failed: %s", fileAppender);
        }
    }

    /**
     * Writes the env line for this mac's file at most when needed. The first call for a mac builds
     * and caches an env; later calls reuse it and rebuild it only when the phone or app version changed.
     */
    private void writeEnvOnce(BigDataContext context, String mac, FileAppender fileAppender) {
        // writeKey stays null when the mac has no cached env, so the final check then compares the
        // current key against null.
        String currentKey = context.phone().uniqueKey();
        String writeKey = null;

        AresEnvData aresEnv = currentEnvMap.get(mac);
        if (aresEnv == null) {
            aresEnv = createEnv(context.phone(), context.earphone());
            currentEnvMap.put(mac, aresEnv);
        } else {
            // Rebuilds the key of the cached env with PhoneEnv.uniqueKey from its phone and app
            // versions; a mismatch with the current key replaces the cached env.
            writeKey = PhoneEnv.uniqueKey(aresEnv.getPhoneVersion(), aresEnv.getAppVersion());
            if (!StringUtils.isEquals(currentKey, writeKey)) {
                aresEnv = createEnv(context.phone(), context.earphone());
                currentEnvMap.put(mac, aresEnv);
            }
        }

        // writeKey still holds the old env's key after a rebuild, so the mismatch persists and the
        // new env is written. The size check writes the env again into an empty file even when
        // nothing changed, so every non-empty file begins with an env line.
        if (!StringUtils.isEquals(currentKey, writeKey) || fileAppender.size() == 0L) {
            writeEnv(fileAppender, aresEnv);
        }
    }

    /**
     * The whole combined earphone batch is one JSON line here.
     */
    private void writeEvent(FileAppender fileAppender, AresEventData aresEvent) {
        String eventStr = BigDataUtils.toJsonObjectString(aresEvent) + System.lineSeparator();
        try {
            fileAppender.write(eventStr.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.logger().e(TAG, e, "write event to ares failed: %s", fileAppender);
            CompressLogger.instance().log(5, 30, TAG, e, "write event to ares failed: %s", fileAppender);
        }
    }

    /**
     * Each event is copied into an AresNearbyData, with the mac replaced by
     * BigDataUtils.getAnonymitySn of it, so the raw mac is not written. As in writeAppEvent, one
     * IOException ends the remaining loop.
     */
    private void writeNearbyEvent(FileAppender fileAppender, List<AppNearbyData> appEvents) {
        try {
            for (AppNearbyData event : appEvents) {
                AresNearbyData aresNearbyData = new AresNearbyData();
                aresNearbyData.setKey(event.getKey());
                aresNearbyData.setValue(event.getValue());
                aresNearbyData.setModelId(event.getModelId());
                aresNearbyData.setMacCode(String.valueOf(BigDataUtils.getAnonymitySn(event.getMac())));
                aresNearbyData.setTimestamp(event.getTimestamp());
                String eventStr = BigDataUtils.toJsonObjectString(aresNearbyData) + System.lineSeparator();
                fileAppender.write(eventStr.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Logger.logger().e(TAG, e, "write app nearby event to ares failed: %s", fileAppender);
            CompressLogger.instance().log(5, 32, TAG, e, "write app nearby event to ares failed: %s", fileAppender);
        }
    }

    /**
     * Initialize appender instance getter.
     */
    public synchronized void initApp(Function<String, FileAppender> getter) {
        // A null getter returns before the assignment, so any getter set earlier stays in effect.
        if (getter == null) {
            Logger.logger().w(TAG, "AresOceanBigDataReporter app is disabled for null appender getter");
            CompressLogger.instance().log(4, 19, TAG,
                    "AresOceanBigDataReporter app is disabled for null appender getter");
            return;
        }

        appAppenderGetter = getter;
        Logger.logger().w(TAG, "AresOceanBigDataReporter init app");
        CompressLogger.instance().log(4, 20, TAG, "AresOceanBigDataReporter init app");
    }

    /**
     * Initialize appender instance getter.
     */
    public synchronized void initAppNearby(Function<String, FileAppender> getter) {
        // A null getter keeps the previous one, as in initApp.
        if (getter == null) {
            Logger.logger().w(TAG, "AresOceanBigDataReporter app_nearby is disabled for null appender getter");
            CompressLogger.instance().log(4, 21, TAG,
                    "AresOceanBigDataReporter app_nearby is disabled for null appender getter");
            return;
        }

        appNearbyAppenderGetter = getter;
        Logger.logger().w(TAG, "AresOceanBigDataReporter init app_nearby");
        CompressLogger.instance().log(4, 22, TAG, "AresOceanBigDataReporter init app_nearby");
    }

    /**
     * Initialize appender instance getter.
     */
    public synchronized void initEarphone(Function<String, FileAppender> getter) {
        // A null getter keeps the previous one, as in initApp.
        if (getter == null) {
            Logger.logger().w(TAG, "AresOceanBigDataReporter earphone is disabled for null appender getter");
            CompressLogger.instance().log(4, 17, TAG,
                    "AresOceanBigDataReporter earphone is disabled for null appender getter");
            return;
        }

        earphoneAppenderGetter = getter;
        Logger.logger().w(TAG, "AresOceanBigDataReporter init earphone");
        CompressLogger.instance().log(4, 18, TAG, "AresOceanBigDataReporter init earphone");
    }

    @Override
    public void onAppEvent(BigDataContext context, List<AppData> appEvents) {
        // Empty or missing batches return before any logging or file lookup.
        if (ObjectUtils.isEmpty(appEvents)) {
            return;
        }

        String mac = context.mac();
        // The field is read once into a local so the null check and the apply call use the same
        // getter.
        Function<String, FileAppender> getter = appAppenderGetter;
        if (getter == null) {
            Logger.logger().e(TAG, "[%s]onAppEvent miss %d data for not ready", BluetoothUtils.convertMac(mac),
                    appEvents.size());
            CompressLogger.instance().log(5, 25, TAG, "[%s]onAppEvent miss %d data for not ready",
                    BluetoothUtils.convertMac(mac), appEvents.size());
            return;
        }

        // The getter is asked for the file of this mac, so each mac writes to the appender the
        // getter returns for it.
        FileAppender fileAppender = getter.apply(mac);
        if (fileAppender == null) {
            Logger.logger().e(TAG, "[%s]onAppEvent miss %d data for null appender", BluetoothUtils.convertMac(mac),
                    appEvents.size());
            CompressLogger.instance().log(5, 26, TAG, "[%s]onAppEvent miss %d data for null appender",
                    BluetoothUtils.convertMac(mac), appEvents.size());
            return;
        }

        // The env goes first so that a new or empty file starts with its env line before any app
        // events.
        writeEnvOnce(context, mac, fileAppender);
        writeAppEvent(fileAppender, appEvents);
        Logger.logger().d(TAG, "onAppEvent success, size:%d", appEvents.size());
    }


    @Override
    public void onAppNearbyEvent(BigDataContext context, List<AppNearbyData> appNearbyEvents) {
        if (ObjectUtils.isEmpty(appNearbyEvents)) {
            return;
        }

        // The mac comes from the first nearby event, not from the context, so the whole batch goes
        // to that event's file even if later events name other macs. The env written with it is
        // still built from the context.
        String mac = appNearbyEvents.get(0).getMac();
        Function<String, FileAppender> getter = appNearbyAppenderGetter;
        if (getter == null) {
            Logger.logger().e(TAG, "[%s]onAppNearbyEvent miss %d data for not ready", BluetoothUtils.convertMac(mac),
                    appNearbyEvents.size());
            CompressLogger.instance().log(5, 27, TAG, "[%s]onAppNearbyEvent miss %d data for not ready",
                    BluetoothUtils.convertMac(mac), appNearbyEvents.size());
            return;
        }

        FileAppender fileAppender = getter.apply(mac);
        if (fileAppender == null) {
            Logger.logger().e(TAG, "[%s]onAppNearbyEvent miss %d data for null appender", BluetoothUtils.convertMac(mac),
                    appNearbyEvents.size());
            CompressLogger.instance().log(5, 28, TAG, "[%s]onAppNearbyEvent miss %d data for null appender",
                    BluetoothUtils.convertMac(mac), appNearbyEvents.size());
            return;
        }

        writeEnvOnce(context, mac, fileAppender);
        writeNearbyEvent(fileAppender, appNearbyEvents);
        Logger.logger().d(TAG, "onAppNearbyEvent success, size:%d", appNearbyEvents.size());
    }

    @Override
    public synchronized void onEarphoneEvent(BigDataContext context, List<EarphoneData> earphoneEvents) {
        if (ObjectUtils.isEmpty(earphoneEvents)) {
            return;
        }

        String mac = context.mac();
        // The same drop-on-missing-getter rule as onAppEvent, using the earphone getter.
        Function<String, FileAppender> getter = earphoneAppenderGetter;
        if (getter == null) {
            Logger.logger().e(TAG, "[%s]onEarphoneEvent miss %d data for not ready", BluetoothUtils.convertMac(mac),
                    earphoneEvents.size());
            CompressLogger.instance().log(5, 23, TAG, "[%s]onEarphoneEvent miss %d data for not ready",
                    BluetoothUtils.convertMac(mac), earphoneEvents.size());
            return;
        }

        // A null appender drops the batch after logging the count, with nothing written.
        FileAppender fileAppender = getter.apply(mac);
        if (fileAppender == null) {
            Logger.logger().e(TAG, "[%s]onEarphoneEvent miss %d data for null appender", BluetoothUtils.convertMac(mac),
                    earphoneEvents.size());
            CompressLogger.instance().log(5, 24, TAG, "[%s]onEarphoneEvent miss %d data for null appender",
                    BluetoothUtils.convertMac(mac), earphoneEvents.size());
            return;
        }

        // The env is written before the combined event, so the event line always follows an env
        // line in its file.
        writeEnvOnce(context, mac, fileAppender);

        // Combine all earphone data into one event.
        AresEventData aresEvent = createEvent(earphoneEvents);
        // The whole batch becomes a single line; unlike app events, no per-event lines are
        // written.
        writeEvent(fileAppender, aresEvent);
    }
}
