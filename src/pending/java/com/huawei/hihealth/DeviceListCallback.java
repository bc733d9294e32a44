/*
 * Binder callback that passes the outcome of a device-list request to
 * SampleManager.handleDeviceListResult, whether the service answers with a result string or with
 * only a status code.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.ErrorCodeMapper;
import com.huawei.hihealth.listener.ResultListener;

class DeviceListCallback extends IRealTimeDataCallback.RealTimeDataCallbackStub {

    final SampleManager kit;

    final ResultListener callback;

    DeviceListCallback(SampleManager kit, ResultListener callback) {
        this.kit = kit;
        this.callback = callback;
    }

    @Override
    public void onRealTimeData(int resultCode, String resultObj) {
        SampleManager.handleDeviceListResult(kit, callback, resultCode, resultObj);
    }

    @Override
    public void onRealTimeStatus(int errorCode) {
        Log.i("HiHealthKit", "getDeviceListImpl onResultHandler");
        // A status-only reply has no payload, so the message mapped from the error code is passed
        // on as the result text.
        SampleManager.handleDeviceListResult(kit, callback, errorCode, ErrorCodeMapper.getErrorMessage(errorCode));
    }
}
