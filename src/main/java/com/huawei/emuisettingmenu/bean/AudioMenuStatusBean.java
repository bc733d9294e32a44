/*
 * Holds one audio menu's status as Gson deserializes it: the JSON keys MenuKey1, MenuKey2, Status,
 * StatusSummary and isvisible map onto the fields, and plain getters and setters expose them.
 */
package com.huawei.emuisettingmenu.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Audio menu status bean.
 */
public class AudioMenuStatusBean {

    @SerializedName("MenuKey1")
    private String menuKey;

    @SerializedName("MenuKey2")
    private String menuKey2;

    /**
     * Boxed, so a document without a Status key leaves this null rather than false.
     */
    @SerializedName("Status")
    private Boolean isStatus;

    @SerializedName("StatusSummary")
    private Integer statusSummary;

    /**
     * Primitive, so a missing isvisible key reads as false.
     */
    @SerializedName("isvisible")
    private boolean isVisible;

    public Boolean getIsStatus() {
        return isStatus;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public String getMenuKey2() {
        return menuKey2;
    }

    public Integer getStatusSummary() {
        return statusSummary;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIsStatus(Boolean isStatus) {
        this.isStatus = isStatus;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public void setMenuKey2(String menuKey2) {
        this.menuKey2 = menuKey2;
    }

    public void setStatusSummary(Integer statusSummary) {
        this.statusSummary = statusSummary;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

}
