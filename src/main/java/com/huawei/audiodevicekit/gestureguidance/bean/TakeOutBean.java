/*
 * Configures the take-out step: a button resource key with a default, dark and light video names,
 * and a list of TimeContentBean entries. GuidanceBean holds it as captureAnimation.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

import java.util.List;

/**
 *  Take out step data
 *
 */
public class TakeOutBean extends DefaultTextBean {
    private String btnRes = "mermaid_token_done";
    private String darkVideoName;
    private String lightVideoName;
    /**
     * Stored and returned as-is, with no copy and no null check, so getTimeContents returns null
     * if the list was never set.
     */
    private List<TimeContentBean> timeContents;

    public String getBtnRes() {
        return btnRes;
    }

    public String getDarkVideoName() {
        return darkVideoName;
    }

    public String getLightVideoName() {
        return lightVideoName;
    }

    public List<TimeContentBean> getTimeContents() {
        return timeContents;
    }

    public void setBtnRes(String btnRes) {
        this.btnRes = btnRes;
    }

    public void setDarkVideoName(String darkVideoName) {
        this.darkVideoName = darkVideoName;
    }

    public void setLightVideoName(String lightVideoName) {
        this.lightVideoName = lightVideoName;
    }

    public void setTimeContents(List<TimeContentBean> timeContents) {
        this.timeContents = timeContents;
    }
}
