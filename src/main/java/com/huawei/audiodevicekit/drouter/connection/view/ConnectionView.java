/*
 * Router module that opens a connection from a context and reports whether the device at an
 * address is connected.
 */
package com.huawei.audiodevicekit.drouter.connection.view;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface ConnectionView extends RouterModule {
    void openConnection(Context context);

    /**
     * @param addr 当前连接设备的addr
     * @return 状态
     */
    boolean isConnected(String addr);
}
