/*
 * Holds one app's notification broadcast settings for display and editing. It adds a name, a
 * status, several flags, an icon and sort indices to the package name, play list and importance
 * items from BaseNoticeBean. getNBAppParam turns the bean into an NBAppParam, and setParam folds
 * an NBAppParam back in, so the two classes convert back and forth. Equality and hashing depend on
 * the package name alone.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.bean;

import android.graphics.drawable.Drawable;

import common.base.text.pinyin.PinyinUtils;

import java.util.Objects;

public class AppNoticeBean extends BaseNoticeBean {
    private String appName;
    /**
     * setParam writes only 0, 1 or 2 here; NBAppParam treats any nonzero value as open.
     */
    private int status; //0===notice is closed，1===Select all，2===Personalized Settings
    private boolean isWhiteListApp; //是否是白名单
    private boolean isNoticeOpen = true; //通知栏设置
    private boolean isAllChannnelSilence; //全部静默
    private int appType;
    /**
     * The transient modifier keeps the icon out of Java serialization; it stays null until
     * setAppDrawable is called.
     */
    private transient Drawable appDrawable = null;
    /**
     * Computed once in the constructor from appName with an empty separator; setAppName leaves it
     * unchanged.
     */
    private String pinyinStr;
    private int stateIndex;
    private int letterIndex;

    public AppNoticeBean(String name, String appName) {
        this.packageName = name;
        this.appName = appName;
        this.pinyinStr = PinyinUtils.toPinyin(appName, "");
    }

    /**
     * Compares package names only, so two beans for the same package with different settings are
     * equal and collapse to one entry in sets or as map keys; hashCode hashes the same single
     * field to stay consistent with this.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || AppNoticeBean.class != obj.getClass()) {
            return false;
        }

        AppNoticeBean bean = (AppNoticeBean) obj;
        return this.packageName.equals(bean.packageName);
    }

    public Drawable getAppDrawable() {
        return this.appDrawable;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getAppType() {
        return this.appType;
    }

    public int getLetterIndex() {
        return this.letterIndex;
    }

    public NBAppParam getNBAppParam() {
        return new NBAppParam(this);
    }

    public String getPinyinStr() {
        return this.pinyinStr;
    }

    public int getStateIndex() {
        return this.stateIndex;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        return Objects.hash(this.packageName);
    }

    public boolean isAllChannnelSilence() {
        return this.isAllChannnelSilence;
    }

    /**
     * Returns the same field as isAllChannnelSilence; NBAppParam reads it through this name.
     */
    public boolean isAllSilence() {
        return this.isAllChannnelSilence;
    }

    public boolean isNoticeOpen() {
        return this.isNoticeOpen;
    }

    public boolean isWhiteListApp() {
        return this.isWhiteListApp;
    }

    public void setAllChannnelSilence(boolean allChannnelSilence) {
        this.isAllChannnelSilence = allChannnelSilence;
    }

    public void setAppDrawable(Drawable drawable) {
        this.appDrawable = drawable;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(int type) {
        this.appType = type;
    }

    public void setLetterIndex(int letterIndex) {
        this.letterIndex = letterIndex;
    }

    public void setNoticeOpen(boolean open) {
        this.isNoticeOpen = open;
    }

    /**
     * A closed param gives status 0, type 1 gives 1, and any other type gives 2. For example, an
     * open param with type 0 yields status 2, not 0.
     */
    public void setParam(NBAppParam param) {
        if (!param.isOpen()) {
            this.status = 0;
        } else if (param.getNotificationType() == 1) {
            this.status = 1;
        } else {
            this.status = 2;
        }
        this.isNoticeOpen = param.isSystemStateOpen();
        this.isAllChannnelSilence = param.isAllNoticeSilence();
        this.appType = param.getAppType();
        // Both collections are taken by reference, so later changes to the param's collections
        // show through this bean.
        this.appImportanceSettingItems = param.getAppImportanceSettingItems();
        this.supportPlayList = param.getSupportPlayList();
    }

    public void setStateIndex(int stateIndex) {
        this.stateIndex = stateIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWhiteListApp(boolean isWhiteListApp) {
        this.isWhiteListApp = isWhiteListApp;
    }

    public String toString() {
        return "AppNoticeBean{" +
                "packageName='" + this.packageName + "'" +
                ", appName='" + this.appName + "'" +
                ", status=" + this.status +
                ", isWhiteListApp=" + this.isWhiteListApp +
                ", isNoticeOpen=" + this.isNoticeOpen +
                ", isAllChannnelSilence=" + this.isAllChannnelSilence +
                ", appType=" + this.appType +
                ", appDrawable=" + this.appDrawable +
                ", pinyinStr='" + this.pinyinStr + "'" +
                "}";
    }
}
