package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import java.util.ArrayList;

/**
 * Notification Broadcast Application parames entity.
 *
 */
public class NBAppParam extends NBAppPreferenceBean {
    private boolean isAllNoticeSilence;
    /**
     * Starts as null; the setter keeps the caller's own list, so later changes the caller makes to
     * it show here.
     */
    private ArrayList<Integer> appImportanceSettingItems;
    private int appType;
    private boolean isSystemStateOpen;

    /**
     * Is all notice silence boolean.
     *
     * @return the boolean
     */
    public boolean isAllNoticeSilence() {
        return isAllNoticeSilence;
    }

    /**
     * Gets app importance setting items.
     *
     * @return the app importance setting items
     */
    public ArrayList<Integer> getAppImportanceSettingItems() {
        return appImportanceSettingItems;
    }

    /**
     * Gets app type.
     *
     * @return the app type
     */
    public int getAppType() {
        return appType;
    }

    /**
     * Is system state open boolean.
     *
     * @return the boolean
     */
    public boolean isSystemStateOpen() {
        return isSystemStateOpen;
    }

    /**
     * Sets all notice silence.
     *
     * @param allNoticeSilence the all notice silence
     */
    public void setAllNoticeSilence(boolean allNoticeSilence) {
        isAllNoticeSilence = allNoticeSilence;
    }

    /**
     * Sets app importance setting items.
     *
     * @param appImportanceSettingItems the app importance setting items
     */
    public void setAppImportanceSettingItems(ArrayList<Integer> appImportanceSettingItems) {
        this.appImportanceSettingItems = appImportanceSettingItems;
    }

    /**
     * Sets app type.
     *
     * @param appType the app type
     */
    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Sets system state open.
     *
     * @param systemStateOpen the system state open
     */
    public void setSystemStateOpen(boolean systemStateOpen) {
        isSystemStateOpen = systemStateOpen;
    }

    /**
     * Copies only the open flag and notification type. The play list keeps the default set holding
     * 0 from the parent constructor. The fields of this class keep false, null and 0.
     */
    public NBAppParam(NBAppPreferenceBean preferenceBean) {
        setOpen(preferenceBean.isOpen());
        setNotificationType(preferenceBean.getNotificationType());
    }

    /**
     * Every field here keeps its default: false, null and 0.
     */
    public NBAppParam() {
    }
}
