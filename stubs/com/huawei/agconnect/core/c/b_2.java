// Stand-in for the AGConnect core SDK class com.huawei.agconnect.core.c.b_2 (obfuscated name as
// used; AppGallery Connect core, not served by any registry): finds the service registrations
// of the app, the entries of its manifest meta-data; b() lists their names.
package com.huawei.agconnect.core.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public List<String> b() {
        List<String> names = new ArrayList<>();
        if (context == null) {
            return names;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                names.addAll(metaData.keySet());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // an app that cannot be found has no registrations
        }
        return names;
    }
}
