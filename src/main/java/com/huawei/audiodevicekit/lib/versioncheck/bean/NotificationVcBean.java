/*
 * Mutable holder for the values a notification is built from: title and body text, custom title
 * and body, icon and layout values, flags for auto-cancel, lock-screen display and ongoing state,
 * and the device mac, model id and app upgrade identifiers. It has only field accessors and a
 * toString for logging. Nothing is validated, and a field that is never set keeps its Java default
 * of null, 0 or false.
 */
package com.huawei.audiodevicekit.lib.versioncheck.bean;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * 通知栏Bean
 */
public class NotificationVcBean
{

    /**
     * 应用图标
     */
    private int icon;

    /**
     * 是否自动清除
     */
    private boolean isAutoCancel;

    /**
     * 锁屏时是否可以显示
     */
    private boolean isLockScreenShow;

    /**
     * 时间戳
     */
    private long time;

    /**
     * 右下角小图标
     */
    private Object iconBottomRight;

    /**
     * 消息标识
     */
    private int notifyId;

    /**
     * 通知栏标题
     */
    private String title;

    /**
     * 通知栏内容正文
     */
    private String msg;

    /**
     * 是否常驻通知栏
     */
    private boolean isOngoing;

    /**
     * 类别
     */
    private String category;

    /**
     * 自定义标题
     */
    private String customTitle;

    /**
     * 自定义内容
     */
    private String customMsg;

    /**
     * 跳转类型
     */
    private int intentType;

    /**
     * 通知类型
     */
    private int type;

    /**
     * mac
     */
    private String mac;

    /**
     * 型号ID
     */
    private String modelId;

    /**
     * 升级应用的包名
     */
    private String appUpgradePackageName;

    /**
     * 升级应用的详情id
     */
    private String appUpgradeDetailId;

    /**
     * 展开视图
     */
    private int expandLayout;

    /**
     * 折叠视图
     */
    private int foldsLayout;

    public String getAppUpgradeDetailId() {
        return appUpgradeDetailId;
    }

    public String getAppUpgradePackageName() {
        return appUpgradePackageName;
    }

    public String getCategory() {
        return category;
    }

    public String getCustomMsg() {
        return customMsg;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getExpandLayout() {
        return expandLayout;
    }

    public int getFoldsLayout() {
        return foldsLayout;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Held as Object, so a value of any type is accepted on set, and the reader must know which
     * type to cast it to.
     */
    public Object getIconBottomRight() {
        return iconBottomRight;
    }

    public int getIntentType() {
        return intentType;
    }

    public String getMac() {
        return mac;
    }

    public String getModelId() {
        return modelId;
    }

    public String getMsg() {
        return msg;
    }

    public int getNotifyId() {
        return notifyId;
    }

    /**
     * Stored as any long; this class enforces no unit and no clock.
     */
    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isAutoCancel() {
        return isAutoCancel;
    }

    public boolean isLockScreenShow() {
        return isLockScreenShow;
    }

    public boolean isOngoing() {
        return isOngoing;
    }

    public void setAppUpgradeDetailId(String appUpgradeDetailId) {
        this.appUpgradeDetailId = appUpgradeDetailId;
    }

    public void setAppUpgradePackageName(String appUpgradePackageName) {
        this.appUpgradePackageName = appUpgradePackageName;
    }

    /**
     * The boolean fields carry an is prefix while their setters use the bare name, so this setter
     * writes isAutoCancel.
     */
    public void setAutoCancel(boolean autoCancel) {
        isAutoCancel = autoCancel;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCustomMsg(String customMsg) {
        this.customMsg = customMsg;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setExpandLayout(int expandLayout) {
        this.expandLayout = expandLayout;
    }

    public void setFoldsLayout(int foldsLayout) {
        this.foldsLayout = foldsLayout;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconBottomRight(Object iconBottomRight) {
        this.iconBottomRight = iconBottomRight;
    }

    /**
     * There is no range check here; any int is stored as given and is interpreted by whatever code
     * reads it.
     */
    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public void setLockScreenShow(boolean lockScreenShow) {
        isLockScreenShow = lockScreenShow;
    }

    /**
     * Stored without a format check; only toString passes the value through
     * BluetoothUtils.convertMac.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setOngoing(boolean ongoing) {
        isOngoing = ongoing;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output is labelled NotificationBean, not the class name, so log searches need that
        // prefix. The mac goes through BluetoothUtils.convertMac instead of being printed raw.
        // intentType, expandLayout and foldsLayout are wrapped in quotes even though they are
        // ints.
        return "NotificationBean{" + "icon=" + icon + ", isAutoCancel=" + isAutoCancel + ", isLockScreenShow="
                + isLockScreenShow + ", time=" + time + ", iconBottomRight=" + iconBottomRight + ", notifyId="
                + notifyId + ", title='" + title + '\'' + ", msg='" + msg + '\'' + ", isOngoing=" + isOngoing
                + ", category='" + category + '\'' + ", intentType='" + intentType + '\'' + ", customTitle='"
                + customTitle + '\'' + ", customMsg='" + customMsg + '\'' + ", type=" + type + ", mac='" + BluetoothUtils.convertMac(mac)
                + '\'' + ", modelId='" + modelId + '\'' + ", expandLayout='" + expandLayout + '\'' + ", foldsLayout='"
                + foldsLayout + '\'' + '}';
    }
}
