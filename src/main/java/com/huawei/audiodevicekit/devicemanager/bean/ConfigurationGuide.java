/*
 * Holds the title, tips text and logo for the configuration guide screen, with one title and tips
 * pair for a first pairing and another for later pairings; the fields have no setters and start
 * null.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class ConfigurationGuide {
    private String firstPairingTitle;

    private String firstPairingTips;

    private String notFirstPairingTitle;

    private String notFirstPairingTips;

    private String configurationGuideLogo;

    public String getConfigurationGuideLogo() {
        return configurationGuideLogo;
    }

    public String getFirstPairingTips() {
        return firstPairingTips;
    }

    public String getFirstPairingTitle() {
        return firstPairingTitle;
    }

    public String getNotFirstPairingTips() {
        return notFirstPairingTips;
    }

    public String getNotFirstPairingTitle() {
        return notFirstPairingTitle;
    }
}
