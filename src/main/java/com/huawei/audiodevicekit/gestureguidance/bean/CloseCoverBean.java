/*
 * Holds the two image names for the close-cover step on top of the text fields inherited from
 * DefaultTextBean; both stay null until their setters are called.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

/**
 * Close cover step data
 *
 */
public class CloseCoverBean extends DefaultTextBean {
    private String imageName;
    private String imageNameOther;

    public String getImageName() {
        return imageName;
    }

    public String getImageNameOther() {
        return imageNameOther;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageNameOther(String imageNameOther) {
        this.imageNameOther = imageNameOther;
    }
}
