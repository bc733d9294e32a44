/*
 * Accepts a notification only when its package has a stored per-app preference that is switched
 * on, read from the shared preferences singleton on each evaluation.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppPreferenceBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;

import java.util.Map;

public class PackageSelectFilter extends FilterNode  {

    public PackageSelectFilter( @NonNull RawNotificationBean checkNotificationBean) {
        super(checkNotificationBean, "PackageSelectFilter");
    }

    @Override
    protected boolean matches() {
        String packageName = mCheckNotificationBean.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // A missing map, a package with no entry or an empty package name all reject, so an app
        // stays off until a preference for it exists.
        Map<String, NBAppPreferenceBean> prefs = NotificationPreferences.getInstance().getAllAppPreferences();
        if (prefs == null) {
            return false;
        }
        NBAppPreferenceBean appPreferenceBean = prefs.get(packageName);
        if (appPreferenceBean == null) {
            return false;
        }
        return appPreferenceBean.isOpen();
    }
}
