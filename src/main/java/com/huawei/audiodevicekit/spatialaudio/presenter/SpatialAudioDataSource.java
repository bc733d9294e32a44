/*
 * A model implementation whose constructor takes a listener but neither stores nor uses it.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter;

public class SpatialAudioDataSource implements SpatialAudioContract {
    public SpatialAudioDataSource(SpatialAudioListener listener) {
    }
}
