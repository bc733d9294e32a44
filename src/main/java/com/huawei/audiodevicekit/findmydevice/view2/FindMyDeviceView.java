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
     * isFunctionSupported
     *
     * @param mbbSupportCode supportCode
     * @return isFunctionSupported
     */
    boolean isFunctionSupported(int mbbSupportCode);

    /**
     * updateFindProgress
     *
     * @param result result
     */
    void updateFindProgress(int result);

    /**
     * updateFindState
     *
     * @param state state
     */
    void updateFindState(boolean state);

    /**
     * showFindError
     */
    void showFindError();

    /**
     * hideLoading
     */
    void hideLoading();

    /**
     * showDeviceInfo
     *
     * @param product product
     * @param firmware firmware
     * @param chipId chipId
     * @param deviceId deviceId
     */
    void showDeviceInfo(String product, String firmware, String chipId, String deviceId);

    /**
     * refreshView
     */
    void refreshView();

    /**
     * refreshHeadset
     */
    void refreshHeadset();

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
     * updateDeviceState
     *
     * @param state state
     */
    void updateDeviceState(int state);

    /**
     * isOfflineFindEnabled
     *
     * @return result
     */
    boolean isOfflineFindEnabled();

    /**
     * startFind
     */
    void startFind();

    /**
     * stopFind
     */
    void stopFind();

    /**
     * setSwitchChecked
     *
     * @param checked checked
     */
    void setSwitchChecked(boolean checked);
}
