/*
 * Shows the privacy consent dialog for the audio accessory manager inside an activity whose window
 * has no dimming. initView builds the dialog and calls the shared controller's create, onResume
 * shows it, and initData closes everything when the current device disconnects. Agree and cancel
 * record the sign state and user-experience switch, then close through the controller's close. A
 * tap on the statement link, the home key, the recents key and a disconnect leave through
 * dismissAndFinish, which records nothing and calls the controller's hideDelayed. onDestroy
 * dismisses the dialog and removes the key watcher and the device listener.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.agreement.AgreementSpanFactory;
import com.huawei.audiodevicekit.privacystatement.helper.PrivacyDialogController;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.system.homekey.SystemDialogWatcher;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.mvp.base.activity.BaseFeatureActivity;

/**
 * 隐私声明回弹
 */
public class PrivacyDialogActivity extends BaseFeatureActivity {
    private static final String TAG = "PrivacyStatement_PrivacyDialogActivity";
    private CustomDialog privacyDialog;
    /**
     * Shared controller told about each step: create in initView, showDialog on first display,
     * close after a choice, hideDelayed on every other exit.
     */
    private final PrivacyDialogController privacyPresenter = PrivacyDialogController.getInstance();
    private final ProtocolUploadApi privacySettings = ProtocolUploadApi.getInstance();
    @Override
    protected int getResId() {
        return R.layout.activity_privacy_dialog;
    }

    @Override
    protected void initView() {
        // No dimming behind this activity's window, so the dialog is the only visible element.
        getWindow().setDimAmount(0);
        buildDialog();

        privacyPresenter.create();
    }

    @Override
    protected void setOnclick() {
    }

    @Override
    protected void initData() {
        // Registered under the current device MAC and TAG; onDestroy removes it with the same
        // pair.
        Plugin.get(CurrentDeviceApi.class).registerStatesListener(getCurrentDeviceMac(), TAG, connected -> {
            LogUtils.verbose(TAG, "isConnect: " + connected);
            if (!connected) {
                dismissAndFinish();
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void buildDialog() {
        // dialog内容
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.privacy_welcome, getString(R.string.accessory_audio_manager)));
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setPositiveBackground(getDrawable(R.drawable.hwbutton_emphasize_emui));
        builder.setPositiveTextColor(getResources().getColor(R.color.hwbutton_selector_text_emphasize_emui));
        builder.setDividerVisibility(View.GONE);
        // "%s" is passed as a format argument so the placeholder survives the first getString and
        // AgreementSpanFactory can fill it with the statement title as a link.
        SpannableStringBuilder spannableText = AgreementSpanFactory.buildSpannableText(this, getString(
                R.string.privacy_dialog_detail_content, getString(R.string.accessory_audio_manager), "%s"),
            getString(R.string.audio_privacy_statement2, getString(R.string.accessory_audio_manager)), view -> {
                // Opening the full statement closes this dialog without recording a choice.
                DRouter.build("/privacystatement/activity/PrivacyAgreementActivity").start();
                dismissAndFinish();
            });
        builder.setSpannedMessage(spannableText);
        builder.setPositiveButton(getString(R.string.notice_confirm), (dialog, which) -> {
            LogUtils.verbose(TAG, "privacy dialog click agree");
            // Agreeing sets both the sign state and the user-experience switch to true; cancel
            // below sets both to false.
            privacySettings.updateSignState(true);
            privacySettings.setUserExpProgramSwitch(true);
            closeDialog();
        });
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> {
            LogUtils.verbose(TAG, "privacy dialog click cancel");
            privacySettings.updateSignState(false);
            privacySettings.setUserExpProgramSwitch(false);
            closeDialog();
        });
        privacyDialog = builder.create();
        DialogUtils.setDialogAttributes(privacyDialog.getWindow(), this);
        Window window = privacyDialog.getWindow();
        if (window != null) {
            // The window is shown as a system alert, and the home and recents watch starts only
            // when the dialog has a window.
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            startDeviceWatch();
        }
    }

    /**
     * Differs from closeDialog only in the controller call: hideDelayed here, close after an
     * explicit choice.
     */
    private void dismissAndFinish() {
        dismissDialog();
        finish();
        privacyPresenter.hideDelayed();
    }

    private void closeDialog() {
        dismissDialog();
        finish();
        privacyPresenter.close();
    }

    private void dismissDialog() {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
    }

    private void showDialog() {
        // Shows only when not already visible, so repeated onResume calls notify the controller
        // once per display.
        if (privacyDialog != null && !privacyDialog.isShowing()) {
            privacyDialog.show();
            privacyPresenter.showDialog();
        }
    }

    private void startDeviceWatch() {
        SystemDialogWatcher.getInstance().startWatch(new SystemDialogWatcher.DialogCallback() {
            @Override
            public void onRecentApps() {
                dismissAndFinish();
            }

            @Override
            public void onHomeKey() {
                dismissAndFinish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed again here in case the activity is destroyed while the dialog is still open.
        // The home and recents watcher and the device state listener are also unregistered.
        dismissDialog();
        // Unregisters the home and recents callbacks set up in startDeviceWatch.
        SystemDialogWatcher.getInstance().unregister();
        Plugin.get(CurrentDeviceApi.class).removeStatesListener(getCurrentDeviceMac(), TAG);
        Object[] args = new Object[0];
        LogUtils.info(TAG, "onDestroy", args);
        CompressLogger.instance().log(3, 6343, TAG, "onDestroy", args);
    }
}
