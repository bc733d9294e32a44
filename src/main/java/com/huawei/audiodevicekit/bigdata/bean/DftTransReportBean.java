/*
 * Models a nested JSON report for Gson in which every key is a two-digit string and each leaf
 * value is a string wrapped in a small holder class. At the top level, "00" maps to Info0, and
 * "01" and "02" map to Info4 holders. Info0 maps "10" to Info10, and Info10 maps "00" through "04"
 * to five Info4 or Info7 holders. A full document therefore looks like
 * {"00":{"10":{"00":{"07":v},"01":{"04":v},...}},"01":{"04":v},"02":{"04":v}}. The classes hold no
 * logic, so a missing level stays null after parsing and callers must null-check each step down.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.google.gson.annotations.SerializedName;

public class DftTransReportBean {
    /**
     * Leaf holder whose only JSON key is "04"; Info10 and the top level reuse it for several
     * differently named values.
     */
    public static class Info4 {
        @SerializedName("04")
        private String value4;

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }
    }

    /**
     * The JSON keys run "00" module, "01" timestamp, "02" submodule, "03" S1, "04" swversion,
     * which is not the field order here, so match entries by annotation, not by position.
     */
    public static class Info10 {
        @SerializedName("00")
        private Info7 deviceInfoModule;
        @SerializedName("03")
        private Info4 deviceInfoS1;
        @SerializedName("02")
        private Info4 deviceInfoSubmodule;
        @SerializedName("04")
        private Info7 deviceInfoSwversion;
        @SerializedName("01")
        private Info4 deviceInfoTimestamp;

        public Info7 getDeviceInfoModule() {
            return this.deviceInfoModule;
        }

        public Info4 getDeviceInfoS1() {
            return this.deviceInfoS1;
        }

        public Info4 getDeviceInfoSubmodule() {
            return this.deviceInfoSubmodule;
        }

        public Info7 getDeviceInfoSwversion() {
            return this.deviceInfoSwversion;
        }

        public Info4 getDeviceInfoTimestamp() {
            return this.deviceInfoTimestamp;
        }

        public void setDeviceInfoModule(Info7 deviceInfoModule) {
            this.deviceInfoModule = deviceInfoModule;
        }

        public void setDeviceInfoS1(Info4 deviceInfoS1) {
            this.deviceInfoS1 = deviceInfoS1;
        }

        public void setDeviceInfoSubmodule(Info4 deviceInfoSubmodule) {
            this.deviceInfoSubmodule = deviceInfoSubmodule;
        }

        public void setDeviceInfoSwversion(Info7 deviceInfoSwversion) {
            this.deviceInfoSwversion = deviceInfoSwversion;
        }

        public void setDeviceInfoTimestamp(Info4 deviceInfoTimestamp) {
            this.deviceInfoTimestamp = deviceInfoTimestamp;
        }
    }

    /**
     * Same shape as Info4 but keyed "07"; the module and swversion entries of Info10 use it, so
     * their string sits one level further down, under "07".
     */
    public static class Info7 {
        @SerializedName("07")
        private String value7;

        public String getValue7() {
            return this.value7;
        }

        public void setValue7(String value7) {
            this.value7 = value7;
        }
    }

    public static class Info0 {
        @SerializedName("10")
        private Info10 dftBigDataDeviceInfo;

        public Info10 getDftBigDataDeviceInfo() {
            return this.dftBigDataDeviceInfo;
        }

        public void setDftBigDataDeviceInfo(Info10 dftBigDataDeviceInfo) {
            this.dftBigDataDeviceInfo = dftBigDataDeviceInfo;
        }
    }

    @SerializedName("00")
    private Info0 dftBigDataDeviceInfo;
    @SerializedName("01")
    private Info4 info2;
    @SerializedName("02")
    private Info4 info3;

    public Info0 getDftBigDataDeviceInfo() {
        return this.dftBigDataDeviceInfo;
    }

    public Info4 getInfo2() {
        return this.info2;
    }

    public Info4 getInfo3() {
        return this.info3;
    }

    public void setDftBigDataDeviceInfo(Info0 dftBigDataDeviceInfo) {
        this.dftBigDataDeviceInfo = dftBigDataDeviceInfo;
    }

    public void setInfo2(Info4 info2) {
        this.info2 = info2;
    }

    public void setInfo3(Info4 info3) {
        this.info3 = info3;
    }
}
