/*
 * Defines the service lifecycle: init, then callbacks, synchronous call returning a Bundle, or
 * fire-and-forget asyncCall, then destroy.
 */
package com.huawei.audioaccessorymanager.smarthd.codecmenu;

import android.os.Bundle;

public interface CodecMenuService {
    void init();

    void registerCallback(MenuCallback callback);

    void unregisterCallback(MenuCallback callback);

    void destroy();

    Bundle call(byte method, Bundle args);

    void asyncCall(byte method, Bundle args);
}
