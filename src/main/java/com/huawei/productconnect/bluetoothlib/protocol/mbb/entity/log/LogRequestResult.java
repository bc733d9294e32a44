/*
 * Holds the outcome of a log request: an error code that starts at 1001 and counts as success only
 * once set to 100000, plus an optional file name and offset.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log;

import android.text.TextUtils;

public class LogRequestResult {
    private int errorCode = 1001;
    private int offset = -1;
    private String name;

    public int getErrorCode() {
        return errorCode;
    }

    public String getName() {
        return name;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * True only when a non-empty name and an offset other than -1 have both been set.
     */
    public boolean hasExtra() {
        return !TextUtils.isEmpty(name) && offset != -1;
    }

    public boolean isSuccess() {
        return errorCode == 100000;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
