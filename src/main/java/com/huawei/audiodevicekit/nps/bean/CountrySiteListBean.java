/*
 * Holds a response envelope with a code, a description and a ResponseData payload. The payload
 * gives one access URL, country code and default language, plus a list of CountrySite entries.
 * Each CountrySite repeats those three values and lists Site entries with a language, site code,
 * name and time zone. NpsProcessImpl saves and loads whole instances through CacheManager, keyed
 * by the bare country code. Every class is a plain mutable holder: setters store the given
 * reference as is, null included, and getters return it unchanged, so a list handed in stays
 * shared with the caller.
 */
package com.huawei.audiodevicekit.nps.bean;

import java.util.List;

@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public class CountrySiteListBean {
    /**
     * responseData
     */
    private ResponseData responseData;

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * The response code is kept as a String here, while NpsBean keeps its response code as a boxed
     * Integer, so checks written for one envelope do not carry over to the other.
     */
    private String responseCode;

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    private String responseDesc;


    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    public static class ResponseData {
        /**
         * accessUrl
         */
        private String accessUrl;
        /**
         * countryCode
         */
        private String countryCode;
        /**
         * countrySiteList
         */
        private List<CountrySite> countrySiteList;
        /**
         * defaultLangCode
         */
        private String defaultLangCode;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getCountryCode() {
            return countryCode;
        }

        /**
         * Returns the stored list itself, or null if setCountrySiteList was never called, so
         * callers that iterate it need a null check first.
         */
        public List<CountrySite> getCountrySiteList() {
            return countrySiteList;
        }

        public String getDefaultLangCode() {
            return defaultLangCode;
        }


        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountrySiteList(List<CountrySite> countrySiteList) {
            this.countrySiteList = countrySiteList;
        }

        public void setDefaultLangCode(String defaultLangCode) {
            this.defaultLangCode = defaultLangCode;
        }
    }


    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    public static class CountrySite {

        /**
         * accessUrl
         */
        private String accessUrl;
        /**
         * countryCode
         */
        private String countryCode;
        /**
         * defaultLangCode
         */
        private String defaultLangCode;
        /**
         * siteList
         */
        private List<Site> siteList;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDefaultLangCode() {
            return defaultLangCode;
        }

        /**
         * Returns the stored Site list directly; changes made through it are visible to every
         * holder of this CountrySite.
         */
        public List<Site> getSiteList() {
            return siteList;
        }


        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDefaultLangCode(String defaultLangCode) {
            this.defaultLangCode = defaultLangCode;
        }

        public void setSiteList(List<Site> siteList) {
            this.siteList = siteList;
        }
    }

    /**
     * Leaf record of the site list. All four values, the time zone included, are plain strings,
     * and none of them is parsed or validated here.
     */
    public static class Site {

        public String getLangCode() {
            return langCode;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setLangCode(String langCode) {
            this.langCode = langCode;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        /**
         * langCode
         */
        private String langCode;
        /**
         * siteCode
         */
        private String siteCode;
        /**
         * siteName
         */
        private String siteName;
        /**
         * timezone
         */
        private String timezone;
    }
}
