/*
 * Model contract for the practice step: turning wear detection on or off, choosing the device
 * category, listening for practice events under a tag and querying the wear switch. Results and
 * errors are reported through PracticeCallback.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface PracticeContract extends Model {
    void changeWearSwitch(boolean isOpen);

    void setPracticeTarget(String deviceCategory);

    void listenPracticeEvents(String tag);

    void queryWearSwitch();

    interface PracticeCallback {
        void onPracticeError(int errorCode);

        void onPracticeInfo(AncMode2DInfo result);

        void onWearState(boolean isLeftWear, boolean isRightWear);

        void onPracticeResult(boolean isPractice);
    }
}
