// Stand-in for the health-kit SDK's static data store, imported under its obfuscated name
// com.huawei.hihealthkit.data.callback.f_2 (Health kit, not served by any registry). The health
// app behind the real store is absent here. The store keeps its own state: the sport listeners
// registered with it, the records saved to it and the devices bound in the health app (none).
// Its caller is not authorised with the health app, so every call answers 1001 (authorisation
// needed), which the callers answer with a sign-in; nothing is saved and no device is listed.
package com.huawei.hihealthkit.data.callback;

import android.content.Context;
import android.util.Log;

import com.huawei.hihealth.listener.ResultListener;
import com.huawei.hihealthkit.data.DataRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class f_2 {
    private static final String TAG = "HiHealthDataStore";

    private static final int SUCCESS = 0;

    private static final int NEED_AUTHORIZATION = 1001;

    private static final Set<SportDataCallback> SPORT_CALLBACKS = new CopyOnWriteArraySet<>();

    private static final List<DataRecord> SAVED_RECORDS = new ArrayList<>();

    private static final List<String> BOUND_DEVICE_UUIDS = new ArrayList<>();

    private static volatile boolean authorized = false;

    private f_2() {
    }

    /**
     * Lists the devices bound in the health app as a JSON array of {"mUuid": uuid}.
     */
    public static void g(Context context, ResultListener listener) {
        if (!authorized) {
            listener.onResult(NEED_AUTHORIZATION, null);
            return;
        }
        JSONArray devices = new JSONArray();
        synchronized (BOUND_DEVICE_UUIDS) {
            for (String uuid : BOUND_DEVICE_UUIDS) {
                try {
                    devices.put(new JSONObject().put("mUuid", uuid));
                } catch (org.json.JSONException e) {
                    Log.e(TAG, "device list json error");
                }
            }
        }
        listener.onResult(SUCCESS, devices.toString());
    }

    /**
     * Registers a listener for the sport state of the health app.
     */
    public static void m(Context context, SportDataCallback callback) {
        if (!authorized) {
            callback.dispatchResult(NEED_AUTHORIZATION);
            return;
        }
        SPORT_CALLBACKS.add(callback);
        callback.dispatchResult(SUCCESS);
    }

    /**
     * Saves one record to the health app.
     */
    public static void o(Context context, DataRecord record, ResultListener listener) {
        List<DataRecord> records = new ArrayList<>();
        records.add(record);
        p(context, records, listener);
    }

    /**
     * Saves a list of records to the health app.
     */
    public static void p(Context context, List<? extends DataRecord> records, ResultListener listener) {
        if (!authorized) {
            listener.onResult(NEED_AUTHORIZATION, null);
            return;
        }
        synchronized (SAVED_RECORDS) {
            SAVED_RECORDS.addAll(records);
        }
        listener.onResult(SUCCESS, records.size());
    }

    /**
     * Removes a sport listener registered by m.
     */
    public static void r(Context context, SportDataCallback callback) {
        SPORT_CALLBACKS.remove(callback);
    }
}
