/*
 * Callable that combines a device's identity and an OfflineFindInfoBean's find status into one
 * OfflineFindState for display. call fills in readiness, activation, the three fids, the titles, a
 * serial taken from the MAC, a dialog type from the first matching registered listener, and the
 * working mode. The state object is created in the constructor and reused, so every call returns
 * the same instance with its fields overwritten.
 */
package com.huawei.audioaccessorymanager.offlinefind.task;

import app.audio.util.DeviceInfoRepository;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHelper;
import com.huawei.audioaccessorymanager.offlinefind.OfflineProviderUtils;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFidBean;
import com.huawei.audioaccessorymanager.offlinefind.bean.OfflineFindInfoBean;
import com.huawei.audioaccessorymanager.offlinefind.devicetype.IOfflineDialogTypeListener;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.concurrent.Callable;

public class OfflineFindIntoTask implements Callable<OfflineFindState> {
    private static final String TAG = "OfflineFindIntoTask";

    private DeviceInfo deviceInfo;

    private OfflineFindInfoBean infoBean;

    private OfflineFindState findBean;

    public OfflineFindIntoTask(DeviceInfo deviceInfo, OfflineFindInfoBean infoBean) {
        this.deviceInfo = deviceInfo;
        this.infoBean = infoBean;
        findBean = new OfflineFindState();
    }

    /**
     * Obtain the device type of the first matching listener
     *
     * @param profileInfoBean offline find info
     * @return device type, 0 if nothing matches
     */
    private int getDeviceType(OfflineFindInfoBean profileInfoBean) {
        if (profileInfoBean == null) {
            return 0;
        }

        // Listeners are tried in list order and the first match wins, so an entry earlier in
        // OfflineFindHelper's list takes precedence over later ones that would also match.
        for (IOfflineDialogTypeListener<OfflineFindInfoBean> profileDeviceType : OfflineFindHelper.getDeviceTypeList()) {
            if (profileDeviceType.isMatchingType(profileInfoBean)) {
                return profileDeviceType.getDeviceType();
            }
        }

        return 0;
    }

    @Override
    public OfflineFindState call() {
        // If either input is missing, call returns the untouched state object from the constructor
        // rather than null.
        if (deviceInfo == null || infoBean == null) {
            return findBean;
        }
        // A ready status of 0 means ready; any other value, such as 1, sets ready to false.
        findBean.setReady(infoBean.getReadyStatus() == 0);
        findBean.setActivate(OfflineProviderUtils.isActivate(infoBean.getActivateStateModel()));

        OfflineFidBean fidModel = infoBean.getFidModel();
        // Without a fid model the three fid fields keep the values they already held.
        if (fidModel != null) {
            findBean.setLeftFid(fidModel.getlFid());
            findBean.setRightFid(fidModel.getrFid());
            findBean.setBoxFid(fidModel.getBoxFid());
        }

        findBean.setBoxTitle(deviceInfo.getDeviceModel());
        findBean.setLeftTitle(String.valueOf(deviceInfo.getDeviceSubModel()));
        findBean.setActivateState(infoBean.getActivateStateModel());
        findBean.setRightTitle(
            DeviceInfoRepository.getInstance().getProductId(deviceInfo.getDeviceModel()));
        findBean.setUnusedTitle(deviceInfo.getDeviceSn());
        // The serial is set only for a MAC that passes checkMac, and its letters are upper-cased;
        // otherwise the serial is left as it was.
        if (BluetoothUtils.checkMac(infoBean.getMac())) {
            findBean.setSerial(infoBean.getMac().toUpperCase());
        }

        LogUtils.logDebug(TAG, "getDeviceType start:" + System.currentTimeMillis());
        findBean.setDialogType(getDeviceType(infoBean));
        LogUtils.logDebug(TAG, "getDeviceType end:" + System.currentTimeMillis());
        LogUtils.logDebug(TAG, "showDialogType:" + findBean.getDialogType());

        findBean.setCurrentItem(infoBean.getWorkingMode());
        return findBean;
    }
}
