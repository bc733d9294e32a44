/*
 * Drives the SmartHd switch for one device address through MbbProtocolApi. Before any device
 * traffic it reuses the codec-level OLD_SMART_HD path from DefaultHdSwitchController. setHdSwitch
 * and getHdCapabilityAndSwitch return early when that path has handled the request. Otherwise they
 * send a command or query and report the asynchronous result to the shared listener.
 * startSwitchReport and stopSwitchReport register and unregister a notify listener keyed by
 * address and this class's simple name, so both must be called with the same address.
 */
package com.huawei.audioaccessorymanager.smarthd.hdswitch;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.SmartHDResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * productConnect协议方案实现
 */
public class ProductConnectHdSwitch extends DefaultHdSwitchController {
    private static final String TAG2 = "SHD_" + ProductConnectHdSwitch.class.getSimpleName();

    public ProductConnectHdSwitch(HdStateListener listener) {
        super(listener);
    }

    /**
     * 设置SmartHd开关
     *
     * @param address 设备地址
     * @param hdSwitch 开关状态
     */
    @Override
    public void setHdSwitch(String address, PriorityMode hdSwitch) {
        // A true result means the negotiated capability is OLD_SMART_HD, the codec has already
        // been switched locally and onSwitchApplied has fired, so no device command follows.
        if (super.setHdSwitchBt(address, hdSwitch, listener)) {
            LogUtils.logInfo(TAG2, "%s setHdSwitch-BT to %s success",
                    BluetoothUtils.convertMac(address), hdSwitch.name());
            CompressLogger.instance().log(Log.DEBUG, 3572, TAG2,
                    "%s setHdSwitch-BT to %s success", BluetoothUtils.convertMac(address), hdSwitch.name());
            return;
        }
        // The switch value goes out as hdSwitch.getValue(), and the method returns before the
        // device answers on the callback.
        MbbProtocolApi.getInstance().sendNoQueueCommand(address, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtils.logInfo(TAG2, "%s setHdSwitch to %s success",
                        BluetoothUtils.convertMac(address), hdSwitch.name());
                CompressLogger.instance().log(Log.DEBUG, 3578, TAG2,
                        "%s setHdSwitch to %s success", BluetoothUtils.convertMac(address), hdSwitch.name());
                // The outer instance's listener hears onSwitchChanged only once the device reports
                // success.
                ProductConnectHdSwitch.this.listener.onSwitchChanged(address, hdSwitch);
            }

            @Override
            public void onFailed(int errCode) {
                // A failed command is only logged, and the listener receives no callback.
                LogUtils.logInfo(TAG2, "%s setHdSwitch to %s errorCode: %d",
                        BluetoothUtils.convertMac(address), hdSwitch.name(), errCode);
                CompressLogger.instance().log(Log.DEBUG, 3579, TAG2,
                        "%s setHdSwitch to %s errorCode: %d", BluetoothUtils.convertMac(address), hdSwitch.name(),
                        errCode);
            }
        }, hdSwitch.getValue());
    }

    @Override
    public void startSwitchReport(String address) {
        // The key used here, this class's simple name, is the same one stopSwitchReport passes to
        // unregisterPageListener. The lambda keeps only SmartHd switch reports and forwards them
        // as onSwitchChanged.
        MbbProtocolApi.getInstance().registerNotifyListener(address, ProductConnectHdSwitch.class.getSimpleName(),
                event -> {
                    // 仅处理SmartHd开关上报
                    if (event.getCommand() != 43
                            || event.getFlags() != -93) {
                        return;
                    }
                    SmartHDResult smartHDResult = MbbMessageCodec.parseSmartHDResult(
                            event.getAppData(), false);
                    // A null result from getEnumByValue would make the name() calls below throw
                    // inside the notify callback.
                    PriorityMode hdSwitch = PriorityMode.getEnumByValue(smartHDResult.getHdSwitchGet());
                    LogUtils.logInfo(TAG2, "%s aamReportSwitchChange to %s",
                            BluetoothUtils.convertMac(address), hdSwitch.name());
                    CompressLogger.instance().log(Log.DEBUG, 3573, TAG2,
                            "%s aamReportSwitchChange to %s", BluetoothUtils.convertMac(address), hdSwitch.name());
                    listener.onSwitchChanged(address, hdSwitch);
                });
    }

    @Override
    public void stopSwitchReport(String address) {
        MbbProtocolApi.getInstance().unregisterPageListener(address,
                ProductConnectHdSwitch.class.getSimpleName());
    }

    @Override
    public void getHdCapabilityAndSwitch(String address) {
        // OLD_SMART_HD devices are answered from the local codec through onSwitchApplied, and
        // onCapabilityResult is not called for them.
        if (super.getHdCapabilityBt(address, listener)) {
            LogUtils.logInfo(TAG2, "%s getHdCapabilityAndSwitch-BT success",
                    BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(Log.DEBUG, 3571, TAG2,
                    "%s getHdCapabilityAndSwitch-BT success", BluetoothUtils.convertMac(address));
            return;
        }
        MbbProtocolApi.getInstance().getSmartHd(address, new ResultCallback<SmartHDResult>() {
            @Override
            public void onSuccess(SmartHDResult data) {
                // A null result is dropped without notifying the listener.
                if (data == null) {
                    return;
                }
                LogUtils.logInfo(TAG2, "%s getHdCapabilityAndSwitch support: %s, switch: %s",
                        BluetoothUtils.convertMac(address), data.getHdSupportGet(), data.getHdSwitchGet());
                CompressLogger.instance().log(Log.DEBUG, 3512, TAG2,
                        "%s getHdCapabilityAndSwitch support: %s, switch: %s",
                        BluetoothUtils.convertMac(address), data.getHdSupportGet(), data.getHdSwitchGet());
                // Support values below 1 become NO_SMART_HD; otherwise the negotiated type is
                // reported. The raw support value is passed alongside it.
                listener.onCapabilityResult(address, resolveHdType(address, data.getHdSupportGet()),
                        PriorityMode.getEnumByValue(data.getHdSwitchGet()), data.getHdSupportGet());
            }

            @Override
            public void onFailed(int errCode) {
                // Query failures are only logged, and the listener is not called.
                LogUtils.logError(TAG2, "%s getHdCapabilityAndSwitch errorCode: %d",
                        BluetoothUtils.convertMac(address), errCode);
                CompressLogger.instance().log(Log.WARN, 3513, TAG2,
                        "%s getHdCapabilityAndSwitch errorCode: %d", BluetoothUtils.convertMac(address), errCode);
            }
        });
    }
}
