/*
 * DRouter service implementation of OfflineFindApi that forwards each call to the view, the
 * helper, provider utilities or the offline-find singletons. It holds at most one OfflineFindView,
 * created by getOfflineFindView. getCacheData, getOfflineFindInfo and setActivity do nothing until
 * that call has happened, and each later getOfflineFindView replaces the view they act on.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.didi.drouter.annotation.Service;
import com.huawei.audioaccessorymanager.offlinefind.view.OfflineFindView;
import com.huawei.audiodevicekit.drouter.api.offlinefind.OfflineFindApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

@Service(alias = "/offline/service/OfflineFindHeadsetApi",
    cache = 2, function = OfflineFindApi.class)
public class OfflineFindManager implements OfflineFindApi {
    private OfflineFindView offlineFindView;

    @Override
    public void getCacheData() {
        if (offlineFindView != null) {
            offlineFindView.getCacheData();
        }
    }

    @Override
    public void getOfflineFindInfo(String deviceMac) {
        if (offlineFindView != null) {
            offlineFindView.getOfflineFindInfo(deviceMac);
        }
    }

    /**
     * Each call creates a new view and drops the reference to the old one, so later forwarded
     * calls reach only the newest view.
     */
    @Override
    public View getOfflineFindView(Context context) {
        offlineFindView = new OfflineFindView(context);
        return offlineFindView;
    }

    @Override
    public boolean isNationalAccount() {
        return OfflineFindHeadsetApi.getInstance().isNationalAccount();
    }

    @Override
    public boolean isSupportOfflineFind(String deviceUniqueCode) {
        return OfflineFindHelper.isSupportOfflineFind(deviceUniqueCode);
    }

    @Override
    public boolean queryOfflineActivateStatus(String mac, String devicePartNumber) {
        return OfflineProviderUtils.queryActivateStatus(mac, devicePartNumber);
    }

    /**
     * Ignores malformed MACs. The offline service is started only when both the general privacy
     * statement and the offline-find privacy are agreed. If DRouter yields no PrivacyManager, that
     * counts as not agreed.
     */
    @Override
    public void setActivatedEnableActionForNotification(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
            "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager != null && privacyManager.isAgreed()
            && PrivacySignManager.getInstance().isAgreeOfflinePrivacy()) {
            OfflineFindServiceManager.getInstance().otherEntranceStartOfflineService(
                OfflineFindHeadsetApi.getInstance().getOfflineFindBean(mac), mac);
        } else {
            // privacy not yet agreed: remember the device
            OfflineFindHeadsetApi.getInstance().setPrivacySignDevice(mac);
        }
    }

    @Override
    public void setActivity(Activity activity) {
        if (offlineFindView != null) {
            offlineFindView.setActivity(activity);
        }
    }
}
