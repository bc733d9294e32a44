package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import java.util.HashSet;
import java.util.Set;

/**
 * The type Nb app preference bean.
 */
public class NBAppPreferenceBean {
    private boolean isOpen = false;
    private int notificationType = 0;
    /**
     * This set is shared by reference through the getter and setter. Callers that change the
     * returned set change this bean.
     */
    private Set<Integer> supportPlayList = new HashSet<>();

    /**
     * Is open boolean.
     *
     * @return the boolean
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Get notification type.
     *
     * @return the int
     */
    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Get support play list.
     *
     * @return the java.util. set
     */
    public Set<Integer> getSupportPlayList() {
        return supportPlayList;
    }

    /**
     * Sets open.
     *
     * @param isOpen the is open
     */
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Sets notification type.
     *
     * @param notificationType the notification type
     */
    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Sets support play list.
     *
     * @param supportPlayList the support play list
     */
    public void setSupportPlayList(Set<Integer> supportPlayList) {
        // Replaces the whole set, so the 0 added by the constructor is kept only if the new set
        // holds it.
        this.supportPlayList = supportPlayList;
    }

    /**
     * Every new instance starts with 0 in its play list.
     */
    public NBAppPreferenceBean(){
        this.supportPlayList.add(0);
    }
}
