/*
 * Connects the presenter to the EqAdjustApi singleton. Requests go to the API, and results come
 * back through the stored Callback. init must run first, because it makes the API capture the
 * current device address and registers the packet listener against that address; destroy undoes
 * both in the reverse order. Mode changes pushed by the device arrive through the packet receiver,
 * which notifies the callback and writes the new mode to the disk cache.
 */
package com.huawei.productfeature.eqadjust.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi.EqMode;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EqAdjustModelImpl
 *
 */
public class EqAdjustModelImpl implements EqAdjustModel {
    private static final String TAG = "c";

    private Callback callback;

    public EqAdjustModelImpl(Callback callback) {
        // 数据驱动层面做关联
        this.callback = callback;
    }

    @Override
    public int[] getExtraEqModes() {
        // Clear-voice support for this address, as recorded by checkClearVoiceSupport, takes
        // priority: the result is then exactly the clear-voice value 9, and the config is not
        // read.
        if (EqAdjustApi.getInstance().isClearVoiceSupported(getCurrentDeviceMac())) {
            return new int[]{EqAdjustApi.EqMode.CLEAR_VOICE.getValue()};
        }

        JSONObject jsonObject = FeatureConfigManager.getInstance().getConfigObject(getCurrentDeviceModelId(),
            ProductInfoKey.CONFIG_0, "isSupportEqAdjust");
        try {
            String extraArray = jsonObject.getString("extraEqMode");
            Object[] infoArray = {extraArray};
            LogUtils.logInfo(TAG, "config eq extraArray:%s", infoArray);
            CompressLogger.instance()
                .log(3, 2665, TAG, "config eq extraArray:%s", infoArray);
            // The config value is a comma-separated integer list, so "2,9" gives [2, 9]; "2, 9" or
            // an empty string makes parseInt throw, which leads to the catch below.
            return Arrays.stream(extraArray.split(",")).mapToInt(Integer::parseInt).toArray();
        } catch (JSONException | NumberFormatException exception) {
            Object[] errorArray = new Object[0];
            LogUtils.logError(TAG, "methodConfig Exception", errorArray);
            CompressLogger.instance()
                .log(5, 2666, TAG, "methodConfig Exception", errorArray);
            // A missing key or a bad number yields an empty array, so the presenter lists only the
            // three base modes.
            return new int[]{};
        }
    }

    /**
     * 设置均衡模式
     *
     * @param eqType
     * @param result
     */
    @Override
    public void setEqAdjustParam(int eqType, int result) {
        LogUtils.logDebug(TAG, "setEqAdjustParam");
        // The cached mode for the current device is cleared before sending, so a failed set leaves
        // an empty cache entry rather than the old mode.
        EqAdjustApi.getInstance().resetEqAdjustCache();
        EqAdjustApi.getInstance().setCurrentEqAdjust(EqAdjustApi.getInstance().getEqModeByValue(result),
            new EqAdjustApi.SetCallback() {
                @Override
                public void onSetResult(boolean isSuccess) {
                    // eqType and result are echoed unchanged; only result is mapped to a mode, so
                    // a value with no EqMode match is sent as UNSUPPORTED.
                    callback.onSetEqAdjustResult(isSuccess, eqType, result);
                }
            });
    }

    @Override
    public void destroy() {
        // Unregistering must come first, because EqAdjustApi.destroy blanks the stored address
        // that the unregister call uses.
        EqAdjustApi.getInstance().unregisterEqAdjust();
        EqAdjustApi.getInstance().destroy();
    }

    @Override
    public void checkEqAdjustParam() {
        LogUtils.logDebug(TAG, "CheckEqAdjustParam");
        EqAdjustApi.getInstance().queryCurrentEqAdjust(new EqAdjustApi.QueryCallback() {
            @Override
            public void onQueryResult(boolean isSupport, boolean isEnabled, EqMode mode) {
                // The API reports query success in its first argument, so isSupport carries that
                // flag and isEnabled carries the device's support flag; a failed query never
                // reaches here.
                callback.onEqModeChanged(isSupport, isEnabled, mode.getValue());
            }
        });
    }

    @Override
    public void init() {
        EqAdjustApi.getInstance().init();
        // Registration must follow init, since the listener is keyed by the address that init just
        // stored.
        EqAdjustApi.getInstance().registerEqAdjust(packetReceiver);
    }

    private PacketReceiver packetReceiver = new PacketReceiver() {
        @Override
        public void onPacket(ReceiveDataEvent event) {
            if (event == null) {
                return;
            }
            // Only packets with command 43 and the set-EQ flag are handled; every other packet is
            // ignored.
            if (event.getCommand() == 43
                && event.getFlags() == EqAdjustApi.COMMAND_CONTROL_SET_EQ_ADJUST) {
                LogUtils.logDebug(TAG, "notifyListener eqMode change");
                EqAdjustQueryResult eqAdjustQueryResult = MbbMessageCodec.parseEqAdjustQueryResult(
                    event.getAppData());
                callback.onEqModeChanged(true, true, eqAdjustQueryResult.getEqMode());
                // The pushed mode is also saved for the current address, which keeps the disk
                // cache in step with the device.
                EqAdjustApi.getInstance().saveEqAdjustState(true, eqAdjustQueryResult.getEqMode());
            }
        }
    };
}
