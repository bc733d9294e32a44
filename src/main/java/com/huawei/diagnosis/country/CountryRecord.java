package com.huawei.diagnosis.country;

import android.text.TextUtils;

import com.huawei.diagnosis.commonutil.component.ApplicationProvider;
import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.device2.ValueChecks;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

/**
 * Represents the basic information of one country from the
 * assets xml
 */
public class CountryRecord {
    /**
     * The constructor overwrites these defaults with whatever the parser read, so any field may be
     * null when its xml attribute is absent.
     */
    private String code = "";
    private String locale = "";
    private String url = "";
    private String opta = "";
    private String flag = "";
    /**
     * The constructor never sets key. It stays empty until setKey is called.
     */
    private String key = "";

    CountryRecord(String code, String locale, String url, String opta, String flag) {
        this.code = code;
        this.locale = locale;
        this.url = url;
        this.opta = opta;
        this.flag = flag;
    }

    /**
     * Get the country code.
     *
     * @return the country code
     */
    public String getCode() {
        return code;
    }

    /**
     * Get the flag of the country.
     *
     * @return the flag
     */
    public String getFlag() {
        return flag;
    }

    /**
     * The get method of Key.
     *
     * @return String the value of key
     */
    public String getKey() {
        return key;
    }

    /**
     * Get the locale string; its last part after "-" is the country.
     *
     * @return a country's locale string
     */
    public String getLocale() {
        return locale;
    }

    /**
     * The service URL of this country from the xml.
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Get the opta of the country.
     *
     * @return opta
     */
    public String getOpta() {
        return opta;
    }

    /**
     * Gets URL from GRS by given country, returns URL from raw xml if failed.
     *
     * @return URL
     */
    public String resolveGrsUrl() {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName("Hwdetectrepair");
        String localeStr = getLocale();
        if (!TextUtils.isEmpty(localeStr)) {
            // Only the segment after the last "-" is sent as the service country, e.g.
            // "zh-Hans-CN" gives "CN". When hasEmptyElement reports an empty segment, no service
            // country is set.
            String[] localeOption = localeStr.split("-");
            if (!ValueChecks.hasEmptyElement(localeOption)) {
                grsBaseInfo.setSerCountry(localeOption[localeOption.length - 1]);
            }
        }

        // The SDK is initialised on every call, with this record's country, before the lookup.
        GrsApi.grsSdkInit(ApplicationProvider.getApplication(), grsBaseInfo);
        // The lookup uses this record's key. An empty result falls back to the xml url, which may
        // itself be null or empty.
        String urlCache = GrsApi.synGetGrsUrl("com.huawei.hwdetectrepair", getKey());
        if (!TextUtils.isEmpty(urlCache)) {
            DeviceLogger.info("CountryRecord", "get url by GRS success.");
            return urlCache;
        } else {
            return getUrl();
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // key is not included in this text.
        StringBuilder builder = new StringBuilder(128);
        builder.append("mCode : ").append(code).append(", ")
                .append("mLocale : ").append(locale).append(", ")
                .append("mUrl : ").append(url).append(", ")
                .append("mOpta : ").append(opta).append(", ")
                .append("mFlag : ").append(flag).append(", ");
        return builder.toString();
    }
}
