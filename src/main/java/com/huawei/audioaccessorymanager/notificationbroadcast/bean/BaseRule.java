/*
 * Holds a raw notification to check and a tag; subclasses read the notification through the
 * protected field.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import androidx.annotation.NonNull;

/**
 * 规则基类
 *
 */

public class BaseRule {
    /**
     * The simple class name is only a default, because the constructor always overwrites it with
     * want2Tag.
     */
    private String mTag = BaseRule.class.getSimpleName();
    protected RawNotificationBean mCheckNotificationBean;

    public BaseRule(@NonNull RawNotificationBean need2Check, String want2Tag) {
        mCheckNotificationBean = need2Check;
        mTag = want2Tag;
    }

    public String getmTag() {
        return mTag;
    }
}
