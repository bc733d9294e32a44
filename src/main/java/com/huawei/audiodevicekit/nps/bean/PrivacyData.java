/*
 * Wraps a privacy response whose only field is a data block holding a language code, a privacy
 * code and a privacy link. getData returns null until setData runs.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * NPS隐私协议类
 */
public class PrivacyData {
    /**
     * 数据返回
     */
    private ResponseData data;

    /**
     * This is a static nested class, so it can be created without an enclosing PrivacyData, unlike
     * the inner data classes of the two response beans.
     */
    public static class ResponseData{
        /**
         * 语言代码
         */
        private String languageCode;

        /**
         * 隐私协议代码
         */
        private String privacyCode;

        /**
         * 隐私协议链接
         */
        private String privacyLink;

        public String getLanguageCode() {
            return languageCode;
        }

        public String getPrivacyCode() {
            return privacyCode;
        }

        public String getPrivacyLink() {
            return privacyLink;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setPrivacyCode(String privacyCode) {
            this.privacyCode = privacyCode;
        }

        public void setPrivacyLink(String privacyLink) {
            this.privacyLink = privacyLink;
        }
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }
}
