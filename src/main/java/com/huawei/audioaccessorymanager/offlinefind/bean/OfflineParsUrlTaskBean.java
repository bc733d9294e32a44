/*
 * Holds the three values used when querying a URL: an id, a version and an fnv.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 查询url时候的参数实体类
 */
public class OfflineParsUrlTaskBean {
    private String id;
    private String version;
    private String fnv;

    /**
     * The arguments are stored in the order id, version, fnv, and the setters can replace any of
     * them later.
     */
    public OfflineParsUrlTaskBean(String id, String version, String fnv) {
        this.id = id;
        this.version = version;
        this.fnv = fnv;
    }

    public String getFnv() {
        return fnv;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public void setFnv(String fnv) {
        this.fnv = fnv;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
