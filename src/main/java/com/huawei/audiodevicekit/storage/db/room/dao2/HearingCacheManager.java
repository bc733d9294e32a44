/*
 * Keeps a small cache of hearing settings keyed by normalised MAC, and adds new rows only while
 * fewer than three exist. saveHearingCacheInfo reads all rows on the calling thread. It then
 * decides whether the info updates the row with the same MAC, replaces the last row when three or
 * more exist, or is added as a new row. The chosen write is handed as a Runnable to
 * BackgroundExecutor. Reads return a placeholder with rowId -1 instead of null when nothing is
 * stored.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.HearingCacheDao;
import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 听力缓存表操作manager
 */
public class HearingCacheManager extends BaseRepository<HearingCacheInfo2> {
    private static final String TAG = DeviceInfoManager.class.getSimpleName();

    private HearingCacheDao dao;

    public HearingCacheManager(Context context) {
        super(context);
        dao = DaoProvider.getHearingCacheDao();
    }

    /**
     * Lets the anonymous Runnables below log under this class's tag.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * 查询指定mac地址的缓存信息
     */
    private HearingCacheInfo2 queryHearingCache(String mac) {
        return dao.getByMac(mac);
    }

    /**
     * 查询所有的缓存信息
     */
    private List<HearingCacheInfo2> queryAllHearingCache() {
        return dao.getAll();
    }

    /**
     * 插入一条缓存数据
     */
    private void insertHearingCacheInfo(final HearingCacheInfo2 info) {
        // Timestamps and MAC normalisation are applied inside the task, so they are set on the
        // caller's object when the task runs.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.logDebug(getTag(), "insertDbHearingCacheInfo");
                info.createTime = System.currentTimeMillis();
                info.updateTime = System.currentTimeMillis();
                info.mac = DeviceIdUtils.normalizeMac(info.mac);
                dao.insert(info);
            }
        });
    }

    /**
     * 替换一条缓存数据
     */
    private void replaceHearingCacheInfo(final HearingCacheInfo2 info, List<HearingCacheInfo2> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The row to drop is chosen now, on the calling thread, as the last element of the list
        // that saveHearingCacheInfo read. Which row that is depends on the order getAll returns.
        final HearingCacheInfo2 last = list.get(list.size() - 1);
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.logDebug(getTag(), "replaceDbHearingCacheInfo");
                info.createTime = System.currentTimeMillis();
                info.updateTime = System.currentTimeMillis();
                info.mac = DeviceIdUtils.normalizeMac(info.mac);
                // Deleting one row and inserting one keeps the row count unchanged once the cap is
                // reached.
                dao.deleteById(last.getRowId());
                dao.insert(info);
            }
        });
    }

    /**
     * 更新一条缓存数据
     */
    private void updateHearingCacheInfo(final HearingCacheInfo2 info, final HearingCacheInfo2 newInfo) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.logDebug(getTag(), "updateDbHearingCacheInfo");
                // newInfo is written over the stored row, keeping its row id and createTime.
                newInfo.rowId = info.rowId;
                newInfo.createTime = info.createTime;
                newInfo.updateTime = System.currentTimeMillis();
                newInfo.mac = DeviceIdUtils.normalizeMac(newInfo.mac);
                dao.insert(newInfo);
            }
        });
    }

    /**
     * 获取缓存表中设备的某些关键参数
     *
     * @param mac 蓝牙地址
     */
    public HearingCacheInfo2 getHearingCacheInfo(String mac) {
        // The MAC is normalised the same way the writes normalise it, so lookups match rows stored
        // by this class.
        HearingCacheInfo2 info = queryHearingCache(DeviceIdUtils.normalizeMac(mac));
        if (info == null) {
            LogUtils.logDebug(TAG, "DbHearingCacheInfo is null");
            HearingCacheInfo2 defaultInfo = new HearingCacheInfo2();
            // A rowId of -1 marks the placeholder; its other fields are whatever the
            // HearingCacheInfo2 constructor sets.
            defaultInfo.rowId = -1L;
            return defaultInfo;
        } else {
            LogUtils.logDebug(TAG, "DbHearingCacheInfo");
        }
        return info;
    }

    /**
     * 获取缓存表中的第一条数据
     */
    public HearingCacheInfo2 getFirstHearingCacheInfo() {
        List<HearingCacheInfo2> list = queryAllHearingCache();
        if (list != null && !list.isEmpty()) {
            // "First" means index 0 in the order getAll returns. An empty or null table gives the
            // -1 placeholder.
            return list.get(0);
        }
        HearingCacheInfo2 defaultHearInfo = new HearingCacheInfo2();
        defaultHearInfo.rowId = -1L;
        return defaultHearInfo;
    }

    /**
     * 插入或更新缓存数据
     */
    public void saveHearingCacheInfo(HearingCacheInfo2 info) {
        List<HearingCacheInfo2> list = queryAllHearingCache();
        if (list == null || list.isEmpty()) {
            LogUtils.logDebug(TAG, "list is null");
            insertHearingCacheInfo(info);
            return;
        }

        LogUtils.logDebug(TAG, "list size is " + list.size());
        for (HearingCacheInfo2 item : list) {
            // item.mac is compared as stored, and the writes in this class normalise it before
            // storing. An empty normalised MAC never matches, so such info always falls through to
            // insert or replace.
            String pMac = DeviceIdUtils.normalizeMac(info.mac);
            if (!TextUtils.isEmpty(pMac) && pMac.equals(item.mac)) {
                updateHearingCacheInfo(item, info);
                return;
            }
        }
        // 最多缓存3条，已满时替换最后一条
        if (list.size() >= 3) {
            replaceHearingCacheInfo(info, list);
        } else {
            insertHearingCacheInfo(info);
        }
    }
}
