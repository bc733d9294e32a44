/*
 * Groups newAk, newSk, oldAk, oldSk and asUrl behind getters only; the class never assigns a
 * field, so a plain new instance returns null from every getter.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

public class HiaiTtsParam {

    private String newAk;
    private String newSk;
    private String oldAk;
    private String oldSk;
    private String asUrl;

    public String getAsUrl() {
        return asUrl;
    }

    public String getNewAk() {
        return newAk;
    }

    public String getNewSk() {
        return newSk;
    }

    public String getOldAk() {
        return oldAk;
    }

    public String getOldSk() {
        return oldSk;
    }
}
