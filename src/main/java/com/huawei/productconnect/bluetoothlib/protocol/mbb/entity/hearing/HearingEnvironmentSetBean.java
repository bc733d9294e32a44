/*
 * Holds one result code; setResult stores any int unchecked, so values beyond 0, 1 and -1 pass
 * through.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing;

/**
 * 听力增强环境设置结果：0 成功，1 失败，-1 表示设备未返回
 */
public class HearingEnvironmentSetBean {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
