/*
 * Implements LeftRightModel by sending query and set requests through the MbbCommandSender
 * singleton. Each asynchronous result is turned into a boolean and passed to the single callback
 * given at construction.
 */
package app.leftright.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;

public class LeftRightModelImpl implements LeftRightModel {

    private final LeftRightCallback callback;

    public LeftRightModelImpl(LeftRightCallback callback) {
        this.callback = callback;
    }

    @Override
    public void queryRecognition(String deviceAddress) {
        MbbCommandSender.getInstance().queryLeftRightRecognition(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // Only a status of 1 counts as enabled. A failed query also reports false, so the
                // callback cannot tell a failure from a disabled switch.
                callback.onQueryResult(status.intValue() == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onQueryResult(false);
            }
        }, deviceAddress);
    }

    @Override
    public void setRecognition(String deviceAddress, boolean enabled) {
        MbbCommandSender.getInstance().setLeftRightRecognition(enabled, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // Success only when the status equals 100000; every other status and any failure
                // report false.
                callback.onSetResult(status == 100000);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onSetResult(false);
            }
        }, deviceAddress);
    }
}
