/*
 * Holds the result of a country lookup: a numeric result code, a reason text and an array of
 * country records. Each record holds an area, a country and a server address. Callers read the
 * records through getCountryInfo, which exposes only the first element of the array.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * Nps国家响应类
 */
public class NpsCountryResponseBean {
    /**
     * 区域信息
     */
    private CountryInfo[] countryInfo;

    /**
     * 解释解答原因
     */
    private String reason;

    /**
     * 解释解答代码
     */
    private int resCode;

    /**
     * This is an inner (non-static) class, so every CountryInfo instance belongs to an enclosing
     * NpsCountryResponseBean, and creating one outside the class needs an outer instance.
     */
    public class CountryInfo {
        /**
         * 区域代码
         */
        private String areaCode;

        /**
         * 区域名称
         */
        private String areaName;

        /**
         * 国家代码
         */
        private String countryCode;

        /**
         * 国家名称
         */
        private String countryName;

        /**
         * 地址
         */
        private String serverAddress;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }

    }

    /**
     * Returns only the first record, so further entries in the array cannot be reached through
     * this getter. A null array and an empty array both yield null rather than throwing; for
     * example, an array of length 0 returns null. Callers must null-check the result.
     */
    public CountryInfo getCountryInfo() {
        return countryInfo != null && countryInfo.length > 0 ? countryInfo[0] : null;
    }

    public String getReason() {
        return reason;
    }

    public int getResCode() {
        return resCode;
    }

    /**
     * The setter takes the whole array while the getter hands back a single element, so a value
     * set here is not what the getter returns.
     */
    public void setCountryInfo(CountryInfo[] countryInfo) {
        this.countryInfo = countryInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

}
