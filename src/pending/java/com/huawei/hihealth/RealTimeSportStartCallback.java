/*
 * Receives the service's replies to a real-time sport data start request. Each data event goes
 * straight to the caller's listener. The final status decides whether that listener joins the
 * manager's shared realTimeSportCallbacks collection, and it is then passed on as a mapped result
 * code.
 */
package com.huawei.hihealth;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hihealth.error.ErrorCodeMapper;
import com.huawei.hihealthkit.data.callback.SportDataCallback;

class RealTimeSportStartCallback extends ISportDataCallback.SportDataCallbackStub {

    final SampleManager kit;

    final SportDataCallback listener;

    RealTimeSportStartCallback(SampleManager kit, SportDataCallback listener) {
        this.kit = kit;
        this.listener = listener;
    }

    @Override
    public void onSportData(int eventType, Bundle extras) {
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged sportState = " + eventType);
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged bundle = " + extras);
        // Events are forwarded as received, without checking eventType.
        listener.dispatchDataChanged(eventType, extras);
    }

    @Override
    public void onSportStatus(int errCode) {
        // Track the listener only once the start request succeeded
        if (errCode == 0) {
            this.kit.realTimeSportCallbacks.add(listener);
        }
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onResultHandler errCode = " + errCode);
        // The result is dispatched whatever the code, so a failed start still reaches the
        // listener.
        listener.dispatchResult(ErrorCodeMapper.mapErrorCode(errCode));
    }
}
