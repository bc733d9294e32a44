/*
 * Receives the knowledge request's result and hands it to the owning activity's UI thread: a
 * failure goes in a FailureRunnable, a success in a SuccessRunnable. The stored function source,
 * device id and MAC are used only on the success path.
 */
package com.huawei.audiodevicekit.help.ui;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.net.callback.ResultCallback;

class KnowledgeCallback implements ResultCallback<HelpCallbackBean> {
    final WebViewActivity activity;
    final String functionSource;

    final String deviceId;

    final String deviceMac;

    KnowledgeCallback(WebViewActivity activity, String functionSource, String deviceId, String deviceMac) {
        this.activity = activity;
        this.functionSource = functionSource;
        this.deviceId = deviceId;
        this.deviceMac = deviceMac;
    }

    @Override
    public void onFail(String msg) {
        activity.runOnUiThread(new FailureRunnable(this));
    }

    @Override
    public void onSuccess(HelpCallbackBean callbackBean) {
        activity.runOnUiThread(new SuccessRunnable(this, callbackBean));
    }
}
