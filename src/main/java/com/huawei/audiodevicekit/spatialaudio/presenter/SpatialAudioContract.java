/*
 * Declares a model contract with a nested listener type that has no members.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface SpatialAudioContract extends Model {
    interface SpatialAudioListener {

    }
}
