/*
 * Mutable holder for a page's image block: fragment path, light and dark image strings, animation
 * and layout names, animation time, product id and text id. All are stored as given, and
 * CurrentPageBean keeps one per page.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

public class ImageBean {
    /**
     * A plain int that stays 0 unless set; this class does not fix its unit.
     */
    private int animationTime;
    private String currentAnim;
    private String currentLayout;
    private String fragmentPath;
    private String imageProductId;
    /**
     * imageRes and imageResDark are independent; setting one does not fill the other, so an unset
     * dark value stays null.
     */
    private String imageRes;
    private String imageResDark;
    private String textId;

    public int getAnimationTime() {
        return animationTime;
    }

    public String getCurrentAnim() {
        return currentAnim;
    }

    public String getCurrentLayout() {
        return currentLayout;
    }

    public String getFragmentPath() {
        return fragmentPath;
    }

    public String getImageProductId() {
        return imageProductId;
    }

    public String getImageRes() {
        return imageRes;
    }

    public String getImageResDark() {
        return imageResDark;
    }

    public String getTextId() {
        return textId;
    }

    public void setAnimationTime(final int animationTime) {
        this.animationTime = animationTime;
    }

    public void setCurrentAnim(final String currentAnim) {
        this.currentAnim = currentAnim;
    }

    public void setCurrentLayout(final String currentLayout) {
        this.currentLayout = currentLayout;
    }

    public void setFragmentPath(final String fragmentPath) {
        this.fragmentPath = fragmentPath;
    }

    public void setImageProductId(final String imageProductId) {
        this.imageProductId = imageProductId;
    }

    public void setImageRes(final String imageRes) {
        this.imageRes = imageRes;
    }

    public void setImageResDark(final String imageResDark) {
        this.imageResDark = imageResDark;
    }

    public void setTextId(final String textId) {
        this.textId = textId;
    }

    @Override
    public String toString() {
        // Prints every field except textId, with strings in single quotes, so an unset string
        // shows as 'null'.
        return "ImageBean{"
                + "fragmentPath='"
                + fragmentPath
                + '\''
                + ", imageRes='"
                + imageRes
                + '\''
                + ", currentAnim='"
                + currentAnim
                + '\''
                + ", currentLayout='"
                + currentLayout
                + '\''
                + ", animationTime="
                + animationTime
                + ", imageProductId='"
                + imageProductId
                + '\''
                + ", imageResDark='"
                + imageResDark
                + '\''
                + '}';
    }
}
