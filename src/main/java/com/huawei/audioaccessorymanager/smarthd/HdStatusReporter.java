/*
 * Delivers HD status changes for one device key and address to a single callback. It keeps a copy
 * of the last status it sent and uses it to drop reports whose mainInfo string has not changed. It
 * sends copies, so the callback is never handed the caller's object. A removal report sends a copy
 * whose capability is forced to UNKNOWN.
 */
package com.huawei.audioaccessorymanager.smarthd;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 监听回调类
 */
public class HdStatusReporter {
    private static final String TAG = "f";

    private final String deviceKey;
    private final String deviceAddress;
    private final SmartHdStatusCallback listener;

    /**
     * Last status sent to the listener; null until the first report, and overwritten by both
     * report methods.
     */
    private HdStatusBean currentStatus;

    public HdStatusReporter(String deviceKey, String deviceAddress, SmartHdStatusCallback listener) {
        this.deviceKey = deviceKey;
        this.deviceAddress = deviceAddress;
        this.listener = listener;
    }

    public HdStatusBean copyStatus(HdStatusBean status) {
        // 防止原来回调分发的状态被修改, 做一层浅拷贝
        HdStatusBean hdStatus = new HdStatusBean();
        hdStatus.setHdCapability(status.getHdCapability());
        hdStatus.setHdSwitch(status.getHdSwitch());
        hdStatus.setHdInitFlag(status.getHdInitFlag());
        hdStatus.setCurrentCodecConfig(status.getCurrentCodecConfig());
        hdStatus.setCurrentCodecType(status.getCurrentCodecType());
        hdStatus.setHdEnableState(status.getHdEnableState());
        hdStatus.setLocalCapabilityList(status.getLocalCapabilityList());
        hdStatus.setSelectableCapabilityList(status.getSelectableCapabilityList());
        return hdStatus;
    }

    /**
     * Ignores null. Otherwise it always notifies, skipping the duplicate check, and stores the
     * UNKNOWN-capability copy, so a later reportStatus compares against that copy.
     */
    public void reportRemove(HdStatusBean status) {
        if (status == null) {
            return;
        }

        // 拷贝状态
        currentStatus = copyStatus(status);

        // 设置移除
        currentStatus.setHdCapability(SmartHdType.UNKNOWN);

        LogUtils.logInfo(TAG, "SHD_SmartHdService reportRemove to %s with %s", deviceKey,
                BluetoothUtils.convertMac(deviceAddress));
        CompressLogger.instance().log(3, 3577, TAG, "SHD_SmartHdService reportRemove to %s with %s", deviceKey,
                BluetoothUtils.convertMac(deviceAddress));
        // 发送回调
        listener.onHdStatusChanged(currentStatus);
    }

    /**
     * Compares mainInfo with TextUtils.equals, which treats two nulls as equal, and drops a status
     * that matches the last one sent. For example, two identical reports in a row notify only
     * once.
     */
    public void reportStatus(HdStatusBean status) {
        if (status == null) {
            return;
        }

        // 过滤重复状态
        if (currentStatus != null && TextUtils.equals(currentStatus.mainInfo(), status.mainInfo())) {
            return;
        }

        // 拷贝状态
        currentStatus = copyStatus(status);

        LogUtils.logInfo(TAG, "SHD_SmartHdService reportStatus to %s with %s : %s", deviceKey,
                BluetoothUtils.convertMac(deviceAddress), currentStatus.mainInfo());
        CompressLogger.instance().log(3, 3576, TAG, "SHD_SmartHdService reportStatus to %s with %s : %s",
                deviceKey, BluetoothUtils.convertMac(deviceAddress), currentStatus.mainInfo());
        listener.onHdStatusChanged(currentStatus);
    }
}
