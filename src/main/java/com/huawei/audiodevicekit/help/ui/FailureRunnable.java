/*
 * Runs on the UI thread after the knowledge request fails. It hides the activity's scroll view,
 * shows its empty layout and shows a short network-unavailable toast, reaching all three through
 * the callback's activity reference.
 */
package com.huawei.audiodevicekit.help.ui;

import android.view.View;

import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.utils.ToastUtil;

class FailureRunnable implements Runnable {
    final KnowledgeCallback knowledgeCallback;

    FailureRunnable(KnowledgeCallback callback) {
        this.knowledgeCallback = callback;
    }

    @Override
    public void run() {
        knowledgeCallback.activity.scrollView.setVisibility(View.GONE);
        knowledgeCallback.activity.emptyLayout.setVisibility(View.VISIBLE);
        String result = knowledgeCallback.activity.getResources().getString(R.string.network_unavailable);
        ToastUtil.showShortToast(knowledgeCallback.activity, result);
    }
}
