/*
 * Callback for results of a real-time request. dispatchResult calls onResult, and if that throws,
 * calls it again with code 33 and the matching message from ErrorCodes. An exception from that
 * second call is not caught.
 */
package com.huawei.hihealthkit.data.callback;

import android.util.Log;

import com.huawei.hihealth.error.ErrorCodes;

public interface RealTimeCallback {
    default void dispatchResult(int resultCode, String message) {
        try {
            onResult(resultCode, message);
        } catch (Exception e) {
            Log.e("HiRealTimeCallback", "onResultHandler Exception");
            onResult(33, ErrorCodes.getErrorMessage(33));
        }
    }

    void onResult(int resultCode, String message);
}
