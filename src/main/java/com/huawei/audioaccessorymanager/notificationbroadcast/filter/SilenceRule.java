/*
 * Accepts a notification only when its importance is above 2, so importance 3 passes and 2 is
 * rejected; it has no parent node.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;

public class SilenceRule extends FilterNode {

    public SilenceRule(@NonNull RawNotificationBean checkNotificationBean) {
        super(checkNotificationBean, "SilenceRule");
    }

    @Override
    protected boolean matches() {
        return mCheckNotificationBean.getImportance() > 2;
    }
}
