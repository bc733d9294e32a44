/*
 * Wraps the app-private "privacy" SharedPreferences file that holds the agree flag, saved document
 * versions, the app version and action timestamps; every write goes through apply.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrivacyPreferences {
    private final SharedPreferences preferences;

    public PrivacyPreferences(Context context) {
        preferences = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public int getIntValue(String key) {
        // Returns -1 for a missing key, so any stored-version comparison treats 0 or more as
        // newer.
        return preferences.getInt(key, -1);
    }

    public String getCurrentTime() {
        Date date = new Date();
        // Formats in the device's default time zone; the result is used both as part of the key
        // and as the stored value.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public boolean isAgreed() {
        return preferences.getBoolean("AGREE_STATUS", false);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Stores the time under a key made of the action followed by the time.
     *
     * @param action     action
     * @param timeString timeString
     */
    public void putTimestamp(String action, String timeString) {
        SharedPreferences.Editor editor = preferences.edit();
        // Because the time is part of the key, such as "DISAGREE_PRIVACY_STATEMENT_TIME" followed
        // by the time string, a call in a new second adds a new entry rather than replacing the
        // old one.
        editor.putString(action + timeString, timeString);
        editor.apply();
    }

    public void setAgreeStatus(boolean status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AGREE_STATUS", status);
        editor.apply();
    }
}
