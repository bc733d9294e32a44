/*
 * Drives the SmartHd switch for one device address over the audioBluetooth stack. It first uses
 * the codec-level OLD_SMART_HD path inherited from DefaultHdSwitchController. Setting and reading
 * the switch try that path first. Only when it declines is a command sent to the device through
 * MbbCommandSender, and the answer reaches the shared listener asynchronously. Switch changes
 * pushed by the device reach the same listener once startSwitchReport has registered a notify
 * listener under this class's simple name.
 */
package com.huawei.audioaccessorymanager.smarthd.hdswitch;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdSupportInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.SmartHDResult;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * audioBluetooth协议方案实现
 */
public class AudioBluetoothHdSwitch extends DefaultHdSwitchController {
    private static final String TAG3 = "SHD_" + AudioBluetoothHdSwitch.class.getSimpleName();

    public AudioBluetoothHdSwitch(HdStateListener listener) {
        super(listener);
    }

    @Override
    public void setHdSwitch(String address, PriorityMode hdSwitch) {
        // setHdSwitchBt returns true only when the negotiated capability is OLD_SMART_HD, and by
        // then it has already switched the local codec and called onSwitchApplied. Returning here
        // keeps the device command from also being sent.
        if (super.setHdSwitchBt(address, hdSwitch, listener)) {
            LogUtils.logInfo(TAG3, "%s setHdSwitch-BT to %s success",
                    BluetoothUtils.convertMac(address), hdSwitch.name());
            CompressLogger.instance().log(Log.DEBUG, 3510, TAG3,
                    "%s setHdSwitch-BT to %s success", BluetoothUtils.convertMac(address), hdSwitch.name());
            return;
        }
        // The device command carries hdSwitch.getValue() as its payload, and the outcome arrives
        // later on this callback, so setHdSwitch returns before the switch is confirmed.
        MbbCommandSender.getInstance().setSmartHdSwitch(address, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtils.logInfo(TAG3, "%s setHdSwitch to %s success",
                        BluetoothUtils.convertMac(address), hdSwitch.name());
                CompressLogger.instance().log(Log.DEBUG, 3503, TAG3,
                        "%s setHdSwitch to %s success", BluetoothUtils.convertMac(address), hdSwitch.name());
                // The listener field is qualified with the outer instance because this runs inside
                // the anonymous callback. onSwitchChanged fires only after the device accepts the
                // command.
                AudioBluetoothHdSwitch.this.listener.onSwitchChanged(address, hdSwitch);
            }

            @Override
            public void onFailed(int errCode) {
                // A rejected request is only logged, and the listener gets no callback, so callers
                // see no change.
                LogUtils.logInfo(TAG3, "%s setHdSwitch to %s errorCode: %d",
                        BluetoothUtils.convertMac(address), hdSwitch.name(), errCode);
                CompressLogger.instance().log(Log.DEBUG, 3504, TAG3,
                        "%s setHdSwitch to %s errorCode: %d", BluetoothUtils.convertMac(address), hdSwitch.name(),
                        errCode);
            }
        }, hdSwitch.getValue());
    }

    @Override
    public void startSwitchReport(String address) {
        // Every notify event for this address reaches the lambda. The lambda drops everything
        // except SmartHd switch reports, decodes the rest and forwards the mapped PriorityMode
        // through onSwitchChanged.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address,
                AudioBluetoothHdSwitch.class.getSimpleName(), event -> {
                    // 仅处理SmartHd开关上报
                    if (event.getCommand() != 43
                            || event.getFlags() != -93) {
                        return;
                    }
                    SmartHDResult smartHDResult = MbbMessageCodec.parseSmartHDResult(
                            event.getAppData(), false);
                    // If getEnumByValue yields null for the reported value, the name() calls below
                    // throw a NullPointerException inside the notify callback.
                    PriorityMode hdSwitch = PriorityMode.getEnumByValue(smartHDResult.getHdSwitchGet());
                    LogUtils.logInfo(TAG3, "%s 3rdReportSwitchChange to %s",
                            BluetoothUtils.convertMac(address), hdSwitch.name());
                    CompressLogger.instance().log(Log.DEBUG, 3511, TAG3,
                            "%s 3rdReportSwitchChange to %s", BluetoothUtils.convertMac(address), hdSwitch.name());
                    listener.onSwitchChanged(address, hdSwitch);
                });
    }

    @Override
    public void stopSwitchReport(String address) {
        BluetoothDeviceManager.getInstance().setDeviceCategory(address,
                AudioBluetoothHdSwitch.class.getSimpleName());
    }

    @Override
    public void getHdCapabilityAndSwitch(String address) {
        // For OLD_SMART_HD devices the switch is derived from the current codec and delivered via
        // onSwitchApplied, and onCapabilityResult is never called on that path. All other devices
        // are queried over MBB.
        if (super.getHdCapabilityBt(address, listener)) {
            LogUtils.logInfo(TAG3, "%s getHdCapabilityAndSwitch-BT success",
                    BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(Log.DEBUG, 3509, TAG3,
                    "%s getHdCapabilityAndSwitch-BT success", BluetoothUtils.convertMac(address));
            return;
        }
        MbbCommandSender.getInstance().getSmartHdInfo(address, new ResultCallback<HdSupportInfo>() {
            @Override
            public void onSuccess(HdSupportInfo data) {
                LogUtils.logInfo(TAG3, "%s getHdCapabilityAndSwitch support: %s, switch: %s",
                        BluetoothUtils.convertMac(address), data.getHdSupport(), data.getHdSwitch());
                CompressLogger.instance().log(Log.DEBUG, 3518, TAG3,
                        "%s getHdCapabilityAndSwitch support: %s, switch: %s",
                        BluetoothUtils.convertMac(address), data.getHdSupport(), data.getHdSwitch());
                // resolveHdType maps a support value below 1 to NO_SMART_HD whatever was
                // negotiated. For example, support 0 gives NO_SMART_HD, while support 2 gives the
                // negotiated type. The raw support value is forwarded as well.
                listener.onCapabilityResult(address, resolveHdType(address, data.getHdSupport()),
                        PriorityMode.getEnumByValue(data.getHdSwitch()), data.getHdSupport());
            }

            @Override
            public void onFailed(int errCode) {
                // Query failures are only logged, and the listener is not called.
                LogUtils.logError(TAG3, "%s getHdCapabilityAndSwitch errorCode: %d",
                        BluetoothUtils.convertMac(address), errCode);
                CompressLogger.instance().log(Log.WARN, 3519, TAG3,
                        "%s getHdCapabilityAndSwitch errorCode: %d", BluetoothUtils.convertMac(address), errCode);
            }
        });
    }
}
