/*
 * Hosts the offline-find privacy consent dialog in an activity whose window adds no dimming, and
 * records the user's choice. The dialog is built during initView and shown during initData.
 * Confirming passes true to PrivacySignManager and cancelling passes false; either way the
 * activity then finishes, so listeners registered there receive the result. The content text
 * embeds a link that opens OfflinePrivacyActivity with the full statement.
 */
package com.huawei.audioaccessorymanager.offlinefind.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.audio.util.TextLinksUtils;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.offlinefind.PrivacySignManager;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.TextLinkBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.util.Locale;

/**
 * 脱机查找隐私声明对话框
 */
@Router(path = "/offline/dialog/activity/OfflinePrivacyDialogActivity")
public class OfflinePrivacyDialogActivity extends BaseFeatureActivity {
    private static final String TAG = "OfflinePrivacyActivity";

    /**
     * Created in buildDialog and used by showDialog and dismissDialog; null before buildDialog
     * runs.
     */
    private CustomDialog customDialog;

    @Override
    protected int getResId() {
        return R.layout.dialog_offline_privacy;
    }

    @Override
    protected void initView() {
        // Sets the window's dim amount to zero so the screen behind this activity is not darkened.
        getWindow().setDimAmount(0.0f);
        buildDialog();
    }

    @Override
    protected void initData() {
        showDialog();
    }

    @Override
    protected void setOnclick() {
    }

    private void buildDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.privacy_offline_title));
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        // Not cancelable, so back presses and outside taps do not dismiss it; every exit goes
        // through a button that records a sign result.
        builder.setCancelable(false);
        builder.setPositiveColor(getResources().getColor(R.color.hwbutton_selector_text_emphasize_emui));
        builder.setMessage(getString(R.string.privacy_offline_tip));
        builder.setPositiveButton(getString(R.string.notice_confirm), (dialog, which) -> {
            LogUtils.logVerbose(TAG, "privacy dialog click agree");
            // The result is recorded before the activity finishes.
            PrivacySignManager.getInstance().setOfflinePrivacySignResult(true);
            closeDialog();
        });
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> {
            LogUtils.logVerbose(TAG, "privacy dialog click cancel");
            PrivacySignManager.getInstance().setOfflinePrivacySignResult(false);
            closeDialog();
        });
        customDialog = builder.create();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the root layout parameters of the layout are not applied
        // until it is attached.
        View root = inflater.inflate(R.layout.dialog_offline_content, null);
        BaseTextView content = root.findViewById(R.id.offline_content);
        setContent(content);
        builder.setCustomView(root);
    }

    /**
     * Dismisses before finishing so the dialog window is not left attached to a finishing
     * activity.
     */
    private void closeDialog() {
        dismissDialog();
        finish();
    }

    private void dismissDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * 设置对话框内容
     */
    private void setContent(BaseTextView content) {
        String dialogContent = getResources().getString(R.string.privacy_offline_content);
        String link = getResources().getString(R.string.offline_privacy_link);
        // The link text is substituted into the content placeholder using Locale.ROOT, so
        // formatting does not depend on the device locale; TextLinkBean then marks that same
        // substring as the clickable part.
        dialogContent = String.format(Locale.ROOT, dialogContent, link);
        TextLinkBean textLinkBean = new TextLinkBean(dialogContent, link);
        int colorId = R.color.textColorPrimaryActivated;
        // On HarmonyOS the link uses the emui_activated color instead of the default activated
        // text color.
        if (SystemUtils.isHarmonyOs()) {
            colorId = R.color.emui_activated;
        }
        textLinkBean.setColor(colorId);

        TextLinksUtils.setLinkText(this, content, textLinkBean, () -> {
            try {
                startActivity(new Intent(this, OfflinePrivacyActivity.class));
            } catch (ActivityNotFoundException e) {
                LogUtils.logError(TAG, "setOfflineLinkListener ActivityNotFoundException");
                CompressLogger.instance().log(5, 2757, TAG,
                        "setOfflineLinkListener ActivityNotFoundException");
            }
        });
    }

    private void showDialog() {
        // Does nothing if buildDialog has not set the dialog or if it is already visible, so
        // repeated calls show it only once.
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }
}
