package com.huawei.audiodevicekit.findmydevice.view2;

import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * HeadsetFindView
 *
 */

public interface HeadsetFindView extends ContextView {
    /**
     * showMessage
     *
     * @param msg message
     */
    void showMessage(String msg);

    /**
     * updateStateView
     *
     * @param stateView stateView
     * @param level level
     */
    void updateStateView(HeadSetStateView.ViewState stateView, int level);

    /**
     * updateVolume
     *
     * @param level level
     * @param volume volume
     */
    void updateVolume(int level, float volume);

    /**
     * showTips
     */
    void showTips();

    /**
     * updateTimestamp
     *
     * @param level level
     * @param timestamp timestamp
     */
    void updateTimestamp(int level, long timestamp);

    /**
     * getStateView
     *
     * @param level level
     * @return HeadSetStateView.ViewState
     */
    HeadSetStateView.ViewState getStateView(int level);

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
     * updateMode
     *
     * @param mode mode
     */
    void updateMode(int mode);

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
     * updateAddress
     *
     * @param address address
     */
    void updateAddress(String address);

    /**
     * updateSignal
     *
     * @param signal signal
     */
    void updateSignal(float signal);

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
     * updateDeviceName
     *
     * @param sn sn
     * @param deviceName deviceName
     */
    void updateDeviceName(String sn, String deviceName);

    /**
     * updateStatus
     *
     * @param status status
     */
    void updateStatus(int status);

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
