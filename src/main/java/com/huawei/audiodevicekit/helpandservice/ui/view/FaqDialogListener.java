/*
 * Handles the two answers of a mobile-data prompt on a FAQ page: cancelling dismisses the dialog
 * and closes the activity, while confirming dismisses it and starts the page's first video element
 * through script.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.DialogInterface;

import com.huawei.audiodevicekit.uikit.prompt.MobileTrafficUtils;

class FaqDialogListener implements MobileTrafficUtils.TrafficDialogCallback {
    final FaqWebViewActivity activity;

    FaqDialogListener(FaqWebViewActivity activity) {
        this.activity  = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // 允许在移动网络观看视频的时候
        activity.webView.loadUrl("javascript:document.getElementsByTagName('video')[0].play()");
    }
}
