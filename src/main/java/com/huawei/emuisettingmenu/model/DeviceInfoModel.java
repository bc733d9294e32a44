/*
 * Requests device information for the current device and delivers it to an Android Handler, while
 * also scheduling a separate message after a delay.
 */
package com.huawei.emuisettingmenu.model;

import android.os.Handler;
import android.os.Message;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

/**
 * DeviceInfo model
 */
public class DeviceInfoModel implements Model {

    /**
     * queryDeviceInfoDelayed
     *
     * @param handler handle
     * @param what what
     * @param withoutTipsWhat withoutTipsWhat
     * @param delayMillis 延迟millis
     */
    public void queryDeviceInfoDelayed(Handler handler, int what, int withoutTipsWhat, long delayMillis) {
        MbbProtocolApi.getInstance().getDeviceInfo(getCurrentDeviceMac(), new ResultCallback<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                // On success the DeviceInfo travels in message.obj under the caller's what code; a
                // failed request sends nothing.
                if (handler != null) {
                    Message message = Message.obtain();
                    message.obj = deviceInfo;
                    message.what = what;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
        // This runs right after the request is issued, not after it finishes, so withoutTipsWhat
        // arrives after delayMillis whatever the request does; handler must be non-null at this
        // point.
        handler.sendEmptyMessageDelayed(withoutTipsWhat, delayMillis);
    }

}
