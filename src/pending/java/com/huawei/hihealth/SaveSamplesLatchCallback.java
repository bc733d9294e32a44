/*
 * Stores a save result in slot 0 of caller-supplied arrays, then counts down a latch passed in by
 * the caller.
 */
package com.huawei.hihealth;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class SaveSamplesLatchCallback extends IDataOperateListener.DataOperateListenerStub {
    final HiHealthKitExtend owner;
    final int[] codes;
    final Object[] results;
    final CountDownLatch latch;

    SaveSamplesLatchCallback(HiHealthKitExtend owner, int[] code, Object[] result, CountDownLatch cl) {
        this.owner = owner;
        this.codes = code;
        this.results = result;
        this.latch = cl;
    }

    @Override
    public void onResult(int i, List list) {
        Log.i("HiHealthKitExtend", "saveSamples result errorCode " + i);
        this.codes[0] = i;
        this.results[0] = list;
        // On a nonzero code, detectLeftPic runs with the latch before the countdown, so a waiting
        // thread is not released until that call returns.
        if (i != 0) {
            HiHealthKitExtend.detectLeftPic(this.owner, latch);
        }
        // Skipping the countdown at zero keeps the call harmless when the latch is already open.
        if (this.latch.getCount() > 0) {
            this.latch.countDown();
        }
    }
}
