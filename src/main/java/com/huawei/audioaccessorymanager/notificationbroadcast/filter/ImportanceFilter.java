/*
 * Accepts a notification only when its importance is strictly below the minimum given at
 * construction; with a minimum of 3, importance 2 passes and 3 fails.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;

public class ImportanceFilter extends FilterNode {
    private int minImportance;
    public ImportanceFilter( @NonNull RawNotificationBean checkNotificationBean, int importance) {
        super(checkNotificationBean, "ImportanceFilter");
        this.minImportance = importance;
    }

    @Override
    protected boolean matches() {
        return mCheckNotificationBean.getImportance() < minImportance;
    }
}
