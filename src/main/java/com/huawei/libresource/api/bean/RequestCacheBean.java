/*
 * Mutable record of an interval in seconds, a last check time, an ETag and the app version at
 * request time, with plain accessors and a toString that prints all four.
 */
package com.huawei.libresource.api.bean;

public class RequestCacheBean {

    /**
     * An int, so it reads 0 until setSecondInterval is called.
     */
    private int secondInterval;
    private String lastCheckTime;
    private String eTag ;
    private String apkVersionAtRequest;

    public String getApkVersionAtRequest() {
        return apkVersionAtRequest;
    }

    public String getETag() {
        return eTag;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public int getSecondInterval() {
        return secondInterval;
    }

    public void setApkVersionAtRequest(String apkVersionAtRequest) {
        this.apkVersionAtRequest = apkVersionAtRequest;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setSecondInterval(int secondInterval) {
        this.secondInterval = secondInterval;
    }

    @Override
    public String toString() {
        // Prints each field unquoted, with null references shown as the text "null"; a fresh
        // instance gives RequestCacheBean{secondInterval=0, lastCheckTime=null, eTag=null,
        // apkVersionAtRequest=null}.
        return "RequestCacheBean{" +
                "secondInterval=" + secondInterval +
                ", lastCheckTime=" + lastCheckTime +
                ", eTag=" + eTag +
                ", apkVersionAtRequest=" + apkVersionAtRequest +
                '}';
    }
}
