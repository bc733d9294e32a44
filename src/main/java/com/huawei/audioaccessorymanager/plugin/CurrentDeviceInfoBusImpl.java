/*
 * Keeps the current-device record in step with the local device database. isDeviceReady validates
 * an address, marks it current and publishes a CurrentDeviceInfo built from the stored row. init
 * fills in missing model identifiers for the current device. updateCurrentDevice resolves a
 * product id and passes both the raw and the hashed address to the parent adapter. Database rows
 * are looked up here by the prefixed hash of the Bluetooth address.
 */
package com.huawei.audioaccessorymanager.plugin;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.DeviceInfoDb;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.devicerouter.DefaultCurrentDeviceBusAdapter;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;

@AutoSpi(Plugin.class)
public class CurrentDeviceInfoBusImpl extends DefaultCurrentDeviceBusAdapter {
    @Override
    public boolean isDeviceReady(String bleMac, Context context) {
        // Locked on this object so that concurrent readiness checks cannot interleave setting the
        // current address with publishing its info.
        synchronized (this) {
            if (!BluetoothUtils.checkMac(bleMac)) {
                return false;
            }

            // The address becomes current before the lookup, so it stays current even when the
            // method then returns false for an unknown device.
            Plugin.get(CurrentDeviceApi.class).setCurrentMac(bleMac);
            final AudioDeviceInfo audioDeviceInfo = AppDatabase.getInstance(context).audioDeviceInfoDao().queryDevice(SecretUtils.hashWithPrefix(bleMac));
            if (audioDeviceInfo == null) {
                return false;
            }
            // The published info carries the hashed address, not the raw one passed in.
            final CurrentDeviceInfo deviceInfo = new CurrentDeviceInfo.Builder()
                    .setMac(SecretUtils.hashWithPrefix(bleMac))
                    .setModelId(audioDeviceInfo.getModelId())
                    .setProductId(audioDeviceInfo.getProductId())
                    .setSubModelId(audioDeviceInfo.getSubModelId())
                    .setSupport(audioDeviceInfo.isSupported()).create();
            Plugin.get(CurrentDeviceApi.class).setDeviceInfo(deviceInfo);
            return true;
        }
    }

    @Override
    public void init(Context context) {
        // Runs only when the hashed current address is non-empty and the device is supported.
        if (!"".equals(getCurrentMac2()) && isSupport()) {
            final AudioDeviceInfo audioDeviceInfo = DeviceInfoDb.queryDeviceInfoRaw(getCurrentMac2(), context);
            if (audioDeviceInfo != null) {
                // Existing model and sub-model ids are kept, and stored values only fill gaps. The
                // row that was read is then written back.
                if (TextUtils.isEmpty(getModelId())) {
                    setModelId2(audioDeviceInfo.getModelId());
                }
                if (TextUtils.isEmpty(getSubModelId())) {
                    setSubModelId2(audioDeviceInfo.getSubModelId());
                }
                AppDatabase.getInstance(context).audioDeviceInfoDao().updateDevice(audioDeviceInfo);
            }
        }
    }

    @Override
    public void updateCurrentDevice(String mac, String modelId, String subModelId) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String productId = DeviceInfoRepository.getInstance().getProductId(modelId);
        super.updateDeviceInfo(mac, SecretUtils.hashWithPrefix(mac), modelId, subModelId, productId);
    }

    @Override
    public int priority() {
        return 99;
    }

    public String getCurrentMac2() {
        return SecretUtils.hashWithPrefix(getCurrentMac());
    }

    @Override
    @NonNull
    public CurrentDeviceApi provide(@Nullable CurrentDeviceApi api) {
        return this;
    }
}
