/*
 * Caches, per headset MAC, a list of paired audio devices in the paired-device table. MACs are
 * written in AddressUtils storage form and converted back with toNormalAddress when read, so
 * lookups load every row and compare the normal form with the caller's MAC.
 * insertOrReplaceDeviceList first removes the headset's old rows through clearCacheByMac and then
 * inserts the new list. Both it and getCacheListByMac hold the instance lock.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.PairedDeviceDao;
import com.huawei.audiodevicekit.storage.db.room.entity.PairedDeviceInfo2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * device pairedDeviceInfo table dao manager
 */
public class DeviceListManager extends BaseRepository<PairedDeviceInfo2> {
    private static final String TAG = "f";

    private PairedDeviceDao dao;

    public DeviceListManager(Context context) {
        super(context);
        dao = DaoProvider.getPairedDeviceDao();
    }

    /**
     * 删除指定mac地址的设备列表
     *
     * @param mac 蓝牙地址
     */
    public void clearCacheByMac(String mac) {
        LogUtils.logDebug(TAG, "clearCacheList");
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // addressMap remembers stored-to-normal conversions, so each distinct stored headset MAC
        // is converted once per call. A conversion that yields an empty string is recomputed on
        // every occurrence.
        Map<String, String> addressMap = new HashMap<>();
        List<PairedDeviceInfo2> deviceList = dao.getAll();
        for (PairedDeviceInfo2 pairedDeviceInfo : deviceList) {
            String oriMac = addressMap.get(pairedDeviceInfo.getHeadsetMac());
            if (TextUtils.isEmpty(oriMac)) {
                oriMac = AddressUtils.toNormalAddress(pairedDeviceInfo.getHeadsetMac());
                addressMap.put(pairedDeviceInfo.getHeadsetMac(), oriMac);
            }
            // The delete is keyed by the stored form of the MAC, not by the normalised form used
            // in this comparison.
            if (TextUtils.equals(oriMac, mac)) {
                // 如果和当前连接mac一致，则删除
                dao.deleteByMac(pairedDeviceInfo.getHeadsetMac());
            }
        }
    }

    /**
     * 删除所有缓存的设备列表
     */
    public void clearAll() {
        dao.deleteAll();
    }

    /**
     * 获取指定mac地址的设备列表
     *
     * @param mac 蓝牙地址
     * @return 设备列表
     */
    public synchronized List<PairedDeviceInfo2> getCacheListByMac(String mac) {
        // The result is never null: invalid input or no match yields an empty list.
        final List<PairedDeviceInfo2> deviceList = new ArrayList<>();
        if (!BluetoothUtils.checkMac(mac)) {
            return deviceList;
        }
        // One map serves both headset and audio-device MACs, since both columns hold addresses in
        // the same stored form.
        Map<String, String> addressMap = new HashMap<>();
        List<PairedDeviceInfo2> cacheDeviceList = dao.getAll();
        for (PairedDeviceInfo2 pairedDeviceInfo : cacheDeviceList) {
            String oriMac = addressMap.get(pairedDeviceInfo.getHeadsetMac());
            if (TextUtils.isEmpty(oriMac)) {
                oriMac = AddressUtils.toNormalAddress(pairedDeviceInfo.getHeadsetMac());
                addressMap.put(pairedDeviceInfo.getHeadsetMac(), oriMac);
            }
            // An audio-device MAC that fails checkMac is replaced by its normal form on the
            // returned object only. The change is never written back to the table.
            if (!BluetoothUtils.checkMac(pairedDeviceInfo.getAudioDeviceMac())) {
                String tempMac = addressMap.get(pairedDeviceInfo.getAudioDeviceMac());
                if (TextUtils.isEmpty(tempMac)) {
                    tempMac = AddressUtils.toNormalAddress(pairedDeviceInfo.getAudioDeviceMac());
                    addressMap.put(pairedDeviceInfo.getAudioDeviceMac(), tempMac);
                }
                pairedDeviceInfo.setAudioDeviceMac(tempMac);
            }

            if (TextUtils.equals(oriMac, mac)) {
                // 如果和当前连接mac一致，则加到列表中
                deviceList.add(pairedDeviceInfo);
            }
        }
        return deviceList;
    }

    /**
     * 插入或者覆盖指定mac地址的缓存设备列表
     *
     * @param list 设备列表
     * @param mac  蓝牙地址
     */
    public synchronized void insertOrReplaceDeviceList(List<PairedDeviceInfo2> list, String mac) {
        LogUtils.logDebug(TAG, "insertOrReplaceDeviceList");
        if (list == null || !BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Clearing first makes the call a replace. This headset's old rows disappear even when the
        // new list is empty.
        clearCacheByMac(mac);
        // Each entry is modified in place: the headset MAC from the argument overrides whatever
        // the entry held, and its audio-device MAC is converted to storage form as well.
        String storageMac = AddressUtils.toStorageAddress(mac);
        for (PairedDeviceInfo2 device : list) {
            device.setHeadsetMac(storageMac);
            device.setAudioDeviceMac(AddressUtils.toStorageAddress(device.getAudioDeviceMac()));
        }
        dao.insertAll(list);
    }
}
