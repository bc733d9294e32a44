/*
 * Converts the MAC, serial number and device id fields of three device record types between a
 * stored form and a plain form, using BluetoothUtils.checkMac and a 16-character length boundary
 * to tell which form a value is in. The encrypt methods run values that are not in plain form
 * through AddressUtils.decrypt and cache each result by its input in three static maps; device ids
 * are left unchanged when isSmartLife holds. The decrypt methods run plain values through
 * AddressUtils.encrypt and never touch the caches. Every public method is static synchronized, so
 * all of them share the class lock and never run at the same time.
 */
package com.huawei.audiodevicekit.storage.crypto;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备信息中地址与序列号的加密与解密, 加密结果会缓存.
 */

public class EncryptAndDecryUtils {

    /**
     * Maps a raw MAC value to its converted result. The encrypt methods add entries and this class
     * never removes them, so each distinct input is converted once unless its cached result is
     * empty.
     */
    private static ConcurrentHashMap<String, String> sMacCache = new ConcurrentHashMap<>();
    /**
     * Same caching for serial numbers, keyed by the raw value.
     */
    private static ConcurrentHashMap<String, String> sAliasCache = new ConcurrentHashMap<>();
    /**
     * Same caching for device ids, shared by encryptDeviceProfile and encryptDeviceEntity.
     */
    private static ConcurrentHashMap<String, String> sAddressCache = new ConcurrentHashMap<>();

