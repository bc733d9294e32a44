/*
 * Static helpers that keep offline-find records in the databases exposed by OfflineFindHeadsetApi:
 * one table of per-device rows keyed by model id plus an encrypted MAC, and one table of
 * notification records keyed by notification id. Lookups go through queryOfflineInfo, which loads
 * every row for a model id and decrypts each stored MAC with StringCrypto to find the match. The
 * add and update methods first check PrivacySignManager.isAgreeOfflinePrivacy and return after
 * logging when it is false, so nothing is written before the user agrees. The query methods do no
 * such check.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import app.crypto.StringCrypto;

import java.util.Date;
import java.util.List;

/**
 * All log lines from these helpers use the tag "ProviderManager".
 */
public class OfflineProviderUtils {
    private static final String TAG = "ProviderManager";

    /**
     * 增加通知中心的一条通知的记录信息
     *
     * @param notificationId 通知唯一识别 ID
     */
    public static void addNotificationInfo(String notificationId){
        // The consent flag is read on every call, so a write attempted before agreement is dropped
        // rather than queued.
        if (!PrivacySignManager.getInstance().isAgreeOfflinePrivacy()){
            Object[] args = new Object[0];
            LogUtils.e(TAG,"addNotificationInfo not agree privacy!!!", args);
            CompressLogger.instance().log(5, 2772, TAG,"addNotificationInfo not agree privacy!!!", args);
            return;
        }
        // A record is inserted only when none exists for this id, so repeated calls with the same
        // id leave a single row; the new row starts with both int fields at 0.
        if (queryNotificationInfo(notificationId)==null){
            DbOfflineNotificationInfo notificationInfo = new DbOfflineNotificationInfo(notificationId,0,0);
            OfflineFindHeadsetApi.getInstance().getDbNotificationManager().insertNotificationInfo(notificationInfo);
        }
    }

    /**
     * 设备Activate 状态
     */
    public static boolean isActivate(ActivateState activateState){
        // A missing state is treated as not activated.
        if (activateState == null) {
            return false;
        }
        // Any one part being active is enough; for example left false, right true and box false
        // gives true.
        return activateState.isLeftActivate() || activateState.isRightActivate() || activateState.isBoxActivate();
    }

    /**
     * 增加或者更新
     * @param modelId  modelId
     * @param mac mac
     * @param isActivate isActive
     */
    public static void updateOrAddInfo(String modelId,String mac,boolean isActivate){
        if (!PrivacySignManager.getInstance().isAgreeOfflinePrivacy()){
            Object[] args = new Object[0];
            LogUtils.e(TAG,"updateOrAddInfo not agree privacy!!!", args);
            CompressLogger.instance().log(5, 2770, TAG,"updateOrAddInfo not agree privacy!!!", args);
            return;
        }
        // Matching needs both the model id and the plain MAC, so the same MAC under another model
        // id counts as a different device.
        DbOfflineInfo model = queryOfflineInfo(modelId,mac);
        if (model==null){
            // A new row stores the MAC encrypted, the flag as 1 or 0, and the current time in
            // milliseconds.
            DbOfflineInfo dbOfflineInfo = new DbOfflineInfo(StringCrypto.encrypt(mac),isActivate? 1:0,new Date().getTime(),modelId);
            OfflineFindHeadsetApi.getInstance().getDbManager().insertFiles(dbOfflineInfo);
        }else {
            // The stored int counts as active only when it equals 1; the row is written only when
            // that differs from the requested flag, so stored 1 with isActivate true causes no
            // write.
            if (((model.getIsActivate()==1)? true : false)!=isActivate){
                // The row's stored MAC is passed as it is, which is the encrypted form written at
                // insert time.
                OfflineFindHeadsetApi.getInstance().getDbManager().updateOfflineActivate(model.getMac(),isActivate);
            }
        }
    }


    /**
     * Get Device Activate state
     * @param mac  mac
     * @param deviceModelId   modelId
     * @return state
     */
    public static boolean queryActivateStatus(String mac, String deviceModelId) {
        // The MAC is logged through BluetoothUtils.convertMac rather than raw.
        LogUtils.d(TAG, "mac:" + BluetoothUtils.convertMac(mac) + ",modelId:" + deviceModelId);
        DbOfflineInfo model = queryOfflineInfo(deviceModelId, mac);
        if (model != null) {
            // Only a stored value of exactly 1 gives true; a device with no row reports false.
            return model.getIsActivate() == 1;
        }
        return false;
    }

