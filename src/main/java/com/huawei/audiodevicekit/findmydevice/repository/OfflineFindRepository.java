package com.huawei.audiodevicekit.findmydevice.repository;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * OfflineFindRepository
 *
 */

public interface OfflineFindRepository extends Model {
    /**
     * queryHeadsetInfo
     */
    void queryHeadsetInfo();

    /**
     * queryBatteryLevel
     */
    void queryBatteryLevel();

    /**
     * startDeviceFind
     *
     * @param side side
     * @param type type
     */
    void startDeviceFind(int side, int type);
    /**
     * stopFind
     */
    void stopFind();
    /**
     * queryFindMode
     */
    void queryFindMode();
    /**
     * getCacheData
     */
    void getCacheData();
    /**
     * getOfflineFindInfo
     *
     * @param macAddress macAddress
     */
    void getOfflineFindInfo(String macAddress);
    /**
     * isNationalAccount
     *
     * @return boolean
     */
    boolean isNationalAccount();
    /**
     * checkFindAbility
     *
     * @param address address
     */
    void checkFindAbility(String address);
    /**
     * isSupportOfflineFind
     *
     * @param macAddress macAddress
     * @return boolean
     */
    boolean isSupportOfflineFind(String macAddress);
    /**
     * getOfflineFindView
     *
     * @param context context
     * @return View
     */
    View getOfflineFindView(Context context);
    /**
     * registerStateListener
     *
     * @param mac mac
     */
    void registerStateListener(String mac);
    /**
     * queryState
     */
    void queryState();
    /**
     * setActivity
     *
     * @param activity activity
     */
    void setActivity(Activity activity);
    /**
     * setVolume
     *
     * @param side side
     * @param volume volume
     */
    void setVolume(int side, int volume);
    /**
     * setFindMode
     *
     * @param mode mode
     */
    void setFindMode(int mode);

    /**
     * unregisterStateListener
     */
    void unregisterStateListener();

    /**
     * OfflineFindCallback
     *
     */
    interface OfflineFindCallback {
        /**
         * onFindResult
         *
         * @param side side
         * @param result result
         */
        void onFindResult(int side, int result);

        /**
         * onError
         *
         * @param error error
         */
        void onError(int error);

        /**
         * onBatteryLevel
         *
         * @param side side
         * @param result result
         */
        void onBatteryLevel(int side, int result);

        /**
         * onFindFailed
         *
         * @param type type
         */
        void onFindFailed(int type);
        /**
         * onStateResult
         *
         * @param state result
         */
        void onStateResult(int state);
        /**
         * onFindModeResult
         *
         * @param result result
         */
        void onFindModeResult(int result);
        /**
         * onQueryBattery
         *
         * @param level level
         */
        void onQueryBattery(int level);
        /**
         * onHeadsetInfo
         *
         * @param config config
         */
        void onHeadsetInfo(ChannelConfig config);
        /**
         * onAbilityChecked
         *
         * @param type type
         * @param result result
         */
        void onAbilityChecked(int type, boolean result);
    }
}
