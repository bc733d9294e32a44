/*
 * Holds the data handed to a practice step: the device mac and product id, two capability flags,
 * and four step resource strings. It has no logic and no defaults, so every string is null and
 * both flags are false until set.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

/** Practice step data */
public class PracticeBean {
    private String mac;
    private String productId;
    private boolean isSupportTripleClick;
    private boolean isSwitchNoiseReduction;
    /**
     * The four step resources are separate fields declared out of numeric order. Each getter and
     * setter pair maps to exactly one step, and nothing checks that all four are set.
     */
    private String stepFourRes;
    private String stepOneRes;
    private String stepThreeRes;
    private String stepTwoRes;

    public String getMac() {
        return mac;
    }

    public String getProductId() {
        return productId;
    }

    public String getStepFourRes() {
        return stepFourRes;
    }

    public String getStepOneRes() {
        return stepOneRes;
    }

    public String getStepThreeRes() {
        return stepThreeRes;
    }

    public String getStepTwoRes() {
        return stepTwoRes;
    }

    public boolean isSupportTripleClick() {
        return isSupportTripleClick;
    }

    public boolean isSwitchNoiseReduction() {
        return isSwitchNoiseReduction;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStepFourRes(String stepFourRes) {
        this.stepFourRes = stepFourRes;
    }

    public void setStepOneRes(String stepOneRes) {
        this.stepOneRes = stepOneRes;
    }

    public void setStepThreeRes(String stepThreeRes) {
        this.stepThreeRes = stepThreeRes;
    }

    public void setStepTwoRes(String stepTwoRes) {
        this.stepTwoRes = stepTwoRes;
    }

    public void setSupportTripleClick(boolean supportTripleClick) {
        isSupportTripleClick = supportTripleClick;
    }

    public void setSwitchNoiseReduction(boolean switchNoiseReduction) {
        isSwitchNoiseReduction = switchNoiseReduction;
    }
}
