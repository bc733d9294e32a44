/*
 * Stand-in for the HarmonyOS/EMUI Settings app's page of a Bluetooth device (com.android.settings, action
 * com.huawei.intent.action.DEVICE_PROFILES_SETTINGS, the device's address in the extra DEVICE_ID). It prints the
 * intent that reaches it ("settings: <package> <action> DEVICE_ID=<mac>") and shows the device it was asked for; it
 * changes no setting. Not part of this app; RunApp installs it.
 */
package com.android.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class StandInDeviceProfilesSettings extends Activity {
    public static final String ACTION = "com.huawei.intent.action.DEVICE_PROFILES_SETTINGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        System.out.println("settings: " + intent.getPackage() + " " + intent.getAction() + " DEVICE_ID="
            + intent.getStringExtra("DEVICE_ID"));
        TextView text = new TextView(this);
        text.setText("Device settings: " + intent.getStringExtra("DEVICE_ID"));
        setContentView(text);
    }
}
