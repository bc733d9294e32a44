/*
 * Watches the connection for one device address and closes the given activity when the link drops,
 * first showing a short disconnect toast if showToast was set; ready events are ignored.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.callback;

import android.app.Activity;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.utils.ToastUtil;

/**
 * 监听器实现类
 */
public class DisconnectListener extends ConnectStateListener {
    private Activity activity;
    private boolean showToast;//是否提示

    public DisconnectListener(String mac, Activity activity, boolean showToast) {
        super(mac);
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public void notifyConnected(boolean connected) {
        if (connected) {
            // A connected event needs no action, so only a disconnect reaches the toast and finish
            // below.
            return;
        }
        if (showToast) {
            ToastUtil.showShortToast(activity.getString(R.string.health_cervical_disconnect));
        }
        activity.finish();
    }

    @Override
    public void onReady(boolean ready) {
    }
}
