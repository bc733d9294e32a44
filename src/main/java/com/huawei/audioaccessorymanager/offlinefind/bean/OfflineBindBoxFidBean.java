/*
 * Holds a left-side and a right-side bind-box fid, both null until set.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

public class OfflineBindBoxFidBean {
    private String leftBindBoxFid;
    private String rightBindBoxFid;

    public String getLeftBindBoxFid() {
        return leftBindBoxFid;
    }

    public String getRightBindBoxFid() {
        return rightBindBoxFid;
    }

    public void setLeftBindBoxFid(String leftBindBoxFid) {
        this.leftBindBoxFid = leftBindBoxFid;
    }

    public void setRightBindBoxFid(String rightBindBoxFid) {
        this.rightBindBoxFid = rightBindBoxFid;
    }

    @Override
    public String toString() {
        // Each fid is passed through StringUtils.anonymize before it is printed, and each is
        // printed inside single quotes.
        return "OfflineBindBoxFidBean{" + "leftBindBoxFid='" + StringUtils.anonymize(leftBindBoxFid,3,0)
                + '\'' + ", rightBindBoxFid='" + StringUtils.anonymize(rightBindBoxFid,3,0) + '\'' + '}';
    }
}
