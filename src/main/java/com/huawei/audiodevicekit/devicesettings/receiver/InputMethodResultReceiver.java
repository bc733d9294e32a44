/*
 * Forwards a result code delivered through Android's ResultReceiver, on the given Handler, to a
 * DeviceSettingsActivity as its new state. The activity is held only through a weak reference, so
 * a result that arrives after the activity is gone is dropped and does not keep the activity
 * alive.
 */
package com.huawei.audiodevicekit.devicesettings.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.huawei.audiodevicekit.devicesettings.view.DeviceSettingsActivity;

import java.lang.ref.WeakReference;

/**
 * 输入法跳转之后的结果返回
 */
@SuppressLint("ParcelCreator")
public class InputMethodResultReceiver extends ResultReceiver {
    private WeakReference<DeviceSettingsActivity> activityRef;

    /**
     * 构造器，虚拟按键显示结果接受者
     *
     * @param activity 对应的activity
     * @param handler 相应的handler
     */
    public InputMethodResultReceiver(DeviceSettingsActivity activity, Handler handler) {
        super(handler);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (activityRef == null) {
            return;
        }
        DeviceSettingsActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The result code is passed through unchanged; setState alone decides what it means.
        activity.setState(resultCode);
    }
}
