// Stand-in for the system extension com.huawei.android.media.IAudioDevicesCallback (vendor
// framework class, not served by any registry): told the current audio devices on each change.
package com.huawei.android.media;

import java.util.List;

public interface IAudioDevicesCallback {
    void onAudioDevicesChanged(List<AudioDeviceInfoEx> audioDevices);
}
