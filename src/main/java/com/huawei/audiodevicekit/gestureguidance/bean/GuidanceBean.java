/*
 * Gathers the whole guidance configuration: the beans for the take-out, wear and close-cover
 * steps, the music names, two lists of practice functions, and flags for which features are
 * supported. It is a plain holder with no logic. Three string keys start with defaults, so they
 * still give a value if their setters are never called. Every other reference stays null and every
 * flag stays false until set.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

import java.util.List;

/**
 *  Guidance configuration data
 *
 */
public class GuidanceBean {
    private TakeOutBean captureAnimation;
    private CloseCoverBean closeTip;
    /**
     * Default resource key for the disconnect dialog. setDisConnDialogMsg replaces it outright,
     * and passing null makes the getter return null.
     */
    private String disConnDialogMsg = "mermaid_earbuds_disconnected";
    /**
     * Both function lists are stored and returned as-is, with no copy. A caller that changes the
     * list from getFunctions or getTapFunction changes this bean's state.
     */
    private List<PracticeFunctionBean> functions;
    private boolean isSupportAmbient;
    private boolean isSupportTap;
    private boolean isSupportUSBInsertDetection;
    private MusicBean musics;
    private String resultBtnRes = "mermaid_got_it";
    private List<PracticeFunctionBean> tapFunction;
    private WearBean wearingTip;
    /**
     * notWearTitle has a getter but no setter here, so through this class's methods it keeps this
     * default key.
     */
    private String notWearTitle = "mermaid_wear_earbuds_to_continue";

    public TakeOutBean getCaptureAnimation() {
        return captureAnimation;
    }

    public CloseCoverBean getCloseTip() {
        return closeTip;
    }

    public String getDisConnDialogMsg() {
        return disConnDialogMsg;
    }

    public List<PracticeFunctionBean> getFunctions() {
        return functions;
    }

    public MusicBean getMusics() {
        return musics;
    }

    public String getNotWearTitle() {
        return notWearTitle;
    }

    public String getResultBtnRes() {
        return resultBtnRes;
    }

    public List<PracticeFunctionBean> getTapFunction() {
        return tapFunction;
    }

    public WearBean getWearingTip() {
        return wearingTip;
    }

    public boolean isSupportAmbient() {
        return isSupportAmbient;
    }

    public boolean isSupportTap() {
        return isSupportTap;
    }

    public boolean isSupportUSBInsertDetection() {
        return isSupportUSBInsertDetection;
    }

    public void setCaptureAnimation(TakeOutBean captureAnimation) {
        this.captureAnimation = captureAnimation;
    }

    public void setCloseTip(CloseCoverBean closeTip) {
        this.closeTip = closeTip;
    }

    public void setDisConnDialogMsg(String disConnDialogMsg) {
        this.disConnDialogMsg = disConnDialogMsg;
    }

    public void setFunctions(List<PracticeFunctionBean> functions) {
        this.functions = functions;
    }

    public void setMusics(MusicBean musics) {
        this.musics = musics;
    }

    public void setResultBtnRes(String resultBtnRes) {
        this.resultBtnRes = resultBtnRes;
    }

    public void setSupportAmbient(boolean isSupportAmbient) {
        this.isSupportAmbient = isSupportAmbient;
    }

    public void setSupportTap(boolean isSupportTap) {
        this.isSupportTap = isSupportTap;
    }

    /**
     * Writes the flag that isSupportUSBInsertDetection reads. The setter's name does not mirror
     * the getter's, so code that pairs accessors by name must look for setSupportUsb.
     */
    public void setSupportUsb(boolean isSupportUSBInsertDetection) {
        this.isSupportUSBInsertDetection = isSupportUSBInsertDetection;
    }

    public void setTapFunction(List<PracticeFunctionBean> tapFunction) {
        this.tapFunction = tapFunction;
    }

    public void setWearingTip(WearBean wearingTip) {
        this.wearingTip = wearingTip;
    }
}
