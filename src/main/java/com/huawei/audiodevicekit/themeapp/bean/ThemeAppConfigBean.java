/*
 * Holds the three values Gson reads from theme_config.json: an integer version that decides which
 * copy of the config is used, the minimum installed theme app version, and the URL to open.
 */
package com.huawei.audiodevicekit.themeapp.bean;

/**
 * Json文件定义的数据结构
 */
public class ThemeAppConfigBean {
    private int configVersion;

    private String themeAppMiniVersion;

    private String themeAppUrl;

    public int getConfigVersion() {
        return configVersion;
    }

    public String getThemeAppMiniVersion() {
        return themeAppMiniVersion;
    }

    public String getThemeAppUrl() {
        return themeAppUrl;
    }

    @Override
    public String toString() {
        return "ThemeConfigBean{configVersion=" + configVersion + ", "
            + "themeAppMiniVersion='" + themeAppMiniVersion + '\'' + ", themeAppUrl='" + themeAppUrl + '\'' + '}';
    }
}
