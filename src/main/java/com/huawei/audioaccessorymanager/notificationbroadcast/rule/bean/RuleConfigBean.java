/*
 * Top-level broadcast rule configuration: a version number, TTS parameters, one general rule set,
 * a map from string keys to whitelist settings, and an array of app strings. Every field has a
 * plain getter and setter with no checks, so any of them may be null.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.HiaiTtsParam;

import java.util.Map;

/**
 *播报规则配置文件类
 *
 */

public class RuleConfigBean {

    private int version;
    private HiaiTtsParam hiaiTtsParam;
    private RuleSetBean generalRules;
    /**
     * Each value bundles an app type, its own rule set and a list of importance setting items.
     */
    private Map<String, WhitelistSetting> whiteRules;

    private String[] settingEnableApps;


    public RuleSetBean getGeneralRules() {
        return generalRules;
    }

    public HiaiTtsParam getHiaiTtsParam() {
        return hiaiTtsParam;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it changes this
     * configuration.
     */
    public String[] getSettingEnableApps() {
        return settingEnableApps;
    }

    public int getVersion() {
        return version;
    }

    public Map<String, WhitelistSetting> getWhiteRules() {
        return whiteRules;
    }

    public void setGeneralRules(RuleSetBean generalRules) {
        this.generalRules = generalRules;
    }

    public void setHiaiTtsParam(HiaiTtsParam hiaiTtsParam) {
        this.hiaiTtsParam = hiaiTtsParam;
    }

    public void setSettingEnableApps(String[] settingEnableApps) {
        this.settingEnableApps = settingEnableApps;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWhiteRules(Map<String, WhitelistSetting> whiteRules) {
        this.whiteRules = whiteRules;
    }
}
