package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 手机断开左右耳、充电盒、业务事件
 *
 */
public class ReportEventBean {

    /**
     * With the no-argument constructor, itemType stays 0 and connectState false until set.
     */
    private int itemType;
    private String uid;
    private boolean connectState;

    /**
     * constructor
     */
    public ReportEventBean() {
    }

    /**
     * constructor
     *
     * @param itemType item type
     * @param connectState connect state
     */
    public ReportEventBean(int itemType, boolean connectState) {
        // uid is not set by this constructor and stays null until setUid is called.
        this.itemType = itemType;
        this.connectState = connectState;
    }

    /**
     * get connect state
     *
     * @return connect state
     */
    public boolean getConnectState() {
        return connectState;
    }

    /**
     * get item type
     *
     * @return item type
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * get uid
     *
     * @return uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * set connect state
     *
     * @param connectState connectState
     */
    public void setConnectState(boolean connectState) {
        this.connectState = connectState;
    }

    /**
     * set item type
     *
     * @param itemType itemType
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * set uid
     *
     * @param uid uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // uid is left out of this string.
        return "itemType=" + itemType + ", connectState=" + connectState;
    }
}
