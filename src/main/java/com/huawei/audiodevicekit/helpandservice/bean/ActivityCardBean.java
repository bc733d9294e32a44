/*
 * Adds activity-card display data to the fields inherited from BaseCardBean: a time text, an open
 * or closed state with its label, a pinned flag and a card type number. The setters store whatever
 * they are given with no check, so state can hold values other than the two constants.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 活动卡片实体
 */
public class ActivityCardBean extends BaseCardBean {
    /**
     * 活动状态关闭
     */
    public static final int ACTIVITY_STATE_CLOSE = 0;
    /**
     * 活动状态开启
     */
    public static final int ACTIVITY_STATE_OPEN = 1;

    /**
     * 时间
     */
    private String time;
    /**
     * 状态
     */
    private int state = ACTIVITY_STATE_OPEN;

    /**
     * 状态信息
     */
    private String stateText;

    /**
     * 置顶信息
     */
    private boolean isTop;

    /**
     * 卡片类型
     */
    private int beanType = 0;

    public int getBeanType() {
        return beanType;
    }

    /**
     * Returns ACTIVITY_STATE_OPEN (1) until setState is called, since that is the field's initial
     * value.
     */
    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    public String getTime() {
        return time;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
