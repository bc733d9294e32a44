package com.huawei.hiai.awareness;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the awareness service's provider for other apps (package com.huawei.hiai.awareness, authority
 * com.huawei.hiai.awareness.externalData), which AwarenessClient calls. It takes the method sendMessage: a
 * message whose session (JSON with a name and an id) and content are given is kept, printed ("awareness: received
 * <session> <content>") and answered result=true; one without them result=false; other methods are not served
 * (null). Not part of this app: a test or RunApp registers it under its authority.
 */
public class StandInAwarenessProvider extends ContentProvider {
    public static final String AUTHORITY = "com.huawei.hiai.awareness.externalData";

    public static final String PACKAGE = "com.huawei.hiai.awareness";

    private static final List<Bundle> RECEIVED = new CopyOnWriteArrayList<>();

    /** The messages kept, oldest first (keys session and content). */
    public static List<Bundle> received() {
        return RECEIVED;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"sendMessage".equals(method)) {
            return null;
        }
        Bundle reply = new Bundle();
        reply.putBoolean("result", false);
        String content = extras == null ? null : extras.getString("content");
        try {
            JSONObject session = new JSONObject(extras == null ? "" : extras.getString("session", ""));
            if (session.optString("name").isEmpty() || session.optString("id").isEmpty() || content == null) {
                return reply;
            }
        } catch (JSONException notJson) {
            return reply;
        }
        RECEIVED.add(extras);
        System.out.println("awareness: received " + extras.getString("session") + " " + content);
        reply.putBoolean("result", true);
        return reply;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
