/*
 * Records a task outcome as a name, a success flag and extra text, all set through setters.
 */
package com.huawei.plugin.phone.audioui.bean;

public class TaskResultBean {
    /**
     * name and extraInfo start as empty strings rather than null and isExecuteSucc starts false,
     * so an untouched bean reports failure with empty text.
     */
    private String name = "";

    //是否执行成功
    private boolean isExecuteSucc;

    //补充信息
    private String extraInfo = "";

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean getIsExecuteSucc() {
        return isExecuteSucc;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes the flag that getIsExecuteSucc reads.
     */
    public void setExecuteSucc(boolean executeSucc) {
        isExecuteSucc = executeSucc;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
