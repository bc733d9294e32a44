package com.huawei.accessory.ui.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the system updater's accessory check page (CheckActivity of com.huawei.android.hwouc or
 * com.hihonor.ouc, another app: its class name is the one the app opens). It prints the intent that reaches it
 * ("system updater: <package> check <action> address=<mac> source=<n>") and shows the accessory it was asked to
 * check; it looks for no firmware (the app's own OTA pages do that).
 */
public class CheckActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String asked = intent.getAction() + " address=" + intent.getStringExtra("address") + " source="
            + intent.getIntExtra("source", -1);
        System.out.println("system updater: " + (intent.getComponent() == null ? "" : intent.getComponent().getPackageName())
            + " check " + asked);
        TextView text = new TextView(this);
        text.setText("Accessory update check: " + intent.getStringExtra("address"));
        setContentView(text);
    }
}
