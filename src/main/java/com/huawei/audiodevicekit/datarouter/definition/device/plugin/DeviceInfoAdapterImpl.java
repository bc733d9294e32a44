/*
 * Stores device records through the Device namespace DAO and keeps an in-memory cache of decrypted
 * records keyed by plain MAC. On write, the MAC is anonymised with SHA-256 and the serial number
 * is encrypted with AesCbc. Reads reverse the serial encryption, and getDevice also restores the
 * caller's plain MAC. The cache is filled only by getDevice and emptied only by updateDevice,
 * which NewDevice calls for each new device. The class registers itself as a plugin through
 * AutoSpi.
 */
package com.huawei.audiodevicekit.datarouter.definition.device.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Inject;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.collector.observer.injector.InjectorManager;
import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.datarouter.namespace.Device;
import com.huawei.audiodevicekit.datarouter.orm.Statement;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.AesCbc;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * device information ORM
 */
@Conditions(packageName = {
        "com.huawei.audioaccessorymanager",
        "com.huawei.smarthome",
        "com.huawei.smartaudioplugin",
        "com.huawei.audiogenesis"
})
@AutoSpi(Plugin.class)
public class DeviceInfoAdapterImpl implements Plugin<DeviceInfoAdapter>, DeviceInfoAdapter {
    // ConcurrentHashMap rejects null keys, so callers of the cache must pass a non-null MAC.
    // addDevice does not touch the cache, so an older entry stays until updateDevice removes it.
    private final Map<String, DeviceInfo> deviceInfoCache = new ConcurrentHashMap<>();

    /**
     * Add device
     *
     * @param info info
     */
    @Override
    public void addDevice(DeviceInfo info) {
        if (info == null) {
            return;
        }
        // The cast requires a DataDeviceInfo; any other DeviceInfo implementation fails with
        // ClassCastException.
        DataDeviceInfo dataInfo = (DataDeviceInfo) info;
        // The caller's object is changed in place, so after this call the passed info holds the
        // anonymised MAC and the encrypted serial.
        dataInfo.setMac(Sha256Utils.anonymizeMacAddress(info.mac()));
        dataInfo.setSn(Plugin.get(AesCbc.class).encrypt(info.sn()));
        Device.Data.DeviceInfo.dao().insert(dataInfo);
    }

    @Override
    public List<DeviceInfo> getAnonymizeDevices() {
        // Copies the DAO result into a new list. Only the serial is decrypted; the MAC stays
        // anonymised as stored.
        List<DeviceInfo> devices = new ArrayList<>(Device.Data.DeviceInfo.dao().queries());
        Streams.forEach(devices, info -> ((DataDeviceInfo) info).setSn(Plugin.get(AesCbc.class).decrypt(info.sn())));
        return devices;
    }

    /**
     * Query device information by mac address, return null for an invalid mac address.
     *
     * @param mac mac address
     * @return info
     */
    @Override
    public DeviceInfo getDevice(String mac) {
        // A MAC that fails the format check returns null before the cache is read, so hasDevice
        // reports false for it.
        if (!BluetoothUtils.checkMac(mac)) {
            return null;
        }

        // Return cached device information
        if (deviceInfoCache.containsKey(mac)) {
            return deviceInfoCache.get(mac);
        }

        // The stored MAC column holds the anonymised value, so the query applies the same
        // anonymisation that addDevice used.
        Statement statement = Device.Entity.DeviceInfo.Mac.eq(Sha256Utils.anonymizeMacAddress(mac));
        DataDeviceInfo dataDeviceInfo = Device.Data.DeviceInfo.dao().query(statement);
        if (dataDeviceInfo != null) {
            // Puts the caller's plain MAC back in place of the stored hash before the record is
            // returned and cached.
            dataDeviceInfo.setMac(mac);
            dataDeviceInfo.setSn(Plugin.get(AesCbc.class).decrypt(dataDeviceInfo.sn()));
            // Only hits are cached. A miss returns null and queries the DAO again on the next
            // call.
            deviceInfoCache.put(mac, dataDeviceInfo);
        }

        return dataDeviceInfo;
    }

    @Override
    public void getMbbDevice(String mac, Consumer<DeviceInfo> info, Consumer<Integer> errorCode) {
        // Delegates to the Mbb config getter, which delivers the result or an error code through
        // the two callbacks.
        Device.Config.Getter.MbbDeviceInfo.get(mac, info, errorCode);
    }

    /**
     * WhetherHas device
     *
     * @param mac mac
     * @return bool
     */
    @Override
    public boolean hasDevice(String mac) {
        // Goes through getDevice, so a hit also fills the cache.
        return getDevice(mac) != null;
    }

    @Override
    public FieldInjector<Inject, DeviceInfo> injector() {
        return InjectorManager.getInstance().findInjector(DeviceInfo.class);
    }


    /**
     * Update device
     *
     * @param mac mac address
     */
    @Override
    public void updateDevice(String mac) {
        // Evicts the cache entry only; the stored record is left unchanged.
        deviceInfoCache.remove(mac);
    }

    @Override
    @NonNull
    public DeviceInfoAdapter provide(@Nullable DeviceInfoAdapter deviceInfoAdapter) {
        // Ignores any existing provider and always supplies this instance.
        return this;
    }
}
