package com.huawei.audiodevicekit.findmydevice.view2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * FindMyDeviceView
 *
 */

public interface FindMyDeviceView extends PresenterContract {
    /**
     * isHeadsetClickable
     *
     * @param mbbSupportCode supportCode
     * @return isFunctionSupported
     */
    boolean isHeadsetClickable(int mbbSupportCode);

    /**
     * startSound
     *
     * @param result result
     */
    void startSound(int result);

    /**
     * setSoundWarningShown
     *
     * @param state state
     */
    void setSoundWarningShown(boolean state);

    /**
     * initHeadsetState
     */
    void initHeadsetState();

    /**
     * release
     */
    void release();

    /**
     * initDeviceInfo
     *
     * @param product product
     * @param firmware firmware
     * @param chipId chipId
     * @param deviceId deviceId
     */
    void initDeviceInfo(String product, String firmware, String chipId, String deviceId);

    /**
     * checkConnection
     */
    void checkConnection();

    /**
     * loadDeviceData
     */
    void loadDeviceData();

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
     * getOfflineFindView
     *
     * @param context context
     * @return view
     */
    View getOfflineFindView(Context context);

    /**
     * setActivity
     *
     * @param activity activity
     */
    void setActivity(Activity activity);

    /**
     * onHeadsetClick
     *
     * @param state state
     */
    void onHeadsetClick(int state);

    /**
     * isAutoReconnect
     *
     * @return result
     */
    boolean isAutoReconnect();

    /**
     * reconnect
     */
    void reconnect();

    /**
     * updateHeadsetInfo
     */
    void updateHeadsetInfo();

    /**
     * setReconnecting
     *
     * @param checked checked
     */
    void setReconnecting(boolean checked);
}
