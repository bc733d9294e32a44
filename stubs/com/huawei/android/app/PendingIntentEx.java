// Stand-in for the system extension com.huawei.android.app.PendingIntentEx (vendor framework
// class, not served by any registry). Reads the intent through android.app.PendingIntent.
package com.huawei.android.app;

import android.app.PendingIntent;
import android.content.Intent;

public class PendingIntentEx {
    public static Intent getIntent(PendingIntent pendingIntent) {
        return pendingIntent == null ? null : pendingIntent.getIntent();
    }
}
