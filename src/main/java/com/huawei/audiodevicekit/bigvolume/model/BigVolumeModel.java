/*
 * Model contract for big-volume control: callers issue set and query commands by device address,
 * and results come back later through the nested callback rather than as return values.
 */
package com.huawei.audiodevicekit.bigvolume.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * BigVolumeModel
 */
public interface BigVolumeModel extends Model {
    void setBigVolumeState(String macAddress, boolean state);

    void queryBigVolumeState(String macAddress);

    interface BigVolumeModelCallback {
        void onSetBigVolumeStateResult(String address, boolean result);

        void onNewStateResult(String address, boolean support);

        void onSupportBigVolume(String address, boolean support);

        void onGetBigVolumeStateResult(String address, boolean state);
    }
}
