/*
 * Sits between BaseQualityModeActivity and QualityModeModel. The activity calls thin forwarding
 * methods, and the model answers through the QualityModeListener callbacks implemented here, which
 * post their view updates to the UI thread. Construction registers the presenter as the listener
 * and starts the HD-call and EQ queries. The activity triggers the SmartHd subscription,
 * device-state observation and recording check itself, and release removes the device-state
 * observation.
 */
package com.huawei.productfeature.basefeature.qualitymodel;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.record.HighQualityRecordUtils;

public class QualityModePresenter extends ActivityMvpBinder<BaseQualityModeActivity, QualityModeModel>
        implements QualityModeModel.QualityModeListener {
    private static final String TAG = "l";

    public QualityModePresenter(BaseQualityModeActivity activity, QualityModeModel model) {
        super(activity, model);
        // initView relies on super having set model and activity; query results may arrive before
        // the constructor returns.
        initView();
    }

    private void initView() {
        // Must come before the queries, because the model drops results while its listener is
        // null.
        model.setListener(this);
        model.queryHdCallSwitch();
        queryEqAdjust();
    }

    /**
     * 检查高音质录音设置支持
     */
    public void checkRecordingSupport() {
            model.checkRecordingSupport();
    }

    @Override
    public void onSmartHdState(final HdStatusBean hdStatus) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "onSmartHdState", args);
                CompressLogger.instance().log(3, 2661, TAG, "onSmartHdState", args);
                if (hdStatus == null) {
                    return;
                }
                // HD-capable means the capability value is strictly above OLD_SMART_HD's. A null
                // capability gives false here and version 0 below.
                boolean isHdCapability = hdStatus.getHdCapability() != null
                        && hdStatus.getHdCapability().getValue() > SmartHdType.OLD_SMART_HD.getValue();
                // 设置状态
                int enableState = hdStatus.getHdEnableState() != null
                        ? hdStatus.getHdEnableState().getValue() : 0;
                // 承载状态
                boolean isQualityMode = hdStatus.getHdSwitch() == PriorityMode.QUALITY_FIRST;
                // 支持版本
                int useVersion = (hdStatus.getHdCapability() == null)
                    ? 0 : hdStatus.getHdCapability().getValue();
                // 当前使用格式
                int useType;
                if (null != hdStatus.getCurrentCodecType()) {
                    useType = hdStatus.getCurrentCodecType().getValue();
                } else {
                    // When the bean has no codec, it is read from BluetoothCodecHelper for the
                    // current device.
                    useType = BluetoothCodecHelper.getCurrentCodecType(getCurrentDeviceMac());
                }

                // 通知view层状态变化
                activity.onSmartHdStateChanged(isHdCapability, isQualityMode,
                        enableState, useType, useVersion);
            }
        });
    }

    /**
     * 是否支持eq调节
     */
    public void queryEqAdjust() {
        model.checkEqAdjustSupport(isSupport -> {
            // false covers a missing product config, a failed query and a device that lacks EQ
            // support.
            activity.updateEqVisibility(isSupport);
        });
    }

    public void unsubscribeHdStatus() {
        // Maps to the service's disconnectHd; removing the status subscription is done by
        // connectSmartHd.
        model.disconnectSmartHd();
    }

    public void connectSmartHd() {
        model.connectSmartHd();
    }

    public void observeDeviceState() {
        model.observeDeviceState();
    }

    public void subscribeHdStatus() {
        model.subscribeHdStatus();
    }

    /**
     * 查询拾音模式，结果经 onFeatureValue 以 66 返回
     */
    public void querySoundPickupState() {
        model.querySpSwitch();
    }

    public void setHdCall(int value) {
        model.setHdCall(value);
    }

    /**
     * 隐藏拾音相关视图
     */
    @Override
    public void onHideSoundPickup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object[] args = new Object[0];
                LogUtils.logWarning(TAG, "Hide Sound Pickup switch", args);
                CompressLogger.instance().log(4, 2689, TAG, "Hide Sound Pickup switch", args);
                activity.hideSoundPickupViews();
            }
        });
    }

    /**
     * 设置是否显示和开关
     */
    @Override
    public void onRecordingState(boolean isSwitchVisible, boolean isUserOpen) {
        activity.runOnUiThread(() -> {
            activity.updateHeadSoundPickupState(isSwitchVisible, isUserOpen);
        });
    }

    public boolean supportsQualityMode() {
        String deviceModelId = getCurrentDeviceModelId();
        // The empty check also covers null, which would otherwise make the String switch throw.
        if (TextUtils.isEmpty(deviceModelId)) {
            return false;
        }
        // Only model ids 000149 and 000157 return true.
        switch (deviceModelId) {
            case "000149":
            case "000157":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onFeatureValue(int result, Byte opCode) {
        activity.runOnUiThread(() ->{
            // Codes match the model's tags; any other code is ignored.
            switch (opCode) {
                case 66:
                    activity.setSoundPickupType(result);
                    break;
                case 70:
                    // Example: result 1 checks the box; 0 or any other value unchecks it.
                    activity.setHdCallChecked(result == 1);
                    break;
                case 74:
                    activity.setEqModel(result);
                    break;
                default:
                    break;
            }
        });
    }

    public void setQualityMode(boolean isChecked) {
        model.setQualityMode(isChecked ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
    }

    public void release() {
        // Removes only the device-state listener; SmartHd is torn down separately through
        // unsubscribeHdStatus.
        model.unregisterDeviceState();
    }

    public void setSpMode(int value) {
        model.setSpMode(value);
    }

    public void setRecordingEnabled(boolean enabled) {
        // Writes through HighQualityRecordUtils directly, skipping the model and listener, so no
        // UI update follows from here.
        HighQualityRecordUtils.setSoundPickupSwitch(model.getCurrentDeviceMac(), enabled);
    }
}
