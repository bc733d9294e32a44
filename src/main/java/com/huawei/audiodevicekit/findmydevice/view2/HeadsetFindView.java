package com.huawei.audiodevicekit.findmydevice.view2;

import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * HeadsetFindView
 *
 */

public interface HeadsetFindView extends ContextView {
    /**
     * updateAddress
     *
     * @param msg message
     */
    void updateAddress(String msg);

    /**
     * setHeadsetState
     *
     * @param stateView stateView
     * @param level level
     */
    void setHeadsetState(HeadSetStateView.ViewState stateView, int level);

    /**
     * updateVolume
     *
     * @param level level
     * @param volume volume
     */
    void updateVolume(int level, float volume);

    /**
     * showWearingTip
     */
    void showWearingTip();

    /**
     * updateTimestamp
     *
     * @param level level
     * @param timestamp timestamp
     */
    void updateTimestamp(int level, long timestamp);

    /**
     * getHeadsetState
     *
     * @param level level
     * @return HeadSetStateView.ViewState
     */
    HeadSetStateView.ViewState getHeadsetState(int level);

    /**
     * onConnected
     */
    void onConnected();

    /**
     * getHeadsetType
     *
     * @return type
     */
    int getHeadsetType();

    /**
     * playSoundAnimation
     *
     * @param mode mode
     */
    void playSoundAnimation(int mode);

    /**
     * showRetry
     */
    void showRetry();

    /**
     * updateLocation
     *
     * @param model model
     * @param result result
     */
    void updateLocation(String model, int result);

    /**
     * updateCoordinates
     *
     * @param lon lon
     * @param lat lat
     */
    void updateCoordinates(float lon, float lat);

    /**
     * showTip
     *
     * @param address address
     */
    void showTip(String address);

    /**
     * updateTimestamp
     *
     * @param signal signal
     */
    void updateTimestamp(float signal);

    /**
     * updateDistance
     *
     * @param dis dis
     */
    void updateDistance(float dis);

    /**
     * showConnectDialog
     */
    void showConnectDialog();

    /**
     * updateBattery
     *
     * @param result result
     * @param type type
     */
    void updateBattery(int result, int type);

    /**
     * showMapAppTip
     *
     * @param sn sn
     * @param deviceName deviceName
     */
    void showMapAppTip(String sn, String deviceName);

    /**
     * showSoundConfirmDialog
     *
     * @param status status
     */
    void showSoundConfirmDialog(int status);

    /**
     * updateFindStatus
     *
     * @param state state
     */
    void updateFindStatus(int state);

    /**
     * resetView
     */
    void resetView();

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
     * setSwitchEnabled
     *
     * @param enabled enabled
     */
    void setSwitchEnabled(boolean enabled);

    /**
     * hideView
     */
    void hideView();

    /**
     * setLevel
     *
     * @param level level
     */
    void setLevel(int level);

    /**
     * clearState
     */
    void clearState();
}
