package com.huawei.audiodevicekit.drouter.api.offlinefind.model;

/**
 * 离线查找激活状态
 */
public class ActivateState {
    /**
     * left activate state
     */
    private boolean leftActivateState;
    /**
     * right activate state
     */
    private boolean rightActivateState;
    /**
     * box activate state
     */
    private boolean boxActivateState;

    /**
     * Query the state of box
     *
     * @return boolean box activate
     */
    public boolean isBoxActivate() {
        return boxActivateState;
    }

    /**
     * Query the state of left
     *
     * @return boolean left activate
     */
    public boolean isLeftActivate() {
        return leftActivateState;
    }

    /**
     * Query the state of right
     *
     * @return boolean right activate
     */
    public boolean isRightActivate() {
        return rightActivateState;
    }

    /**
     * set Box activate
     *
     * @param boxActivate bool box activate
     */
    public void setBoxActivate(boolean boxActivate) {
        this.boxActivateState = boxActivate;
    }

    /**
     * Left, right and box are stored independently of each other, and each stays false until its
     * setter runs.
     */
    public void setLeftActivate(boolean leftActivate) {
        this.leftActivateState = leftActivate;
    }

    public void setRightActivate(boolean rightActivate) {
        this.rightActivateState = rightActivate;
    }

    @Override
    public String toString() {
        // Lists left, right, then box, for example "leftActivateState=true,
        // rightActivateState=false, boxActivateState=false".
        return "leftActivateState=" + leftActivateState
                + ", rightActivateState=" + rightActivateState
                + ", boxActivateState=" + boxActivateState;
    }
}
