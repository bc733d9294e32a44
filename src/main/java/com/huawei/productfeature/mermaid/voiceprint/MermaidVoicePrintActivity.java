/*
 * Opens the system settings' voice-ID transfer screen through an explicit intent and closes
 * itself, having no page of its own. onCreate finishes right after the parent's onCreate, and
 * bindEvents launches the transfer screen only when the package check finds a matching activity,
 * so devices without it see nothing happen.
 */
package com.huawei.productfeature.mermaid.voiceprint;

import android.content.Intent;
import android.os.Bundle;

import app.audio.util.PackageUtils;

import com.huawei.audiodevicekit.mvp.base.activity.BaseFeatureFakeActivity;

/**
 * 声纹Activity
 *
 */
public class MermaidVoicePrintActivity extends BaseFeatureFakeActivity {
    private void openVoicePrintTransfer() {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings",
                "com.android.settings.voiceid.TransferActivity");
        intent.setAction("huawei.settings.intent.action.voiceid_transfer");
        intent.putExtra("enter_reason_code", 4);
        // SINGLE_TOP reuses the transfer activity if it is already at the top of its task instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // startActivity runs only when this check passes; otherwise the method returns with
        // nothing launched.
        if (PackageUtils.isIntentActivityExist(this, intent)) {
            startActivity(intent);
        }
    }

    /**
     * 注册事件
     *
     */
    @Override
    protected void bindEvents() {
        openVoicePrintTransfer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /**
     * Mermaid声纹界面没有单独的页面,不需要设置初始化内容
     *
     */
    @Override
    protected void initContent() {

    }
}
