/*
 * Base for connection-state listeners on one MAC address that do not use the ready notification;
 * onReady does nothing.
 */
package com.huawei.audiodevicekit.dualconnect.adapter;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;

/**
 * 忽略 onReady 回调的连接状态监听基类
 */
public abstract class ProfileStateAdapter extends ConnectStateListener {

    public ProfileStateAdapter(String macAdd) {
        super(macAdd);
    }

    @Override
    public void onReady(boolean isReady) {

    }
}
