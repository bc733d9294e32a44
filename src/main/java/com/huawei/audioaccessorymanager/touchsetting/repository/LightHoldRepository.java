/*
 * Sends light-hold set and query commands to the device. The query answer arrives later as a
 * pushed packet, not through the query's own callback. Construction registers a packet receiver
 * under a fixed key; the receiver filters packets, parses matching ones and forwards the result to
 * the LightHoldCallback installed with setCallback. release removes the listener under that key
 * and drops the callback. The order of calls is therefore construct, setCallback, query or set,
 * then release.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * 亮灯功能获取仓库
 */
public class LightHoldRepository implements Model {
    private static final String TAG = "b";

    /**
     * Null before setCallback and after release; a matching packet that arrives then is logged and
     * discarded.
     */
    private LightHoldCallback callback;

    /**
     * constructor
     */
    public LightHoldRepository() {
        // lightHoldCallback is assigned by its field initializer before this constructor body
        // runs, even though it is declared further down, so the registered receiver is not null.
        MbbProtocolApi.getInstance().registerNotifyListener(getCurrentDeviceMac(), "NEMO_LIGHT_HOLD_REPOSITORY",
                lightHoldCallback);
    }

    public void release() {
        // This key string must stay identical to the one used when registering.
        MbbProtocolApi.getInstance().unregisterPageListener(getCurrentDeviceMac(), "NEMO_LIGHT_HOLD_REPOSITORY");
        callback = null;
    }

    /**
     * 获取亮灯锁定及亮灯时长功能
     */
    public void queryLightHoldFunction(int headsetFront, int interactType) {
        MbbProtocolApi.getInstance().queryLightHold(getCurrentDeviceMac(), false, (byte)headsetFront,
                (byte)interactType, new ResultCallback<LightHoldQueryResult>() {
                    @Override
                    public void onSuccess(LightHoldQueryResult result) {
                        // 最终通过消息通知获取结果
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "getLightHoldFunction onFailed, errorCode = " + errorCode);
                    }
                });
    }

    public void setCallback(LightHoldCallback callback) {
        this.callback = callback;
    }

    public void setLightHoldFunction(int headSetFront, int interactType, int lock, int duration) {
        Byte builtLock = (lock == -1) ? null : (byte)lock;
        Byte builtDuration = (duration == -1) ? null : (byte)duration;
        // The payload is front, interact type, lock and duration, one byte each; a lock or duration
        // of -1 is left out. Values outside -128..127 wrap, e.g. 200 becomes -56.
        MbbCommandSender.getInstance().setLightHoldFunction(getCurrentDeviceMac(), (byte)headSetFront,
                (byte)interactType, builtLock, builtDuration, new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus earStatus) {
                        LogUtils.logDebug(TAG, "setLightHoldFunction onSuccess:" + earStatus.toString());
                        // A successful set is followed by a fresh query with the same front and
                        // interact type, so the listener receives the updated state through the
                        // notification path.
                        queryLightHoldFunction(headSetFront, interactType);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug(TAG, "setLightHoldFunction failed:" + errorCode);
                    }
                });
    }

    private PacketReceiver lightHoldCallback = new PacketReceiver() {
        @Override
        public void onPacket(ReceiveDataEvent receiveDataEvent) {
            // Only packets with this service id and command id are handled; all others are
            // ignored.
            if (receiveDataEvent.getServiceId() == 43 && receiveDataEvent.getCommandId() == -109) {
                LightHoldQueryResult result = MbbMessageCodec.parseLightHoldQueryResult(receiveDataEvent.getAppData());
                if (callback != null) {
                    callback.onLightHoldQueryResult(result);
                } else {
                    LogUtils.logDebug(TAG, "notify onGetLightHoldFunction fail, callback = null");
                }
            }
        }
    };
}
