package com.huawei.audiodevicekit.drouter.api.offlinefind.model;

/**
 * 离线查找 状态
 */
public class OfflineFindState {

    /**
     * activateState
     */
    private ActivateState activateState;
    /**
     * is activated
     */
    private boolean isActivate;
    /**
     * is ready state
     */
    private boolean isReady;
    /**
     * 对话框类型
     */
    private int dialogType;
    /**
     * current item
     */
    private int currentItem;
    /**
     * serial
     */
    private String serial;
    /**
     * is connected?
     */
    private boolean connected;

    /**
     * left title
     */
    private String leftTitle;
    /**
     * right title
     */
    private String rightTitle;
    /**
     * box title
     */
    private String boxTitle;

    /**
     * box fid
     */
    private String boxFid;
    /**
     * left fid
     */
    private String leftFid;
    /**
     * right fid
     */
    private String rightFid;

    /**
     * get Activate State
     *
     * @return ActivateState
     */
    public ActivateState getActivateState() {
        // Null until setActivateState is called, so check it before reading the per-part flags.
        return activateState;
    }

    /**
     * get box fid
     *
     * @return String box fid
     */
    public String getBoxFid() {
        // Fid getters return null until the matching setter runs.
        return boxFid;
    }

    /**
     * 获取dialog类型
     *
     * @return dialog类型
     */
    public int getDialogType() {
        // Zero until setDialogType is called.
        return dialogType;
    }

    /**
     * get left fid
     *
     * @return left fid
     */
    public String getLeftFid() {
        return leftFid;
    }

    /**
     * Gets serial.
     *
     * @return the serial
     */
    public String getSerial() {
        return serial;
    }

    /**
     * 获取盒子名称
     *
     * @return String 盒子名称
     */
    public String getBoxTitle() {
        // Title getters return null until set through their setters.
        return boxTitle;
    }

    /**
     * Gets right title.
     *
     * @return the right title
     */
    public String getRightTitle() {
        return rightTitle;
    }

    /**
     * Gets right fid.
     *
     * @return the right fid
     */
    public String getRightFid() {
        return rightFid;
    }

    /**
     * Gets left title.
     *
     * @return the left title
     */
    public String getLeftTitle() {
        return leftTitle;
    }

    /**
     * Is activate boolean.
     *
     * @return the boolean
     */
    public boolean isActivate() {
        return isActivate;
    }

    /**
     * 是否连接
     *
     * @return boolean connect ?
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 判断是否准备好
     *
     * @return boolean
     */
    public boolean isReadyState() {
        // Reads the isReady field, which is written by setReady and is false until then.
        return isReady;
    }

    /**
     * 设置 activate
     *
     * @param activate activate ?
     */
    public void setActivate(boolean activate) {
        // Sets only the overall flag; the per-part flags held in activateState are not touched.
        isActivate = activate;
    }

    /**
     * set状态
     *
     * @param state activate state ?
     */
    public void setActivateState(ActivateState state) {
        // Keeps the given object itself, not a copy, so later changes to that ActivateState show
        // through this state.
        this.activateState = state;
    }

    /**
     * set connect
     *
     * @param isConnect isConnect ?
     */
    public void setConnected(boolean isConnect) {
        this.connected = isConnect;
    }

    /**
     * 设置 boxfid
     *
     * @param boxFid fid
     */
    public void setBoxFid(String boxFid) {
        this.boxFid = boxFid;
    }

    /**
     * 未使用，不做任何处理
     *
     * @param boxTitle title
     */
    public void setUnusedTitle(String boxTitle) {
    }

    /**
     * 设置对话框类型
     *
     * @param dialogType dialogType
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * 设置左边的fid
     *
     * @param leftFid ID
     */
    public void setLeftFid(String leftFid) {
        this.leftFid = leftFid;
    }

    /**
     * 设置序列号
     *
     * @param serial serial ?
     */
    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * 设置盒子名称
     *
     * @param boxTitle String 盒子名称
     */
    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    /**
     * Sets right title.
     *
     * @param rightTitle rightTitle
     */
    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    /**
     * 设置准备状态
     *
     * @param ready 是不是准备好了
     */
    public void setReady(boolean ready) {
        this.isReady = ready;
    }

    /**
     * 设置右边Fid
     *
     * @param rightFid Fid
     */
    public void setRightFid(String rightFid) {
        this.rightFid = rightFid;
    }

    /**
     * Sets left title.
     *
     * @param leftTitle leftTitle
     */
    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    /**
     * 当前项，不做任何处理
     *
     * @param currentItem the current item
     */
    public void setCurrentItem(int currentItem) {
    }

    /**
     * toString
     *
     * @return toString
     */
    @Override
    public String toString() {
        // Shows only the activation, readiness, dialog, item and fid fields; titles, serial,
        // connection and activateState are left out. Unset string fields print as null.
        return "isActivate=" + isActivate
                + ", isReady=" + isReady
                + ", dialogType=" + dialogType
                + ", currentItem=" + currentItem
                + ", boxFid=" + boxFid
                + ", leftFid=" + leftFid
                + ", rightFid=" + rightFid;
    }
}
