// Stand-in for the system extension com.huawei.android.content.IntentExEx (vendor framework
// class, not served by any registry). The stock platform's Intent carries no vendor flags, so
// there is nothing to set on it.
package com.huawei.android.content;

import android.content.Intent;

public class IntentExEx {
    public static void addHwFlags(Intent intent, int flags) {
    }
}
