/*
 * Gives the ByteUtils2 callback an onEnd that does nothing, so subclasses need not write one.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.utils.ByteUtils2;

public abstract class AbstractEndCallback implements ByteUtils2.Callback {
    @Override
    public void onEnd() {

    }
}
