/*
 * Declares a router module contract for connecting by package name and binding a service to an
 * address and destination. Results come back through the two nested listener interfaces.
 */
package com.huawei.audiodevicekit.drouter.api.connection;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface ConnectionApi extends RouterModule {

    // 连接结果Listener
    interface ConnectResultListener {
        // 连接结果(是否成功，是否重试)
        void onResult(boolean result, boolean isRetry);
    }

    interface ConnectListener {
        void onConnected(boolean result);
    }

    /**
     * Reports through ConnectListener, whose single flag lacks the retry indication that
     * ConnectResultListener carries.
     */
    void connectWithRetry(String pkg, boolean flag, ConnectListener listener);

    void bindService(Context container, String addr, String dst);

    void connect(String pkg, ConnectResultListener resultListener);
}
