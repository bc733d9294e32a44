/*
 * Holds three uids, one each for the left side, the right side and the box, all null until set.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

public class OfflineUIdBean {

    private String leftUId;
    private String rightUId;
    private String boxUId;

    public String getBoxUId() {
        return boxUId;
    }

    public String getLeftUId() {
        return leftUId;
    }

    public String getRightUId() {
        return rightUId;
    }

    public void setBoxUId(String boxUId) {
        this.boxUId = boxUId;
    }

    public void setLeftUId(String leftUId) {
        this.leftUId = leftUId;
    }

    public void setRightUId(String rightUId) {
        this.rightUId = rightUId;
    }

    @Override
    public String toString() {
        // Each uid is passed through StringUtils.anonymize before printing; the right uid appears
        // under the label righttUId.
        return "OfflineUIdBean{" + "leftUId='" + StringUtils.anonymize(leftUId,3,0) + ", righttUId='" + StringUtils.anonymize(rightUId,3,0)
                + ", boxUId='" + StringUtils.anonymize(boxUId,3,0) + '}';
    }
}
