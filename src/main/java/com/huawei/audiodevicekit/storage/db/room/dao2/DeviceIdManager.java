/*
 * Wraps the MainHelp DAO that DaoProvider supplies at construction. clear removes every row, and
 * queryByDeviceId looks up one row by device id while holding the instance lock.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.MainHelpDao;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * MainHelp table dao manager
 */
public class DeviceIdManager extends BaseRepository<MainHelp> {
    private static final String TAG = "d";

    private MainHelpDao dao;

    public DeviceIdManager(Context context) {
        super(context);
        dao = DaoProvider.getMainHelpDao();
    }

    public void clear() {
        dao.deleteAllMainHelp();
    }

    /**
     * 根据设备ID查询设备基础信息
     *
     * @param devId 设备ID
     * @return 基础设备信息
     */
    public synchronized MainHelp queryByDeviceId(String devId) {
        // An empty or null id never reaches the DAO. The error goes to both LogUtils and the
        // compressed logger before null is returned.
        if (TextUtils.isEmpty(devId)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "queryDevice deviceId is null", args);
            CompressLogger.instance().log(5, 7535, TAG, "queryDevice deviceId is null", args);
            return null;
        }
        // A non-empty id is passed to the DAO as it stands, with no trimming or normalising, so it
        // must match the stored value exactly.
        return dao.getMainHelpByDeviceId(devId);
    }
}
