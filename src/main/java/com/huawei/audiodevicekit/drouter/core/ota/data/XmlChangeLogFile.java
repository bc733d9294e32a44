package com.huawei.audiodevicekit.drouter.core.ota.data;

import java.io.Serializable;
import java.util.List;

/**
 * The change log of one language in a firmware changelog.xml: language name, country code and the
 * feature lines.
 */
public class XmlChangeLogFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private String language;

    private String countryCode;

    private List<String> changeLogs;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<String> getChangeLogs() {
        return changeLogs;
    }

    public void setChangeLogs(List<String> changeLogs) {
        this.changeLogs = changeLogs;
    }
}