    /**
     * Converts the MAC and serial number of a DeviceMessage in place; a null message is ignored.
     */
    public static synchronized void encryptDevice(DeviceMessage deviceMessage) {
        if (deviceMessage == null) {
            return;
        }

        String deviceMac = deviceMessage.getDeviceMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            boolean isContain = sMacCache.containsKey(deviceMac);
            // A cached empty string counts as a miss, so the value is converted again and the
            // entry is overwritten.
            if (isContain && !TextUtils.isEmpty(sMacCache.get(deviceMac))) {
                deviceMessage.setDeviceMac(sMacCache.get(deviceMac));
            } else {
                String macAddress = encodeMacAddress(deviceMac);
                sMacCache.put(deviceMac, macAddress);
                deviceMessage.setDeviceMac(macAddress);
            }
        }
        // Checked after conversion, so it fires both when the MAC was empty to begin with and when
        // conversion produced an empty result. The record is deleted through DaoManager, but the
        // serial number below is still converted on the in-memory object.
        if (TextUtils.isEmpty(deviceMessage.getDeviceMac())) {
            LogUtils.logWarning("EncryptAndDecryUtils", "device mac is empty, delete device !");
            CompressLogger.instance().log(4, 7521, "EncryptAndDecryUtils", "device mac is empty, delete device !");
            DaoManager.getInstance().deleteDevice(deviceMessage);
        }
        String sn = deviceMessage.getSn();
        if (!TextUtils.isEmpty(sn)) {
            // Serial numbers longer than 16 characters go through AddressUtils.decrypt and shorter
            // ones are kept. For example, a 12-character value is cached and set back unchanged.
            if (sAliasCache.containsKey(sn) && !TextUtils.isEmpty(sAliasCache.get(sn))) {
                deviceMessage.setSn(sAliasCache.get(sn));
            } else {
                String encodeAlias = encodeLongName(sn);
                sAliasCache.put(sn, encodeAlias);
                deviceMessage.setSn(encodeAlias);
            }
        }
    }

    /**
     * Same steps as encryptDevice for the MAC and serial number, plus the device id, but the
     * record is not deleted when the MAC ends up empty.
     */
    public static synchronized void encryptDeviceProfile(DeviceInfo2 deviceProfile) {
        if (deviceProfile == null) {
            return;
        }

        String deviceMac = deviceProfile.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            boolean isContain = sMacCache.containsKey(deviceMac);
            if (isContain && !TextUtils.isEmpty(sMacCache.get(deviceMac))) {
                deviceProfile.setMac(sMacCache.get(deviceMac));
            } else {
                String macAddress = encodeMacAddress(deviceMac);
                sMacCache.put(deviceMac, macAddress);
                deviceProfile.setMac(macAddress);
            }
        }
        String sn = deviceProfile.getSn();
        if (!TextUtils.isEmpty(sn)) {
            if (sAliasCache.containsKey(sn) && !TextUtils.isEmpty(sAliasCache.get(sn))) {
                deviceProfile.setSn(sAliasCache.get(sn));
            } else {
                String encodeAlias = encodeLongName(sn);
                sAliasCache.put(sn, encodeAlias);
                deviceProfile.setSn(encodeAlias);
            }
        }
        String deviceId = deviceProfile.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            // Device ids have their own cache because encodeAddressIfNeeded also depends on
            // ProductConfig2.isSmartLife. Once an id is cached, a later change of that flag does
            // not affect it.
            if (sAddressCache.containsKey(deviceId) && !TextUtils.isEmpty(sAddressCache.get(deviceId))) {
                deviceProfile.setDeviceId(sAddressCache.get(deviceId));
            } else {
                String encodeAddress = encodeAddressIfNeeded(deviceId);
                sAddressCache.put(deviceId, encodeAddress);
                deviceProfile.setDeviceId(encodeAddress);
            }
        }
    }

    /**
     * Same conversion as encryptDeviceProfile, applied to a SilentUpgradeRecord.
     */
    public static synchronized void encryptDeviceEntity(SilentUpgradeRecord deviceEntity) {
        if (deviceEntity == null) {
            return;
        }

        String deviceMac = deviceEntity.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            boolean isContain = sMacCache.containsKey(deviceMac);
            if (isContain && !TextUtils.isEmpty(sMacCache.get(deviceMac))) {
                deviceEntity.setMac(sMacCache.get(deviceMac));
            } else {
                String macAddress = encodeMacAddress(deviceMac);
                sMacCache.put(deviceMac, macAddress);
                deviceEntity.setMac(macAddress);
            }
        }
        String sn = deviceEntity.getSn();
        if (!TextUtils.isEmpty(sn)) {
            if (sAliasCache.containsKey(sn) && !TextUtils.isEmpty(sAliasCache.get(sn))) {
                deviceEntity.setSn(sAliasCache.get(sn));
            } else {
                String encodeAlias = encodeLongName(sn);
                sAliasCache.put(sn, encodeAlias);
                deviceEntity.setSn(encodeAlias);
            }
        }
        String deviceId = deviceEntity.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            if (sAddressCache.containsKey(deviceId) && !TextUtils.isEmpty(sAddressCache.get(deviceId))) {
                deviceEntity.setDeviceId(sAddressCache.get(deviceId));
            } else {
                String encodeAddress = encodeAddressIfNeeded(deviceId);
                sAddressCache.put(deviceId, encodeAddress);
                deviceEntity.setDeviceId(encodeAddress);
            }
        }
    }

    /**
     * Works in the reverse direction: a MAC that checkMac accepts goes through
     * AddressUtils.encrypt, and so does a serial number of at most 16 characters. Nothing is
     * cached.
     */
    public static synchronized void decryptDevice(DeviceMessage deviceMessage) {
        if (deviceMessage == null) {
            return;
        }
        String deviceMac = deviceMessage.getDeviceMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            deviceMessage.setDeviceMac(decodeMacAddress(deviceMac));
        }
        String sn = deviceMessage.getSn();
        if (!TextUtils.isEmpty(sn)) {
            deviceMessage.setSn(decodeShortName(sn));
        }
    }

    public static synchronized void decryptDeviceProfile(DeviceInfo2 deviceProfile) {
        if (deviceProfile == null) {
            return;
        }
        String deviceMac = deviceProfile.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            deviceProfile.setMac(decodeMacAddress(deviceMac));
        }
        String sn = deviceProfile.getSn();
        if (!TextUtils.isEmpty(sn)) {
            deviceProfile.setSn(decodeShortName(sn));
        }
        String address = deviceProfile.getDeviceId();
        // Only an id that checkMac accepts is passed to AddressUtils.encrypt; any other id is
        // written back unchanged, and isSmartLife plays no part on this side.
        boolean isMacAddress = BluetoothUtils.checkMac(address);
        deviceProfile.setDeviceId(isMacAddress ? AddressUtils.encrypt(address) : address);
    }

    /**
     * Same reverse conversion as decryptDeviceProfile, applied to a SilentUpgradeRecord.
     */
    public static synchronized void decryptDeviceEntity(SilentUpgradeRecord deviceEntity) {
        if (deviceEntity == null) {
            return;
        }

        String deviceMac = deviceEntity.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            deviceEntity.setMac(decodeMacAddress(deviceMac));
        }
        String sn = deviceEntity.getSn();
        if (!TextUtils.isEmpty(sn)) {
            deviceEntity.setSn(decodeShortName(sn));
        }
        String address = deviceEntity.getDeviceId();
        boolean isMacAddress = BluetoothUtils.checkMac(address);
        deviceEntity.setDeviceId(isMacAddress ? AddressUtils.encrypt(address) : address);
    }

    private static String encodeAddressIfNeeded(String address) {
        // With isSmartLife the id is kept unchanged. Otherwise a stored (encrypted) id, which checkMac
        // rejects, is decrypted.
        return BluetoothUtils.checkMac(address) || ProductConfig2.getInstance().isSmartLife()
                ? address : AddressUtils.decrypt(address);
    }

    /**
     * Returns a value that checkMac accepts unchanged and runs any other value through
     * AddressUtils.decrypt.
     */
    private static String encodeMacAddress(String address) {
        return BluetoothUtils.checkMac(address) ? address : AddressUtils.decrypt(address);
    }

    private static String encodeLongName(String name) {
        // The cutoff is on length: a 17-character (stored) name is decrypted, a 16-character one is kept as
        // is.
        return name.length() > 16 ? AddressUtils.decrypt(name) : name;
    }

    /**
     * Inverse of encodeMacAddress: only values that checkMac accepts are transformed.
     */
    private static String decodeMacAddress(String address) {
        return BluetoothUtils.checkMac(address) ? AddressUtils.encrypt(address) : address;
    }

    /**
     * Uses the same 16-character boundary as encodeLongName with the opposite test: a 16-character
     * name is encrypted, while a 17-character one is returned as is.
     */
    private static String decodeShortName(String name) {
        return name.length() <= 16 ? AddressUtils.encrypt(name) : name;
    }

}
