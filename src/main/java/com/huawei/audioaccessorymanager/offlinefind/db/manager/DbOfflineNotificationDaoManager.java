/*
 * Persists and looks up offline-find notification rows keyed by a hashed form of the uidFid rather
 * than the raw value. Each public method passes the incoming uidFid through
 * SecretUtils.hashWithPrefix before calling the DAO that comes from the shared database of the
 * base class. Callers therefore always pass the raw uidFid, and the stored key and the lookup key
 * come from the same transformation. Insert writes the hashed key back into the passed object, so
 * that object holds the hashed key afterwards.
 */
package com.huawei.audioaccessorymanager.offlinefind.db.manager;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.offlinefind.db.base.OfflineBaseDao;
import com.huawei.audioaccessorymanager.offlinefind.db.dao.DbOfflinenNotificationDao;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 管理Notification Dao
 *
 */
public class DbOfflineNotificationDaoManager extends OfflineBaseDao<DbOfflineNotificationInfo> {
    private static final String TAG = "DbOfflineInfoDaoManager";
    /**
     * Field initialisers run only after super(context) returns, so mDatabase must already be set
     * by the base constructor when this DAO is fetched.
     */
    private final DbOfflinenNotificationDao mDao = mDatabase.notificationDao();

    /**
     * Constructor
     *
     * @param context Context
     */
    public DbOfflineNotificationDaoManager(Context context) {
        super(context);
    }

    /**
     * notification info 存入数据库
     *
     * @param notificationInfo Notification Info
     */
    public void insertNotificationInfo(DbOfflineNotificationInfo notificationInfo) {
        if (notificationInfo == null) {
            LogUtils.logWarning(TAG, "insertNotificationInfo error_notificationInfo == null");
            CompressLogger.instance().log(4, 2753, TAG, "insertNotificationInfo error_notificationInfo == null");
            return;
        }
        // setUidFid overwrites the caller's raw value, so passing the same object to this method a
        // second time would hash the already hashed key.
        String key = SecretUtils.hashWithPrefix(notificationInfo.getUidFid());
        LogUtils.logDebug(TAG, "key:" + key);
        notificationInfo.setUidFid(key);
        LogUtils.logDebug(TAG, "insert data:" + notificationInfo.toString());
        mDao.insert(notificationInfo);
    }

    /**
     * 根据uidFid查询通知信息
     *
     * @param uidFid String
     * @return DbOfflineNotificationInfo
     */
    public DbOfflineNotificationInfo queryNotificationInfo(String uidFid) {
        // Null or empty input returns null without querying the DAO.
        if (TextUtils.isEmpty(uidFid)) {
            return null;
        }
        // This hashing must match the hashing done in insertNotificationInfo, or a stored row
        // could never be found again.
        String key = SecretUtils.hashWithPrefix(uidFid);
        LogUtils.logDebug(TAG, "key:" + key);
        return mDao.queryNotificationInfo(key);
    }

    /**
     * 更新标记展示标志位
     *
     * @param uidFid         String
     * @param isMarkShowFlag boolean
     */
    public void updateMarkShowStatus(String uidFid, boolean isMarkShowFlag) {
        LogUtils.logDebug(TAG, "updateShowStatus:" + uidFid);
        // Updates address the row by the same hashed key that the insert stored, so the raw uidFid
        // is expected here.
        String key = SecretUtils.hashWithPrefix(uidFid);
        LogUtils.logDebug(TAG, "key:" + key);
        mDao.upDateIsMarkShowStatus(key, isMarkShowFlag);
    }

    /**
     * 更新展示标志位
     *
     * @param uidFid String
     * @param status boolean
     */
    public void updateShowStatus(String uidFid, boolean status) {
        LogUtils.logDebug(TAG, "updateShowStatus:" + uidFid);
        String key = SecretUtils.hashWithPrefix(uidFid);
        LogUtils.logDebug(TAG, "key:" + key);
        mDao.upDateIsShowStatus(key, status);
    }
}
