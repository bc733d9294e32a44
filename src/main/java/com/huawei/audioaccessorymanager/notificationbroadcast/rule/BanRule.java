/*
 * Clears the targeted notification field whenever the rule applies.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;

public class BanRule extends ContentRule {

    public BanRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int target) {
        super(beans, callback, target, "BanRule");
        this.type = 1;
    }

    @Override
    protected String transform(String contentStr) {
        // An empty result makes the inherited apply write "" to the target field, once any filter
        // callback has accepted.
        return "";
    }
}
