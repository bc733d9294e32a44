/*
 * Mutable holder for one page of the gesture configuration. It holds an image block, a page
 * number, title and function strings, pinch flag and settings, content sections, outgoing data, a
 * notify flag and a change-function bean. GesturesBean keeps a list of these pages, each page owns
 * its ContentBean list, and each section owns ItemBean rows. Values are stored and returned as
 * given.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

import java.util.List;

public class CurrentPageBean {
    private ChangeTouchFunctionBean changeTouchFunctionBean;
    private List<ContentBean> contentBeans;
    private String function;
    private String gestureType;
    private ImageBean imageBean;
    private boolean isPinchFragment;
    private boolean isRegisterNotify;
    /**
     * The array and list setters keep the caller's reference, so later edits to that array or list
     * show up through this bean's getters.
     */
    private int[] negotiateSendMbbData;
    /**
     * Reads 0 when the configuration never sets it.
     */
    private int pager;
    private PinchBean pinchSettings;
    private List<SendMbbData> sendMbbData;
    private String titleId;

    public ChangeTouchFunctionBean getChangeTouchFunctionBean() {
        return changeTouchFunctionBean;
    }

    public List<ContentBean> getContentBeans() {
        return contentBeans;
    }

    public String getFunction() {
        return function;
    }

    public String getGestureType() {
        return gestureType;
    }

    public ImageBean getImageBean() {
        return imageBean;
    }

    public int[] getNegotiateSendMbbData() {
        return negotiateSendMbbData;
    }

    public int getPager() {
        return pager;
    }

    public PinchBean getPinchSettings() {
        return pinchSettings;
    }

    public List<SendMbbData> getSendMbbData() {
        return sendMbbData;
    }

    public String getTitleId() {
        return titleId;
    }

    public boolean isPinchFragment() {
        return isPinchFragment;
    }

    public boolean isRegisterNotify() {
        return isRegisterNotify;
    }

    public void setChangeTouchFunctionBean(final ChangeTouchFunctionBean changeTouchFunctionBean) {
        this.changeTouchFunctionBean = changeTouchFunctionBean;
    }

    public void setContentBeans(final List<ContentBean> contentBeans) {
        this.contentBeans = contentBeans;
    }

    public void setFunction(final String function) {
        this.function = function;
    }

    public void setImageBean(final ImageBean imageBean) {
        this.imageBean = imageBean;
    }

    public void setNegotiateSendMbbData(final int[] negotiateSendMbbData) {
        this.negotiateSendMbbData = negotiateSendMbbData;
    }

    public void setPager(final int pager) {
        this.pager = pager;
    }

    public void setPinchFragment(final boolean pinchFragment) {
        isPinchFragment = pinchFragment;
    }

    public void setPinchSettings(final PinchBean pinchSettings) {
        this.pinchSettings = pinchSettings;
    }

    public void setRegisterNotify(final boolean registerNotify) {
        isRegisterNotify = registerNotify;
    }

    public void setSendMbbData(final List<SendMbbData> sendMbbData) {
        this.sendMbbData = sendMbbData;
    }

    public void setTitleId(final String titleId) {
        this.titleId = titleId;
    }

    /**
     * Prints imageBean, pager, titleId, function, isPinchFragment, contentBeans, sendMbbData,
     * pinchSettings and isRegisterNotify. The change-function bean, the gesture type and the
     * negotiate array are left out. The image block and the sections print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "CurrentPageBean{"
                + "imageBean="
                + imageBean
                + ", pager="
                + pager
                + ", titleId='"
                + titleId
                + '\''
                + ", function='"
                + function
                + '\''
                + ", isPinchFragment="
                + isPinchFragment
                + ", contentBeans="
                + contentBeans
                + ", sendMbbData="
                + sendMbbData
                + ", pinchSettings="
                + pinchSettings
                + ", isRegisterNotify="
                + isRegisterNotify
                + '}';
    }
}
