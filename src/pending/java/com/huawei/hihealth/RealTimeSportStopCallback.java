/*
 * Handles the service's reply to a real-time sport data stop request by removing the listener that
 * a successful start added to the shared collection.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.ErrorCodeMapper;
import com.huawei.hihealthkit.data.callback.SportDataCallback;

class RealTimeSportStopCallback extends ICommonCallback2.CommonCallbackStub {

    final SampleManager kit;

    final SportDataCallback listener;

    RealTimeSportStopCallback(SampleManager kit, SportDataCallback listener) {
        this.kit = kit;
        this.listener = listener;
    }

    @Override
    public void onCallbackResult(int errorCode, String obj) {
        // Only a zero code removes the listener, so after a failed stop it stays in the
        // collection.
        if (errorCode == 0) {
            kit.realTimeSportCallbacks.remove(listener);
        }
        Log.i("HiHealthKit", "stopRealTimeSportDataImpl errorCode = " + errorCode);
        // The obj string from the service is not used here.
        listener.dispatchResult(ErrorCodeMapper.mapErrorCode(errorCode));
    }
}
