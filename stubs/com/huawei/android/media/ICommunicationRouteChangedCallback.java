// Stand-in for the system extension com.huawei.android.media.ICommunicationRouteChangedCallback
// (vendor framework class, not served by any registry): told the new communication device.
package com.huawei.android.media;

public interface ICommunicationRouteChangedCallback {
    void onCommunicationRouteChanged(AudioDeviceInfoEx deviceInfo);
}
