/*
 * Parameter form of one app's notification settings. It is either built from an AppNoticeBean, or
 * left empty by the no-argument constructor and filled in through setters. The bean-based
 * constructor turns the bean's status into an open flag and a notification type, which
 * AppNoticeBean.setParam maps back into a status.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.bean;

/**
 *  App通知、全部屏蔽设置
 *
 */

public class NBAppParam extends BaseNoticeBean{
    private boolean isOpen;//通知设置开关
    private int notificationType;//通知设置0-关，1-全部，2-个性化
    private int appType;
    private boolean isSystemStateOpen;//系统通知设置
    private boolean isAllNoticeSilence;

    /**
     * A status of 0 gives isOpen false and any nonzero status gives true. Status 1 gives type 1;
     * otherwise type 2 needs the white-list flag and every other case gets 0. For example, status
     * 2 on an app not in the white list yields isOpen true with type 0, which setParam turns back
     * into status 2.
     */
    public NBAppParam(AppNoticeBean bean) {
        this.packageName = bean.getPackageName();
        this.isOpen = bean.getStatus() != 0;
        this.appType = bean.getAppType();
        this.isSystemStateOpen = bean.isNoticeOpen();
        this.isAllNoticeSilence = bean.isAllSilence();
        this.appImportanceSettingItems = bean.getAppImportanceSettingItems();
        this.supportPlayList = bean.getSupportPlayList();
        if (bean.getStatus() == 1) {
            this.notificationType = 1;
        } else {
            if (bean.isWhiteListApp()) {
                this.notificationType = 2;
            } else {
                this.notificationType = 0;
            }
        }
    }

    /**
     * Leaves every field at its default of false, 0 or null until the setters run.
     */
    public NBAppParam() {
    }

    public int getAppType() {
        return this.appType;
    }

    public int getNotificationType() {
        return this.notificationType;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public boolean isAllNoticeSilence() {
        return this.isAllNoticeSilence;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public boolean isSystemStateOpen() {
        return this.isSystemStateOpen;
    }

    public void setAppType(int type) {
        this.appType = type;
    }

    public void setNotificationType(int type) {
        this.notificationType = type;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String toString() {
        return "NBAppParam{" +
                "packageName='" + this.packageName + "'" +
                ", isOpen=" + this.isOpen +
                ", notificationType=" + this.notificationType +
                ", appType=" + this.appType +
                ", isSystemStateOpen=" + this.isSystemStateOpen +
                ", isAllNoticeSilence=" + this.isAllNoticeSilence +
                "}";
    }
}
