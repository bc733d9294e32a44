/*
 * Writes a save result into slot 0 of arrays the caller supplies, then releases the owner's
 * saveLatch.
 */
package com.huawei.hihealth;

import android.util.Log;

import java.util.List;

class SaveSampleCallback extends IDataOperateListener.DataOperateListenerStub {
    final HiHealthKitExtend owner;
    final int[] codes;
    final Object[] results;

    SaveSampleCallback(HiHealthKitExtend owner, int[] code, Object[] result) {
        this.owner = owner;
        this.codes = code;
        this.results = result;
    }

    @Override
    public void onResult(int i, List list) {
        Log.i("HiHealthKitExtend", "enter saveSample errorCode = " + i);
        // The caller reads these slots after the latch opens.
        this.codes[0] = i;
        this.results[0] = list;
        // When no latch is set on the owner, the result is stored but nothing is released.
        if (this.owner.saveLatch != null) {
            this.owner.saveLatch.countDown();
        }
    }
}
