/*
 * Stand-in for the HarmonyOS/EMUI Settings app's provider for other apps (authority
 * com.android.settings.open_to_externalapps, action com.huawei.settings.action.OPEN_TO_EXTERNAL_APPS_PROVIDER).
 * Its call "changeNotificationAccessSettings" with a package name and the extra operation "enable" or "disable"
 * gives that package's notification listener services notification access or takes it (the system's
 * enabled_notification_listeners) and answers is_operation_succ. Not part of this app; RunApp registers it.
 */
package com.android.settings;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import java.util.LinkedHashSet;
import java.util.Set;

public class StandInExternalAppsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.settings.open_to_externalapps";

    public static final String ACTION = "com.huawei.settings.action.OPEN_TO_EXTERNAL_APPS_PROVIDER";

    private static final String LISTENERS = "enabled_notification_listeners";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle answer = new Bundle();
        if (!"changeNotificationAccessSettings".equals(method) || arg == null || extras == null) {
            answer.putBoolean("is_operation_succ", false);
            return answer;
        }
        boolean enable = "enable".equals(extras.getString("operation"));
        String current = Settings.Secure.getString(getContext().getContentResolver(), LISTENERS);
        Set<String> listeners = new LinkedHashSet<>();
        if (current != null && !current.isEmpty()) {
            listeners.addAll(java.util.Arrays.asList(current.split(":")));
        }
        boolean found = false;
        for (ResolveInfo service : getContext().getPackageManager().queryIntentServices(
            new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(arg), 0)) {
            String name = new ComponentName(arg, service.serviceInfo.name).flattenToString();
            found = true;
            if (enable) {
                listeners.add(name);
            } else {
                listeners.remove(name);
            }
        }
        Settings.Secure.putString(getContext().getContentResolver(), LISTENERS, String.join(":", listeners));
        answer.putBoolean("is_operation_succ", found);
        return answer;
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
