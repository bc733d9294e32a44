/*
 * Model contract for setting and reading the long-hold functions per side. LongHoldCallback
 * separates set and query outcomes into result and error-code methods, with the set result given
 * as an EarStatus.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface LongHoldContract extends Model {

    void setLongHoldFunction(int left, int right);

    void queryLongHoldFunction();

    interface LongHoldCallback {

        void onLongHoldSet(EarStatus result);

        void onLongHoldSetError(int errorCode);

        void onLongHoldQueried(VoiceCommandNameMapper result);

        void onLongHoldQueryError(int errorCode);
    }
}
