/*
 * Reports a tap on one of the morning page's two options to BigDataReporter2 as an "oper_key"
 * event, sending operKeys[0] for delay and operKeys[1] for install.
 */
package com.huawei.audiodevicekit.dora.view;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.uikit.callback.OptionCallback;

/**
 * 早安页面选项回调，上报对应的操作键
 */
class MorningOperKeyCallback implements OptionCallback {
    /**
     * When not null, this array needs at least two entries; a null array makes both options report
     * an empty string.
     */
    final String[] operKeys;

    MorningOperKeyCallback(MorningGreetingsActivity activity, String[] operKeys) {
        this.operKeys = operKeys;
    }

    @Override
    public void onDelay() {
        BigDataReporter2.dotEvent("oper_key", operKeys == null ? "" : operKeys[0]);
    }

    @Override
    public void onInstall() {
        BigDataReporter2.dotEvent("oper_key", operKeys == null ? "" : operKeys[1]);
    }
}
