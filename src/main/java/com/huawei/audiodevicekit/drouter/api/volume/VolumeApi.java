/*
 * Declares a router module contract to mute, listen to, remove and delete volume per device
 * address, with changes reported as a boolean.
 */
package com.huawei.audiodevicekit.drouter.api.volume;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface VolumeApi extends RouterModule {
    //为指定设备的音量 添加监听器
    interface VolumeListener {
        void onChanged(boolean isChanged);
    }

    void removeVolume(String addr);

    void setMuted(String addr, boolean isMuted);

    void listenVolume(String addr, VolumeListener listener);

    void deleteVolume(String addr);
}
