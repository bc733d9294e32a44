// Stand-in for the system extension com.huawei.android.os.ServiceManagerEx (vendor framework
// class, not served by any registry). Looks services up in android.os.ServiceManager; vendor
// services that the platform does not run are answered with null.
package com.huawei.android.os;

import android.os.IBinder;
import android.os.ServiceManager;

public class ServiceManagerEx {
    public static IBinder getService(String name) {
        return ServiceManager.getService(name);
    }
}
