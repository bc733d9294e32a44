/*
 * Keeps the device table of AppDatabase in step with Bluetooth state and device metadata. Rows are
 * keyed by SecretUtils.hashWithPrefix of the MAC address, so each method here that takes a plain
 * MAC hashes it before querying, inserting or deleting; queryDeviceInfoRaw uses its key unchanged.
 * hasPairedSupportedDevice also prunes rows whose key no longer matches a bonded device, and
 * saveDeviceWithSubModel inserts new rows with a product id taken from DeviceInfoRepository.
 */
package app.audio.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据库操作
 *
 */
public class DeviceInfoDb {

    /**
     * 删除设备
     *
     * @param address mac地址
     */
    public static void deleteDevice2(String address) {
        // Hashes the address the same way saveDeviceWithSubModel stores it, so a plain MAC finds
        // its row.
        AppDatabase.getInstance(BaseUtils.getInstance().getContext())
                .audioDeviceInfoDao()
                .deleteDevice(SecretUtils.hashWithPrefix(address));
    }

    /**
     * Maps bonded devices to the same hashed keys the table stores, so they compare directly with
     * AudioDeviceInfo.getMac; a null set gives an empty one.
     */
    private static Set<String> toMacSet(Set<BluetoothDevice> devices) {
        if (devices == null) {
            return new HashSet<>();
        }
        Set<String> addresses = new HashSet<>();
        for (BluetoothDevice device : devices) {
            addresses.add(SecretUtils.hashWithPrefix(device.getAddress()));
        }
        return addresses;
    }

    /**
     * 查询数据库获取设备信息
     *
     * @param mac 设备mac地址
     * @return 设备信息
     */
    public static AudioDeviceInfo queryDeviceInfo(String mac, Context context) {
        return AppDatabase.getInstance(context)
                .audioDeviceInfoDao()
                .queryDevice(SecretUtils.hashWithPrefix(mac));
    }

    /**
     * Takes a key already in stored form, such as one read back from getMac, and does no hashing.
     */
    public static AudioDeviceInfo queryDeviceInfoRaw(String mac, Context context) {
        return AppDatabase.getInstance(context)
                .audioDeviceInfoDao()
                .queryDevice(mac);
    }

    /**
     * 获取数据库中的设备的信息
     *
     * @return true 表示有支持的设备, false 表示没有支持的设备
     */
    public static boolean hasPairedSupportedDevice(Context context) {
        // Returns false and prunes nothing when the table is empty, when there is no adapter, or
        // when Bluetooth is turned off.
        List<AudioDeviceInfo> list = AppDatabase.getInstance(context)
                .audioDeviceInfoDao()
                .queryDevices();
        if (list == null || list.isEmpty()) {
            Object[] logArgs = new Object[0];
            LogUtils.info("DeviceInfoUtils", "supported device number in database: 0", logArgs);
            CompressLogger.instance().log(3, 4492, "DeviceInfoUtils", "supported device number in database: 0", logArgs);
            return false;
        }

        Object[] sizeArgs = {list.size()};
        LogUtils.info("DeviceInfoUtils", "supported device number in database: %s", sizeArgs);
        CompressLogger.instance().log(3, 4490, "DeviceInfoUtils", "supported device number in database: %s", sizeArgs);
        int count = 0;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        Set<String> pairedList = toMacSet(bondedDevices);
        // This check comes before the loop, so no row is deleted while Bluetooth is off.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return false;
        }
        for (AudioDeviceInfo audioDeviceInfo : list) {
            if (audioDeviceInfo == null) {
                continue;
            }

            // Rows are matched by hashed key; a row whose device is no longer bonded is deleted as
            // a side effect, and null rows are skipped without counting.
            if (pairedList.contains(audioDeviceInfo.getMac())) {
                count++;
            } else {
                AppDatabase.getInstance(context)
                        .audioDeviceInfoDao()
                        .deleteDevice(audioDeviceInfo.getMac());
            }
        }

