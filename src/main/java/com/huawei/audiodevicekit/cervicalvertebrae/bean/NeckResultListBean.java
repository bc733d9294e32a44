/*
 * Wraps one list of NeckResult items named hourList, which stays null until set.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.aifitness.neckhealth.bean.NeckResult;

import java.util.ArrayList;

public class NeckResultListBean {
    /**
     * Declared as the concrete ArrayList type, so the setter rejects other List implementations at
     * compile time.
     */
    private ArrayList<NeckResult> hourList;

    public ArrayList<NeckResult> getHourList() {
        return hourList;
    }

    public void setHourList(ArrayList<NeckResult> hourList) {
        this.hourList = hourList;
    }
}
