package com.huawei.plugin.phone.audioui.bean;

/**
 * battery info bean
 */
public class BatteryInfoBean {
    /**
     * 电量
     */
    private String bat;

    /**
     * 循环次数
     */
    private String cyc;

    /**
     * 出厂时间
     */
    private String factoryDate;

    /**
     * 基线比值
     */
    private String soh;

    /**
     * 电压
     */
    private String volt;

    /**
     * get battery number
     *
     * @return battery number
     */
    public String getBat() {
        // All fields are kept as the unparsed strings they were set with, and each is null until
        // its setter runs.
        return bat;
    }

    /**
     * get cycle counts
     *
     * @return cycle counts
     */
    public String getCyc() {
        return cyc;
    }

    /**
     * get factory date
     *
     * @return factory date
     */
    public String getFactoryDate() {
        return factoryDate;
    }

    /**
     * get SOH
     *
     * @return SOH
     */
    public String getSoh() {
        return soh;
    }

    /**
     * get battery voltage
     *
     * @return battery voltage
     */
    public String getVolt() {
        return volt;
    }

    /**
     * set battery number
     *
     * @param bat the battery number to set
     */
    public void setBat(String bat) {
        // Setters store the value as given, with no parsing, range check or null check.
        this.bat = bat;
    }

    /**
     * set cycle counts
     *
     * @param cyc the cycle counts to set
     */

    public void setCyc(String cyc) {
        this.cyc = cyc;
    }

    /**
     * set factory date
     *
     * @param factoryDate the factory date to set
     */
    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    /**
     * set SOH
     *
     * @param soh the SOH to set
     */
    public void setSoh(String soh) {
        this.soh = soh;
    }

    /**
     * set battery voltage
     *
     * @param volt the battery voltage to set
     */
    public void setVolt(String volt) {
        this.volt = volt;
    }
}