        Object[] countArgs = {count};
        LogUtils.info("DeviceInfoUtils", "supported device number in pairedList: %s", countArgs);
        CompressLogger.instance().log(3, 4491, "DeviceInfoUtils", "supported device number in pairedList: %s", countArgs);
        // True when at least one stored row still belongs to a bonded device: three stored rows of
        // which one is bonded delete two and return true.
        return count > 0;
    }

    /**
     * 保存设备信息
     *
     * @param mac      设备mac地址
     * @param modelId  设备model
     * @param supported 是否支持
     */
    public static void saveDevice(String mac, String modelId, boolean supported) {
        // An empty sub-model id never passes the update check, so this call leaves an existing row
        // unchanged and only inserts new ones.
        saveDeviceWithSubModel(mac, modelId, "", supported);
    }

    /**
     * 保存设备信息
     *
     * @param mac      设备mac地址
     * @param modelId  设备model
     * @param subModelId subModel字段
     * @param supported 是否支持
     */
    public static void saveDeviceWithSubModel(String mac, String modelId, String subModelId, boolean supported) {
        Context context = BaseUtils.getInstance().getContext();
        AudioDeviceInfo audioDeviceInfo = AppDatabase.getInstance(context)
                .audioDeviceInfoDao()
                .queryDevice(SecretUtils.hashWithPrefix(mac));
        // An existing row is only updated to fill in a missing sub-model id; modelId and supported
        // are never overwritten, and a row that already has a sub-model id is left as is.
        if (null != audioDeviceInfo) {
            if (TextUtils.isEmpty(audioDeviceInfo.getSubModelId()) && !TextUtils.isEmpty(subModelId)) {
                Object[] logArgs = {BluetoothUtils.convertMac(mac), subModelId};
                LogUtils.info("DeviceInfoUtils", "Memory_concerned %s updateDevice subModelId = %s", logArgs);
                CompressLogger.instance()
                        .log(3, 4487, "DeviceInfoUtils", "Memory_concerned %s updateDevice subModelId = %s", logArgs);
                audioDeviceInfo.setSubModelId(subModelId);
                AppDatabase.getInstance(context)
                        .audioDeviceInfoDao()
                        .updateDevice(audioDeviceInfo);
            } else {
                Object[] logArgs = {BluetoothUtils.convertMac(mac)};
                LogUtils.info("DeviceInfoUtils", "Memory_concerned %s doesn't need write db!", logArgs);
                CompressLogger.instance()
                        .log(3, 4488, "DeviceInfoUtils", "Memory_concerned %s doesn't need write db!", logArgs);
            }
        } else {
            // New rows store the hashed MAC, not the plain one.
            audioDeviceInfo = new AudioDeviceInfo();
            audioDeviceInfo.setMac(SecretUtils.hashWithPrefix(mac));
            audioDeviceInfo.setModelId(modelId);
            audioDeviceInfo.setSubModelId(subModelId);
            audioDeviceInfo.setSupported(supported);
            // 存储 productId
            String productId = DeviceInfoRepository.getInstance().getProductId(modelId);
            audioDeviceInfo.setProductId(productId);
            Object[] logArgs = {BluetoothUtils.convertMac(mac), modelId, subModelId};
            LogUtils.info("DeviceInfoUtils", "Memory_concerned insertDevice %s, %s, %s", logArgs);
            CompressLogger.instance()
                    .log(3, 4489, "DeviceInfoUtils", "Memory_concerned insertDevice %s, %s, %s", logArgs);
            AppDatabase.getInstance(context)
                    .audioDeviceInfoDao()
                    .insertDevice(audioDeviceInfo);
            // After the insert, and only when the MAC passes checkMac, equals the current device's
            // MAC, is saved as supported and the current device is not yet reported supported,
            // isDeviceReady is called for it.
            if (BluetoothUtils.checkMac(mac) && mac.equals(
                    Plugin.get(CurrentDeviceApi.class).getCurrentMac()) && supported && !Plugin.get(
                    CurrentDeviceApi.class).isSupport()) {
                Plugin.get(CurrentDeviceApi.class).isDeviceReady(mac, context);
            }
        }
    }
}
