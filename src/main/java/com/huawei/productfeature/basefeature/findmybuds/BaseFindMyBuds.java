/*
 * Runs as a dialog-themed activity over an empty layout that shows a prompt keyed
 * "firstInFindDevice" once its events are bound. Confirming tries to launch the main activity of
 * the package set on the intent, sends a report event and finishes. Cancelling only finishes.
 */
package com.huawei.productfeature.basefeature.findmybuds;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import app.audio.util.PackageUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.base.activity.BaseFeatureFakeActivity;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.productfeature.R;

/**
 * Shows a prompt dialog and opens Find My Phone when the user confirms.
 */
public class BaseFindMyBuds extends BaseFeatureFakeActivity {
    /**
     * Open findMyPhone
     */
    private void openFindMyPhone() {
        Intent intent = new Intent();
        intent.setPackage("com.huawei.android.findmyphone");
        intent.setAction("android.intent.action.MAIN");
        // Starts the target in its own task rather than in the task of this short-lived activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The launch happens only when some activity resolves the intent, so a device without that
        // package skips it; the report event below is sent either way.
        if (PackageUtils.isIntentActivityExist(this, intent)) {
            startActivity(intent);
        }
        BigDataReporter2.dotEvent("oper_key", "01313001");
    }

    @Override
    protected int getThemeRes() {
        return R.style.dialog_style;
    }

    @Override
    protected void initContent() {
    }

    @Override
    protected void bindEvents() {
        ExpressJumpUtils.promptJump(this, "firstInFindDevice", new ConfirmCallback() {

            @Override
            public void confirm() {
                openFindMyPhone();
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content is set, so it comes ahead of
        // the base onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_layout);
    }
}
