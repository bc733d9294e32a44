/*
 * Mutable holder for one animation entry: a type id, text and icon settings, button options, a
 * link package and a list of StageContent stages. NearbyBean keeps a list of these and picks one
 * by comparing typeId. Several fields, such as secondaryIcon, secondaryIconWidth,
 * videoSecondaryDescText and forbiddenOversea, have a getter but no setter in this class.
 */
package com.huawei.libresource.bean;

import java.util.ArrayList;

public class AnimContent {
    /**
     * NearbyBean.getAnimContentByType matches on this value and returns the first entry whose
     * typeId equals the requested int, so when two entries share a typeId the later one is never
     * returned.
     */
    private int typeId;
    private String thirdDescText;
    private String secondaryDescText;
    private String videoSecondaryDescText;
    private int secondaryIconWidth;
    private int secondaryIconHeight;
    private String secondaryIcon;
    private String resId;
    /**
     * Kept separately from stageContents; nothing in this class makes it equal to the list's size.
     */
    private int numOfStage;
    private int index;
    private boolean forbiddenOversea;
    private int supportSkipTutorial;
    private String skipBtnText;
    private String btnText;
    private int btnStyle;
    private String linkPackage;
    /**
     * Null until setStageContents is called; the getter and setter pass this list reference
     * through without copying, so edits made by a caller change this object's stages.
     */
    private ArrayList<StageContent> stageContents;

    /**
     * No-arg constructor that sets nothing: the ints start at 0, forbiddenOversea at false and
     * every reference at null.
     */
    public AnimContent() {

    }

    public int getBtnStyle() {
        return btnStyle;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getIndex() {
        return index;
    }

    public String getLinkPackage() {
        return linkPackage;
    }

    public int getNumOfStage() {
        return numOfStage;
    }

    public String getResId() {
        return resId;
    }

    public String getSecondaryDescText() {
        return secondaryDescText;
    }

    public String getSecondaryIcon() {
        return secondaryIcon;
    }

    public int getSecondaryIconHeight() {
        return secondaryIconHeight;
    }

    public int getSecondaryIconWidth() {
        return secondaryIconWidth;
    }

    public String getSkipBtnText() {
        return skipBtnText;
    }

    public ArrayList<StageContent> getStageContents() {
        return stageContents;
    }

    public int getSupportSkipTutorial() {
        return supportSkipTutorial;
    }

    public String getThirdDescText() {
        return thirdDescText;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getVideoSecondaryDescText() {
        return videoSecondaryDescText;
    }

    public boolean isForbiddenOversea() {
        return forbiddenOversea;
    }

    public void setBtnStyle(int btnStyle) {
        this.btnStyle = btnStyle;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLinkPackage(String linkPackage) {
        this.linkPackage = linkPackage;
    }

    public void setNumOfStage(int numOfStage) {
        this.numOfStage = numOfStage;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSecondaryDescText(String secondaryDescText) {
        this.secondaryDescText = secondaryDescText;
    }

    public void setSecondaryIconHeight(int secondaryIconHeight) {
        this.secondaryIconHeight = secondaryIconHeight;
    }

    public void setSkipBtnText(String skipBtnText) {
        this.skipBtnText = skipBtnText;
    }

    public void setStageContents(ArrayList<StageContent> stageContents) {
        this.stageContents = stageContents;
    }

    public void setSupportSkipTutorial(int supportSkipTutorial) {
        this.supportSkipTutorial = supportSkipTutorial;
    }

    public void setThirdDescText(String thirdDescText) {
        this.thirdDescText = thirdDescText;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
