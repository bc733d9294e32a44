/*
 * Callback for sport data with two entry points, each wrapping an abstract handler. If onResult or
 * onDataChanged throws, the wrapper logs it and reports code 33 through onResult, so a data change
 * failure is signalled as a result rather than as another data change. A throw from that fallback
 * onResult is not caught.
 */
package com.huawei.hihealthkit.data.callback;

import android.os.Bundle;
import android.util.Log;

public interface SportDataCallback {
    default void dispatchResult(int resultCode) {
        try {
            onResult(resultCode);
        } catch (Exception e) {
            Log.e("HiSportDataCallback", "onResultHandler Exception");
            onResult(33);
        }
    }

    default void dispatchDataChanged(int resultCode, Bundle extendData) {
        try {
            onDataChanged(resultCode, extendData);
        } catch (Exception e) {
            Log.e("HiSportDataCallback", "onDataChangedHandler Exception");
            onResult(33);
        }
    }

    void onDataChanged(int resultCode, Bundle extendData);

    void onResult(int resultCode);
}
