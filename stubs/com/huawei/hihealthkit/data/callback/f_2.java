// Stand-in for the health-kit SDK's static data store, imported under its obfuscated name
// com.huawei.hihealthkit.data.callback.f_2 (Health kit, not served by any registry). The health
// app behind the real store is absent here and this app is not authorised with it, so every call
// answers 1001 (authorisation needed), which the callers answer with a sign-in; no device is
// listed, nothing is saved and no sport listener is registered.
package com.huawei.hihealthkit.data.callback;

import android.content.Context;

import com.huawei.hihealth.listener.ResultListener;
import com.huawei.hihealthkit.data.DataRecord;

import java.util.List;

public class f_2 {
    private static final int NEED_AUTHORIZATION = 1001;

    private f_2() {
    }

    /**
     * Lists the devices bound in the health app.
     */
    public static void g(Context context, ResultListener listener) {
        listener.onResult(NEED_AUTHORIZATION, null);
    }

    /**
     * Registers a listener for the sport state of the health app; the result goes to the listener.
     */
    public static void m(Context context, SportDataCallback callback) {
        callback.dispatchResult(NEED_AUTHORIZATION);
    }

    /**
     * Saves one record to the health app.
     */
    public static void o(Context context, DataRecord record, ResultListener listener) {
        listener.onResult(NEED_AUTHORIZATION, null);
    }

    /**
     * Saves a list of records to the health app.
     */
    public static void p(Context context, List<? extends DataRecord> records, ResultListener listener) {
        listener.onResult(NEED_AUTHORIZATION, null);
    }

    /**
     * Removes a sport listener registered by m; none is ever registered here.
     */
    public static void r(Context context, SportDataCallback callback) {
    }
}
