/*
 * Describes one practice function on top of the inherited DefaultTextBean text: its type and
 * gesture type strings, its image and step content, the titles for a success or a wrong attempt,
 * and two flags. GuidanceBean holds it in its function lists. Every string starts null and both
 * flags start false.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

/** Function data */
public class PracticeFunctionBean extends DefaultTextBean {
    /**
     * isDiffAncMode and isChangeFragment have is-prefixed getters but setters without the prefix
     * (setDiffAncMode, setChangeFragment). Name-based accessor matching therefore sees them as
     * diffAncMode and changeFragment.
     */
    private boolean isDiffAncMode;
    /**
     * wrongTitle and successTitle are independent, and neither falls back to the other when null.
     */
    private String wrongTitle;
    private String successTitle;
    private String type;
    private boolean isChangeFragment;
    private String gestureType;
    private String imageName;
    private String stepContent;

    public String getGestureType() {
        return gestureType;
    }

    public String getImageName() {
        return imageName;
    }

    public String getStepContent() {
        return stepContent;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public String getType() {
        return type;
    }

    public String getWrongTitle() {
        return wrongTitle;
    }

    public boolean isChangeFragment() {
        return isChangeFragment;
    }

    public boolean isDiffAncMode() {
        return isDiffAncMode;
    }

    public void setChangeFragment(boolean changeFragment) {
        isChangeFragment = changeFragment;
    }

    public void setDiffAncMode(boolean diffAncMode) {
        isDiffAncMode = diffAncMode;
    }

    public void setGestureType(String gestureType) {
        this.gestureType = gestureType;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setStepContent(String stepContent) {
        this.stepContent = stepContent;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWrongTitle(String wrongTitle) {
        this.wrongTitle = wrongTitle;
    }
}
