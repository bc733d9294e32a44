/*
 * Serializable holder for fault, advice and repair identifiers; each field starts as an empty
 * string, and only repairId has a setter in this class.
 */
package com.huawei.plugin.phone.audioui.model;

import java.io.Serializable;

public class RepairInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -9200419954339974790L;

    private String faultId = "";

    private String adviceId = "";

    private String repairId = "";

    /**
     * 获取adviceId.
     *
     * @return adviceId.
     */
    public String getAdviceId() {
        return adviceId;
    }

    /**
     * 获取faultId.
     *
     * @return faultId.
     */
    public String getFaultId() {
        return faultId;
    }

    /**
     * 获取repairId.
     *
     * @return repairId.
     */
    public String getRepairId() {
        return repairId;
    }

    /**
     * 设置repairId.
     *
     * @param repairId repairId.
     */
    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
