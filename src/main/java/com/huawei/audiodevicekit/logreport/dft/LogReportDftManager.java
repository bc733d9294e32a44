/*
 * Saves log report streams to files on device storage. onCreate subscribes one Distributor stream
 * listener per log business. Each incoming stream is turned into the device's serial number and
 * written by a cached FileAppender, then flushed. onDestroy removes the listeners and then closes
 * and drops every cached appender. The map of appenders is the only shared state, and the
 * synchronized methods guard it against listener callbacks and teardown running together.
 */
package com.huawei.audiodevicekit.logreport.dft;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.distributor.Distributor;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Conditions(property = "datarouter.logreport.dft")
@AutoSpi(value = Plugin.class)
public class LogReportDftManager implements DataRouterComponent, Plugin<DataRouterComponent> {
    private static final String TAG = "DataReport_LogReportDftManager";
    /**
     * Maps a key of the form earSide_business_log to its open appender. Only findOrCreateAppender
     * adds entries, and only non-null ones; closeAppender empties it.
     */
    private final Map<String, FileAppender> appenderMap = new HashMap<>();

    @Override
    public void onCreate(Object context, Object... args) {
        registerListener();
    }

    @Override
    public void onDestroy(Object context, Object... args) {
        // Listeners are removed before the appenders are closed. Otherwise a stream arriving after
        // the clear would reach findOrCreateAppender and open a new file that nothing would close.
        unregisterListener();
        closeAppender();
    }

    private synchronized void closeAppender() {
        Streams.forEach(appenderMap, appender -> {
            if (appender == null) {
                return;
            }
            // Each close is guarded on its own, so one failing appender still lets the rest be
            // closed and the map cleared.
            try {
                appender.close();
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, "close log report dft file appender failed",
                    e);
            }
        });
        // Clearing makes any later write create a fresh appender instead of reusing a closed one.
        appenderMap.clear();
    }

    private synchronized FileAppender findOrCreateAppender(String productSn, ReportBusiness business, ReportEarSide earSide) {
        // If the ear side name is L and the business name is B, the key is "L_B_log". The key
        // holds no serial number, so an entry already cached for L and B is returned whatever
        // productSn is passed.
        String key = earSide.getName() + "_" + business.getName() + "_log";
        if (appenderMap.containsKey(key)) {
            return appenderMap.get(key);
        }
        // context() is cast to an Android Context to ask the storage plugin for the root
        // directory.
        String diskRoot = Plugin.get(StorageInterface.class).getStoragePath((Context) context());
        try {
            // The path is diskRoot, "dft", productSn and the key joined with the platform
            // separator, for example root/dft/SN1/L_B_log.
            FileAppender appender = FileAppender.create(TAG,
                Streams.join(File.separator, Arrays.asList(diskRoot, "dft", productSn, key)),
                true);
            appenderMap.put(key, appender);
            return appender;
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, "create log report dft file appender failed", e);
            // Nothing is cached on failure, so the next write for this key tries to create the
            // file again.
            return null;
        }
    }

    private synchronized void registerListener() {
        for (ReportBusiness business : ReportBusiness.logBusinesses()) {
            // Every listener is registered under TAG, which is the handle unregisterListener uses
            // to remove it.
            Distributor.instance().onStream(business, TAG,
                (deviceName, stream) -> {
                    // The business and ear side are read from the stream itself, not from the loop
                    // variable, and they decide which file receives the data.
                    ReportBusiness reportBusiness = stream.getBusiness();
                    ReportEarSide earSide = stream.getEarSide();
                    ByteArr data = stream.getData();
                    write(deviceName, reportBusiness, earSide, data);
                });
        }
    }

    private synchronized void unregisterListener() {
        for (ReportBusiness business : ReportBusiness.logBusinesses()) {
            Distributor.instance().removeStream(business, TAG);
        }
    }

    private void write(String deviceId, ReportBusiness business,
                       ReportEarSide earSide, ByteArr data) {
        DeviceInfoAdapter infoAdapter = Plugin.get(DeviceInfoAdapter.class);
        // The device name given by the Distributor is used as the id for looking up the device's
        // serial number.
        String productSn = infoAdapter.getDevice(deviceId).sn();
        FileAppender appender = findOrCreateAppender(productSn, business, earSide);
        // A null appender means the file could not be created, so this chunk of data is dropped.
        if (appender == null) {
            return;
        }
        try {
            data.writeTo(appender);
            // Flushing after every chunk makes each write reach the file right away instead of
            // waiting in a buffer until close.
            appender.flush();
        } catch (IOException e) {
            // The message holds the data size and the appender's string form; the exception itself
            // is not passed to the logger.
            Plugin.get(Logger.class).e(
                TAG,
                ObjectUtils.format("write content to log report failed, size=%d, path=%s",
                    data.length(), appender));
        }
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        // The argument is ignored, so this instance is always the component provided.
        return this;
    }
}
