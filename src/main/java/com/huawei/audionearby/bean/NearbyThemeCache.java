package com.huawei.audionearby.bean;

/**
 * Nearby theme record kept in DiskCache as JSON: the last-modified time of the theme folder,
 * formatted to whole seconds, that ThemeManager compares to see whether the theme changed.
 */
public class NearbyThemeCache {
    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
