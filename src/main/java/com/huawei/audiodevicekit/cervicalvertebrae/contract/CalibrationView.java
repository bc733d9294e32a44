package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.utils.callback.CardContract;

/**
 * Device scanning view: start and stop scan, clear, show and refresh device cards, and toggle card
 * visibility and connectability. checkConnectionTag and getSignalLevel are the values the presenter reads
 * back from the view.
 */
public interface CalibrationView extends PresenterContract {
    /**
     * start scan
     */
    void startScan();

    /**
     * stop scan
     */
    void stopScan();

    /**
     * clear devices
     */
    void clearDevices();

    /**
     * show device
     *
     * @param card CardContract
     */
    void showDevice(CardContract card);

    /**
     * set scanning status
     *
     * @param isScanning boolean
     */
    void setScanning(boolean isScanning);

    /**
     * check whether the device supports the courses
     *
     * @return boolean
     */
    boolean checkConnectionTag();

    /**
     * set card visible or gone
     *
     * @param visible boolean
     */
    void setVisible(boolean visible);

    /**
     * show device name
     *
     * @param name String
     */
    void showDeviceName(String name);

    /**
     * set device connectable or not
     *
     * @param isConnectable boolean
     */
    void setConnectable(boolean isConnectable);

    /**
     * refresh card status
     */
    void refreshDevices();

    /**
     * show device info
     *
     * @param device CardContract
     */
    void showDeviceInfo(CardContract device);

    /**
     * return signal level
     *
     * @return int
     */
    int getSignalLevel();
}
