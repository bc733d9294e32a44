package com.huawei.audioaccessorymanager.offlinefind.db.manager;

import android.content.Context;

import com.huawei.audioaccessorymanager.offlinefind.db.base.OfflineBaseDao;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflineInfoDao;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理耳机离线信息的Dao
 *
 */
public class DbOfflineInfoDaoManager extends OfflineBaseDao<DbOfflineInfo> {
    private static final String TAG = "DbOfflineInfoDaoManager";
    /**
     * Field initializers run after super(context) returns, so the base constructor must have set
     * mDatabase before this line reads it.
     */
    private final DbOfflineInfoDao mDao = mDatabase.dbOfflineInfoDao();

    /**
     * Constructor
     *
     * @param context Context
     */
    public DbOfflineInfoDaoManager(Context context) {
        super(context);
    }

    /**
     * 离线信息存入数据库
     *
     * @param dbOfflineInfo Db Offline Info
     */
    public void insertFiles(DbOfflineInfo dbOfflineInfo) {
        // A null row is dropped without logging or touching the database.
        if (dbOfflineInfo == null) {
            return;
        }
        LogUtils.logDebug(TAG, "insert data:" + dbOfflineInfo.toString());
        mDao.insert(dbOfflineInfo);
    }

    /**
     * 根据modelId查询所有记录
     *
     * @param modelId String
     * @return 查询到的所有记录
     */
    public List<DbOfflineInfo> queryOfflineInfo(String modelId) {
        // A null modelId returns a new empty list instead of querying, so callers can iterate the
        // result without a null check.
        if (modelId == null) {
            return new ArrayList<>();
        }
        return mDao.queryAllInfoByModelId(modelId);
    }

    /**
     * Update Device Ability
     *
     * @param modelId String
     * @param ability int
     */
    public void updateDeviceAbility(String modelId, int ability) {
        LogUtils.logDebug(TAG, "updateDeviceAbility:" + ability);
        mDao.upDateAbility(modelId, ability);
    }

    /**
     * Update Offline Activate Status
     *
     * @param modelId    String
     * @param isActivate boolean
     */
    public void updateOfflineActivate(String modelId, boolean isActivate) {
        LogUtils.logDebug(TAG, "updateOfflineActivate:" + isActivate);
        mDao.upDateActivateStatus(modelId, isActivate);
    }

    /**
     * Update OfflineTime
     *
     * @param time    long
     * @param modelId String
     */
    public void updateOfflineTime(long time, String modelId) {
        // The argument order is time first, then modelId, which is the same order upDateTime
        // takes.
        LogUtils.logDebug(TAG, "updateOfflineTime:" + time);
        mDao.upDateTime(time, modelId);
    }
}
