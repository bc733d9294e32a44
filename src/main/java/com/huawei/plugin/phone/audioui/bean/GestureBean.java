package com.huawei.plugin.phone.audioui.bean;

/**
 * GestureBean
 */
public class GestureBean {
    /**
     * animType
     */
    private String animType;

    /**
     * defaultImage
     */
    private String defaultImage;

    /**
     * faultId
     */
    private String faultId = "";

    /**
     * gestureImage
     */
    private String gestureImage;

    /**
     * gestureMessage
     */
    private int gestureMessage;

    /**
     * isNormal
     */
    private boolean isNormal;

    /**
     * type
     */
    private String type;

    /**
     * Gesture animation type
     *
     * @return animation type
     */
    public String getAnimType() {
        return animType;
    }

    /**
     * Gesture default image
     *
     * @return default image
     */
    public String getDefaultImage() {
        return defaultImage;
    }

    /**
     * Gesture fault id
     *
     * @return fault id
     */
    public String getFaultId() {
        // Starts as an empty string rather than null; the other string fields start as null.
        // Passing null to setFaultId replaces that default.
        return faultId;
    }

    /**
     * Gesture image
     *
     * @return gesture image
     */
    public String getGestureImage() {
        return gestureImage;
    }

    /**
     * Gesture message
     *
     * @return gesture message
     */
    public int getGestureMessage() {
        return gestureMessage;
    }

    /**
     * Gesture type
     *
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * Whether the gesture is normal
     *
     * @return true if normal
     */
    public boolean isNormal() {
        // False until setNormal(true) is called.
        return isNormal;
    }

    public void setAnimType(String animType) {
        this.animType = animType;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public void setGestureImage(String gestureImage) {
        this.gestureImage = gestureImage;
    }

    public void setGestureMessage(int gestureMessage) {
        this.gestureMessage = gestureMessage;
    }

    /**
     * Named setNormal so that it pairs with isNormal() under the bean naming convention.
     */
    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public void setType(String type) {
        this.type = type;
    }
}
