/*
 * Caches the list of PDL devices known to an earbud in the Room database through DaoManager, keyed
 * by the earbud address. Saving converts PdlDeviceInfo items to PairedDeviceInfo2 entities, and
 * querying converts them back. Only the name and type survive this round trip. Database work runs
 * on BackgroundExecutor, and loaded lists are handed to the callback on the UI thread.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.PairedDeviceInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class PdlDeviceCacheRepository implements PdlDeviceCacheApi {
    private PdlDeviceListCallback callback;

    public PdlDeviceCacheRepository(PdlDeviceListCallback callback) {
        this.callback = callback;
    }

    /**
     * Items with a null or empty name are skipped, so a list of three where one has no name stores
     * two entities; a null list gives an empty list.
     */
    private List<PairedDeviceInfo2> toEntities(List<PdlDeviceInfo> infos) {
        List<PairedDeviceInfo2> entities = new ArrayList<>();
        if (infos == null) {
            return entities;
        }
        for (int i = 0, size = infos.size(); i < size; i++) {
            PdlDeviceInfo pdlDeviceInfo = infos.get(i);
            if (TextUtils.isEmpty(pdlDeviceInfo.getPdlDeviceName())) {
                continue;
            }

            PairedDeviceInfo2 entity = new PairedDeviceInfo2();
            entity.setPdlDeviceName(pdlDeviceInfo.getPdlDeviceName());
            entity.setPdlDeviceType(pdlDeviceInfo.getPdlDeviceType());
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Rebuilds devices that have only the name and type set; a null entity list yields an empty
     * list.
     */
    private ArrayList<PdlDeviceInfo> toDevices(List<PairedDeviceInfo2> entities) {
        ArrayList<PdlDeviceInfo> devices = new ArrayList<>();
        if (entities == null) {
            return devices;
        }
        for (int i = 0, size = entities.size(); i < size; i++) {
            PairedDeviceInfo2 entity = entities.get(i);
            PdlDeviceInfo device = new PdlDeviceInfo();
            device.setPdlDeviceName(entity.getPdlDeviceName());
            device.setPdlDeviceType(entity.getPdlDeviceType());
            devices.add(device);
        }
        return devices;
    }

    @Override
    public void queryCacheList2(String addr) {
        LogUtils.logInfo("PdlDeviceCacheRepository", "queryCacheList()");
        CompressLogger.instance().log(3, 5148, "PdlDeviceCacheRepository", "queryCacheList()");
        // Without a callback nothing would receive the result, so no query is made.
        if (callback == null) {
            return;
        }
        // An address rejected by checkMac gets an empty list at once, on the calling thread,
        // without touching the database.
        if (!BluetoothUtils.checkMac(addr)) {
            ArrayList<PdlDeviceInfo> infos = new ArrayList<>();
            callback.onPdlDeviceListLoaded(infos);
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            List<PairedDeviceInfo2> entities = DaoManager.getPairedDeviceInfoDao()
                .getCacheListByMac(addr);
            ArrayList<PdlDeviceInfo> infos = toDevices(entities);
            ThreadUtils.runOnUiThread(() -> callback.onPdlDeviceListLoaded(infos));
        });
    }

    @Override
    public void savePdlDeviceList2(String addr, List<PdlDeviceInfo> infos) {
        LogUtils.logInfo("PdlDeviceCacheRepository", "savePdlDeviceList()");
        CompressLogger.instance().log(3, 5147, "PdlDeviceCacheRepository", "savePdlDeviceList()");
        BackgroundExecutor.getInstance().execute(() -> {
            // Conversion also runs on the background thread; a null list is written as an empty
            // entity list for the address.
            List<PairedDeviceInfo2> entities = toEntities(infos);
            DaoManager.getPairedDeviceInfoDao().insertOrReplaceDeviceList(entities, addr);
        });
    }
}
