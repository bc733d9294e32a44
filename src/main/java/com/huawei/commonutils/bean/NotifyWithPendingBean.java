/*
 * Bundles a PendingIntent with an icon resource and an action name for a notification action. The
 * constructor stores all three as given, and the setters can replace each one later.
 */
package com.huawei.commonutils.bean;

import android.app.PendingIntent;

/**
 * notification action with PendingIntent
 */
public class NotifyWithPendingBean {
    private PendingIntent pendingIntent;

    private int pendingIcon;

    private String actionName;

    /**
     * No argument is checked, so a null PendingIntent or name is kept and returned by the getters.
     */
    public NotifyWithPendingBean(PendingIntent pendingIntent, int pendingIcon, String actionName) {
        this.pendingIntent = pendingIntent;
        this.pendingIcon = pendingIcon;
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public int getPendingIcon() {
        return pendingIcon;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setPendingIcon(int pendingIcon) {
        this.pendingIcon = pendingIcon;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
