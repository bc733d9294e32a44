// Stand-in for the system extension com.huawei.android.net.wifi.WifiManagerCommonEx (vendor
// framework class, not served by any registry). Asks the platform's ConnectivityManager whether
// the active network is metered (a phone hotspot is).
package com.huawei.android.net.wifi;

import android.content.Context;
import android.net.ConnectivityManager;

public class WifiManagerCommonEx {
    public static boolean getHwMeteredHint(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        return manager != null && manager.isActiveNetworkMetered();
    }
}
