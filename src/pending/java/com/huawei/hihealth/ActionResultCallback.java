/*
 * Real-time data callback that passes each result to HiHealthKitExtend.notifyResult together with
 * its owner and listener.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.ErrorCodeMapper;
import com.huawei.hihealth.listener.ResultListener;

class ActionResultCallback extends IRealTimeDataCallback.RealTimeDataCallbackStub {
    final HiHealthKitExtend owner;
    final String tag;
    final ResultListener callback;
    ActionResultCallback(HiHealthKitExtend owner, String method, ResultListener resultCallback) {
        this.owner = owner;
        this.tag = method;
        this.callback = resultCallback;
    }

    @Override
    public void onRealTimeData(int i, String bundle) {
        HiHealthKitExtend.notifyResult(this.owner, callback, i, bundle);
    }

    @Override
    public void onRealTimeStatus(int i) {
        Log.i("HiHealthKitExtend", this.tag + " onResult: " + i);
        HiHealthKitExtend.notifyResult(this.owner, callback, i, ErrorCodeMapper.toMessage(i));
    }
}
