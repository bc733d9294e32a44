// Stand-in for the health-kit SDK's static data store, imported under its obfuscated name
// com.huawei.hihealthkit.data.callback.f_2 (Health kit, not served by any registry). The health
// app behind the real store is absent; this store answers from its own state, as an authorised
// health app would: the devices bound in it (none until bindDevice, the health app's own pairing,
// adds one), the records saved through it and the sport listeners registered with it, to which it
// reports a sport session (reportSport: state and the session's values, as the health app's workout does).
package com.huawei.hihealthkit.data.callback;

import android.content.Context;

import com.huawei.hihealth.listener.ResultListener;
import com.huawei.hihealthkit.data.DataRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 {
    private static final int SUCCESS = 0;

    private static final Set<String> BOUND_DEVICES = ConcurrentHashMap.newKeySet();

    private static final List<DataRecord> SAVED_RECORDS = new CopyOnWriteArrayList<>();

    private static final List<SportDataCallback> SPORT_LISTENERS = new CopyOnWriteArrayList<>();

    private f_2() {
    }

    /**
     * Binds a device in the health app under its uuid, as pairing it in that app does.
     */
    public static void bindDevice(String uuid) {
        BOUND_DEVICES.add(uuid);
    }

    /**
     * Lists the devices bound in the health app: a JSON array of {"mUuid": uuid}.
     */
    public static void g(Context context, ResultListener listener) {
        JSONArray devices = new JSONArray();
        try {
            for (String uuid : BOUND_DEVICES) {
                devices.put(new JSONObject().put("mUuid", uuid));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onResult(SUCCESS, devices.toString());
    }

    /**
     * Registers a listener for the sport state of the health app; the result goes to the listener.
     */
    public static void m(Context context, SportDataCallback callback) {
        SPORT_LISTENERS.add(callback);
        callback.dispatchResult(SUCCESS);
    }

    /**
     * Saves one record to the health app.
     */
    public static void o(Context context, DataRecord record, ResultListener listener) {
        SAVED_RECORDS.add(record);
        keepSaved(record);
        listener.onResult(SUCCESS, null);
    }

    /**
     * Saves a list of records to the health app.
     */
    public static void p(Context context, List<? extends DataRecord> records, ResultListener listener) {
        SAVED_RECORDS.addAll(records);
        records.forEach(f_2::keepSaved);
        listener.onResult(SUCCESS, null);
    }

    /**
     * Removes a sport listener registered by m.
     */
    public static void r(Context context, SportDataCallback callback) {
        SPORT_LISTENERS.remove(callback);
    }

    // What each save held when it was made ("type value"; the app reuses one point for its real-time saves).
    private static final List<String> SAVED = new CopyOnWriteArrayList<>();

    private static void keepSaved(DataRecord record) {
        SAVED.add(record.getType() + " " + (record instanceof com.huawei.hihealthkit.data.PointRecord
            ? ((com.huawei.hihealthkit.data.PointRecord) record).getPointValueDouble() : ""));
    }

    /**
     * The records saved so far, oldest first, each as its type and value when saved (50001 real-time heart
     * rate, 2002 heart rate, 400011975 body temperature).
     */
    public static List<String> saved() {
        return new java.util.ArrayList<>(SAVED);
    }

    /**
     * The health app's workout reports its state (0 started, 2 running, 4 ended) and values (keys sportType,
     * duration in s, distance in m, pace in s a km, speed in m/s, calorie, heartRate) to every sport listener.
     */
    public static void reportSport(int state, android.os.Bundle values) {
        for (SportDataCallback callback : SPORT_LISTENERS) {
            callback.dispatchDataChanged(state, values);
        }
    }
}
