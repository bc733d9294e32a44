/*
 * Holds one menu entry for JSON through Gson. Gson maps fields by name, so the JSON keys are the
 * lowercase field names such as "menuinfo" and "remotepackage", not the accessor names.
 */
package com.huawei.emuisettingmenu.bean;

import com.google.gson.annotations.SerializedName;

public class MenuInfo {
    private String key;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds here, such as a map for a JSON
     * object, and callers must convert it themselves.
     */
    private Object menuinfo;
    private String menutype;
    private String remotepackage;
    /**
     * Read from the JSON key "isvisible"; when that key is absent the field keeps its default of
     * false.
     */
    @SerializedName("isvisible")
    private boolean isVisible;
    private String version;

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public Object getMenuInfo() {
        return menuinfo;
    }

    public void setMenuInfo(final Object menuinfo) {
        this.menuinfo = menuinfo;
    }

    public String getMenutype() {
        return menutype;
    }

    public void setMenutype(final String menutype) {
        this.menutype = menutype;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(final boolean visible) {
        isVisible = visible;
    }

    public String getRemotepackage() {
        return remotepackage;
    }

    public void setRemotepackage(final String remotepackage) {
        this.remotepackage = remotepackage;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }
}
