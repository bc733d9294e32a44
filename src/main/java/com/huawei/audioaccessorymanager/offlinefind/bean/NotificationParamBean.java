/*
 * Parameters for one notification, built only through the nested Builder, because the bean has no
 * setters and create is the only place its fields are assigned.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 开通离线提醒传参
 */
public class NotificationParamBean {
    private String url;
    private String notifiContent;
    private int diffColorStartIntdex;
    private int diffcolorEdIndex;
    private String deviceName;
    private int notifyTypeId;
    private String uidFid;
    private boolean isMark;

    public String getDeviceName() {
        return deviceName;
    }

    public int getDiffColorStartIntdex() {
        return diffColorStartIntdex;
    }

    public int getDiffcolorEdIndex() {
        return diffcolorEdIndex;
    }

    public String getNotifiContent() {
        return notifiContent;
    }

    public int getNotifyTypeId() {
        return notifyTypeId;
    }

    public String getUidFid() {
        return uidFid;
    }

    public String getUrl() {
        return url;
    }

    public boolean isMark() {
        return isMark;
    }

    /**
     * Every field starts at the Java default (null strings, 0 for ints, false for isMark), so any
     * value a caller never sets reaches the bean with that default.
     */
    public static class Builder {
        private String url;
        private String notifiContent;
        private int diffColorStartIntdex;
        private int diffcolorEdIndex;
        private String deviceName;
        private int notifyTypeId;
        private String uidFid;
        private boolean isMark;


        /**
         * Each call produces a new bean holding the builder's current values, so one builder can
         * produce several beans, and setter calls made afterwards do not change beans already
         * created.
         */
        public NotificationParamBean create() {
            NotificationParamBean notificationParamBean = new NotificationParamBean();
            notificationParamBean.url = this.url;
            notificationParamBean.notifiContent = this.notifiContent;
            notificationParamBean.diffColorStartIntdex = this.diffColorStartIntdex;
            notificationParamBean.diffcolorEdIndex = this.diffcolorEdIndex;
            notificationParamBean.deviceName = this.deviceName;
            notificationParamBean.notifyTypeId = this.notifyTypeId;
            notificationParamBean.uidFid = this.uidFid;
            notificationParamBean.isMark = this.isMark;
            return notificationParamBean;
        }

        /**
         * Every setter returns this builder so calls can be chained before create.
         */
        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setDiffColorStartIntdex(int diffColorStartIntdex) {
            this.diffColorStartIntdex = diffColorStartIntdex;
            return this;
        }

        public Builder setDiffcolorEdIndex(int diffcolorEdIndex) {
            this.diffcolorEdIndex = diffcolorEdIndex;
            return this;
        }

        public Builder setIsMark(boolean isMark) {
            this.isMark = isMark;
            return this;
        }

        public Builder setNotifiContent(String notifiContent) {
            this.notifiContent = notifiContent;
            return this;
        }

        public Builder setNotifyTypeId(int notifyTypeId) {
            this.notifyTypeId = notifyTypeId;
            return this;
        }

        public Builder setUidFid(String uidFid) {
            this.uidFid = uidFid;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
