// Stand-in for the app-store update SDK class com.huawei.updatesdk.UpdateSdkAPI (not served by
// any registry). The app store cannot be asked here, so a check answers "no update"
// (status 3 in onUpdateInfo) unless a test's own call to setAvailableUpdates offered updates:
// those for the checked packages come back with status 7 under "updatesdk_update_info_list".
package com.huawei.updatesdk;

import android.content.Context;
import android.content.Intent;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateParams;
import java.util.ArrayList;
import java.util.List;

public class UpdateSdkAPI {
    /** Status of a result that carries updates. */
    public static final int STATUS_HAS_UPDATE = 7;
    /** Status of a result without updates. */
    public static final int STATUS_NO_UPDATE = 3;

    private static final List<ApkUpgradeInfo> AVAILABLE = new ArrayList<>();

    /** Offers these updates to later checks (none unless a test sets them). */
    public static void setAvailableUpdates(List<ApkUpgradeInfo> updates) {
        synchronized (AVAILABLE) {
            AVAILABLE.clear();
            if (updates != null) {
                AVAILABLE.addAll(updates);
            }
        }
    }

    public static void checkAppUpdate(Context context, UpdateParams params, CheckUpdateCallBack callBack) {
        if (callBack == null) {
            return;
        }
        ArrayList<ApkUpgradeInfo> found = new ArrayList<>();
        synchronized (AVAILABLE) {
            for (ApkUpgradeInfo info : AVAILABLE) {
                if (params != null && params.getPackageList().contains(info.getPackage_())) {
                    found.add(info);
                }
            }
        }
        Intent result = new Intent();
        if (found.isEmpty()) {
            result.putExtra("status", STATUS_NO_UPDATE);
        } else {
            result.putExtra("status", STATUS_HAS_UPDATE);
            result.putParcelableArrayListExtra("updatesdk_update_info_list", found);
        }
        callBack.onUpdateInfo(result);
    }
}
