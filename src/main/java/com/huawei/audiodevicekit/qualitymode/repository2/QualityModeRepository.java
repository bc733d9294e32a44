/*
 * Contract for querying and setting a device's high-quality sound state, and for registering and
 * unregistering a broadcast receiver.
 */
package com.huawei.audiodevicekit.qualitymode.repository2;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 高品质模式Repository
 */
public interface QualityModeRepository extends Model {
    void registerReceiver(Context context);

    void unregisterReceiver();

    void queryState(String mac);

    void setHdSoundState(String mac, boolean open);
}
