/*
 * Opens a privacy statement page through DRouter and turns the page's reply message into a
 * PrivacyResultListener callback. openStatement packs a Message whose replyTo is this handler's
 * Messenger into the route extras. The page sends back a code, which handleMessage receives on
 * this handler's looper and reports together with whether the feature is currently allowed.
 */
package com.huawei.audioaccessorymanager.privacystatement.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.NonNull;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyResultListener;

public class PrivacyStatementHandler extends Handler {
    private PrivacyFeature listener;
    private PrivacyResultListener resultCallback;
    private Messenger messenger = new Messenger(this);
    private PrivacyManager statementApi;

    public PrivacyStatementHandler(@NonNull Looper looper, PrivacyFeature listener, PrivacyResultListener callback) {
        super(looper);
        this.listener = listener;
        this.resultCallback = callback;
        // If this stays null, every reply is dropped and the callback never fires.
        statementApi =
                DRouterHelper.create(PrivacyManager.class,
                        "/aamprivacystatement/service/AamPrivacyStatementApi");
    }

    public final void openStatement(String path, boolean skipToDetail, boolean firstShowStatement) {
        Bundle bundle = new Bundle();
        Message message = new Message();
        // replies from the statement page come back to this handler
        message.replyTo = messenger;
        bundle.putParcelable("PRIVACY_MSG", message);
        DRouter.build(path).putExtra("SKIP_TO_DETAIL", skipToDetail).putExtra("FIRST_SHOW_STATEMENT", firstShowStatement)
                .putExtra("PRIVACY_BUNDLE", bundle)
                .start();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (statementApi != null) {
            // Only codes 0, -1 and 1 are reported, and others are ignored. For example, what = -1
            // gives onResult(true, allowed) and what = 0 gives onResult(false, allowed).
            if (msg.what == 0 || msg.what == -1 || msg.what == 1) {
                resultCallback.onResult(msg.what == -1 || msg.what == 1,
                        statementApi.isFeatureAllowed(listener));
            }
        }
    }
}