    /**
     * 得到通知中心的一条通知的记录信息
     *
     * @param notificationId 通知唯一识别 ID
     */
    public static DbOfflineNotificationInfo queryNotificationInfo(String notificationId){
        // Returns whatever the notification manager returns; addNotificationInfo relies on a null
        // result to mean no record exists yet.
        return OfflineFindHeadsetApi.getInstance().getDbNotificationManager().queryNotificationInfo(notificationId);
    }

    /**
     * 查询离线设备信息
     * @param modelId modelId
     * @param mac mac
     * @return model
     */
    public static DbOfflineInfo queryOfflineInfo(String modelId,String mac){
        // The database filters by model id only; the MAC has to be matched here because each row
        // holds it encrypted and must be decrypted before comparing.
        List<DbOfflineInfo> groups = OfflineFindHeadsetApi.getInstance().getDbManager().queryOfflineInfo(modelId);
        if (groups != null && groups.size() > 0) {
            for (DbOfflineInfo model : groups) {
                // Null entries are skipped and the first matching row wins, so later duplicates
                // for the same MAC are never returned; a null or empty list gives null.
                if ((model != null) && (TextUtils.equals(mac, StringCrypto.decrypt(model.getMac())))) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * 修改show 标志位
     *
     * @param notificationId 通知唯一识别 ID
     * @param isMark 弹通知 是否需要标记
     * @param showStatus 是否弹出
     */
    public static void upDateShowStatus(String notificationId,boolean isMark,boolean showStatus){
        if (!PrivacySignManager.getInstance().isAgreeOfflinePrivacy()){
            Object[] args = new Object[0];
            LogUtils.e(TAG,"upDateShowStatus not agree privacy!!!", args);
            CompressLogger.instance().log(5, 2773, TAG,"upDateShowStatus not agree privacy!!!", args);
            return;
        }
        // isMark selects which of the two notification-manager update calls receives the new show
        // status.
        if (isMark){
            OfflineFindHeadsetApi.getInstance().getDbNotificationManager().updateMarkShowStatus(notificationId,showStatus);
        }else {
            OfflineFindHeadsetApi.getInstance().getDbNotificationManager().updateShowStatus(notificationId,showStatus);
        }
    }

    /**
     * 更新离线设备能力
     * @param modelId modelId
     * @param mac mac
     * @param ability ability
     * @param isActivate isActive
     */
    public static void updateAbility(String modelId,String mac, int ability,boolean isActivate){
        if (!PrivacySignManager.getInstance().isAgreeOfflinePrivacy()){
            Object[] args = new Object[0];
            LogUtils.e(TAG,"updateAbility not agree privacy!!!", args);
            CompressLogger.instance().log(5, 2771, TAG,"updateAbility not agree privacy!!!", args);
            return;
        }
        DbOfflineInfo model = queryOfflineInfo(modelId,mac);
        if (model==null){
            // When the device has no row yet, the ability is stored along with the activation flag
            // in the new row.
            DbOfflineInfo dbOfflineInfo = new DbOfflineInfo(StringCrypto.encrypt(mac),isActivate? 1:0,System.currentTimeMillis(),modelId);
            dbOfflineInfo.setAbility(ability);
            OfflineFindHeadsetApi.getInstance().getDbManager().insertFiles(dbOfflineInfo);
        }else {
            // An existing row whose ability already equals the new value is left untouched; for an
            // existing row isActivate is not used at all.
            if (model.getAbility()==ability){
                return;
            }
            OfflineFindHeadsetApi.getInstance().getDbManager().updateDeviceAbility(model.getMac(),ability);
        }
    }

    /**
     * 获取该耳机的当前能力
     * @return ability 离线查找能力，未查询到时返回0
     */
    public static int getDeviceAbility(String mac, String modelId) {
        // Defaults to 0, which is what a caller gets when no row matches the MAC and model id.
        int ability = 0;
        DbOfflineInfo model = queryOfflineInfo(modelId,mac);
        if (model!=null){
            ability=model.getAbility();
            LogUtils.d(TAG,"Ability ="+ability);
        }
        return ability;
    }
}
