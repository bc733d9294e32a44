/*
 * Single-method contract for passing a nearby event to a handler; UsbEventHandler implements it.
 */
package com.huawei.audionearby.presenter;

import com.huawei.audionearby.bean.NearbyEventInfo;

public interface EventHandler {
    void handleEvent(NearbyEventInfo eventInfo);
}
