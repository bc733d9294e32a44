// Stand-in for the system extension com.huawei.android.media.AudioDeviceInfoEx (vendor framework
// class, not served by any registry): wraps the platform's AudioDeviceInfo.
package com.huawei.android.media;

import android.media.AudioDeviceInfo;

public class AudioDeviceInfoEx {
    private final AudioDeviceInfo info;

    public AudioDeviceInfoEx(AudioDeviceInfo info) {
        this.info = info;
    }

    /** An AudioDeviceInfo.TYPE_* value. */
    public int getDeviceType() {
        return info == null ? AudioDeviceInfo.TYPE_UNKNOWN : info.getType();
    }
}
