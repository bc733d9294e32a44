// Stand-in for the app-store update SDK interface
// com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack (not served by any registry): told
// the result of an update check.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int errorCode);
}
