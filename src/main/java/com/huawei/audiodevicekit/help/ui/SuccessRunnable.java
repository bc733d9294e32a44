/*
 * Applies a successful knowledge response on the UI thread. The first list entry's URL is passed
 * to the activity's network-checked loader, and the function source decides what is recorded
 * afterwards.
 */
package com.huawei.audiodevicekit.help.ui;

import android.view.View;

import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.RListInfo;
import com.huawei.audiodevicekit.utils.TipsShowUtils;

class SuccessRunnable implements Runnable {
    final KnowledgeCallback knowledgeCallback;
    final HelpCallbackBean callbackBean;

    SuccessRunnable(KnowledgeCallback callback, HelpCallbackBean bean) {
        this.knowledgeCallback = callback;
        this.callbackBean = bean;
    }

    @Override
    public void run() {
        // A null bean, a missing response or an empty list all end in the same empty layout that a
        // failed request shows.
        if (callbackBean != null && callbackBean.getResponseData() != null
                && callbackBean.getResponseData().getrList() != null
                && callbackBean.getResponseData().getrList().size() > 0) {
            knowledgeCallback.activity.loadUrlWithNetworkCheck(
                    callbackBean.getResponseData().getrList().get(0).getUrl());
            // The earplug detection source only sets a result code on the activity; every other
            // source records the current time for its tips against the device id and MAC.
            if ("Earplug_Detection".equals(knowledgeCallback.functionSource)) {
                knowledgeCallback.activity.setResult(34);
            } else {
                TipsShowUtils.recordTipsTime(knowledgeCallback.functionSource, System.currentTimeMillis(),
                        knowledgeCallback.deviceId, knowledgeCallback.deviceMac);
            }
        } else {
            knowledgeCallback.activity.scrollView.setVisibility(View.GONE);
            knowledgeCallback.activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
