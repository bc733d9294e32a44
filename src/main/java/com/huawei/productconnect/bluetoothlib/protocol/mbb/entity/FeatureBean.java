/*
 * Holds a reply that lists the commands a device supports: a version string and three sets of
 * integer capability codes, filled by the setters and read back as stored.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.util.Set;

/**
 * 类说明: 获取支持的指令返回数据
 */
public class FeatureBean {

    /**
     * 版本号
     */
    private String version;

    private Set<Integer> capabilitiesF;

    private Set<Integer> capabilitiesS;

    private Set<Integer> capabilitiesT;

    /**
     * Each of the three sets is null until its setter runs, and the getters return the stored set
     * itself, so callers must check for null before calling contains.
     */
    public Set<Integer> getCapabilitiesF() {
        return capabilitiesF;
    }

    public Set<Integer> getCapabilitiesS() {
        return capabilitiesS;
    }

    public Set<Integer> getCapabilitiesT() {
        return capabilitiesT;
    }

    public String getVersion() {
        return version;
    }

    public void setCapabilitiesF(Set<Integer> capabilitiesF) {
        this.capabilitiesF = capabilitiesF;
    }

    public void setCapabilitiesS(Set<Integer> capabilitiesS) {
        this.capabilitiesS = capabilitiesS;
    }

    public void setCapabilitiesT(Set<Integer> capabilitiesT) {
        this.capabilitiesT = capabilitiesT;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
