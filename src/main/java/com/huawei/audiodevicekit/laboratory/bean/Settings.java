package com.huawei.audiodevicekit.laboratory.bean;

import java.util.List;

/**
 * 权限引导配置文件实体类 (config/<brand>.json): the guide pages in order.
 */
public class Settings {
    private List<SettingsBean> settings;

    public List<SettingsBean> getSettings() {
        return settings;
    }
}
