/*
 * Shows the privacy agreement page and reports the user's choice back to whichever caller passed a
 * reply Messenger. initView reads the launch extras, registers the page in the ActivityStackFacade
 * whitelist (removed again in onDestroy), and asks the presenter to render the statement text.
 * Decline, back and agree each send one result code (-1, 0 or 1) through the messenger when one
 * was supplied. onStatementAccepted may open the detail page with the stored mac and modelId
 * before closing the task. setOnclick uses the buttons that initView looks up, so it relies on
 * initView having run first.
 */
package com.huawei.audioaccessorymanager.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.statement.presenter.PrivacyStatementPresenter;
import com.huawei.audioaccessorymanager.statement.view.PrivacyStatementView;
import com.huawei.audioaccessorymanager.statement.view.StatementUi;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uilib.widget.dialog.CustomDialog;
import c.d.g.locale.LanguageUtils;

/**
 * Privacy agreement signing page.
 *
 */
@Router(uri = "/privacystatement/activity/PrivacyAgreementSigningActivity")
public class PrivacyAgreementSigningActivity extends MyBaseAppCompatActivity implements StatementUi {
    private static final String TAG = "PrivacyAgreementSigningActivity";

    private static final String MAC_KEY = "mac";

    private static final String MODEL_ID_KEY = "modelId";

    private static final String SKIP_TO_DETAIL = "SKIP_TO_DETAIL";

    private static final String FIRST_SHOW_STATEMENT = "FIRST_SHOW_STATEMENT";

    private static final String PRIVACY_BUNDLE = "PRIVACY_BUNDLE";

    private static final String PRIVACY_MSG = "PRIVACY_MSG";

    /**
     * Preference key set to true through SpUtils whenever the page is opened with
     * FIRST_SHOW_STATEMENT true; it is never cleared here.
     */
    private static final String STATEMENT_FULL_DIALOG_KEY = "aam_privacy_statement_full_dialog_showed";

    /**
     * Matched with contains, so any language code holding "ZH-" gets the quoted app name put in
     * front of the permission notice title.
     */
    private static final String LANGUGE_CHINESE = "ZH-";

    // User choices sent back to the caller's messenger
    private static final int USER_NOT_SIGNED = -1;

    private static final int USER_EXIT = 0;

    private static final int USER_DO_SIGNED = 1;

    private HwButton declineButton;

    private HwButton agreeButton;

    private String mac = "";

    private String modelId = "";

    /**
     * Starts true, and initView keeps it true when the intent has no SKIP_TO_DETAIL extra, so
     * opening the detail page after acceptance is the default.
     */
    private boolean skipToDetail = true;

    /**
     * Taken from the replyTo of a Message stored in the PRIVACY_BUNDLE extra; it stays null
     * without that bundle, and then every result send is skipped.
     */
    private Messenger replyMessenger;

    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    public StatementUi getView() {
        return this;
    }

    @Override
    public PrivacyStatementView createPresenter() {
        return new PrivacyStatementPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onStatementAccepted() {
        LogUtils.logInfo(TAG, "onPrivacyAgreementAgree");
        CompressLogger.instance().log(3, 7878, TAG, "onPrivacyAgreementAgree");
        // When skipToDetail is true, the detail page opens with the same mac and modelId this page
        // received, which may be null if those extras were absent.
        if (skipToDetail) {
            Intent intent = new Intent(getContext(), FakeAudioDetailActivity.class);
            intent.putExtra(MODEL_ID_KEY, modelId);
            intent.putExtra(MAC_KEY, mac);
            startActivity(intent);
        }
        // finishAndRemoveTask closes the whole task, not just this activity, unlike the plain
        // finish used by the decline button.
        finishAndRemoveTask();
    }

    @Override
    public void onPermissionNoticeClick() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        String title = getString(R.string.permission_notice);
        String language = LanguageUtils.getLanguageCode();
        // For example, with a code containing "ZH-" the title becomes the app name in double
        // quotes followed by the permission notice text; other languages keep the bare notice
        // title.
        if (!TextUtils.isEmpty(language) && language.contains(LANGUGE_CHINESE)) {
            title = "\"" + getString(R.string.aam_app_name) + "\"" + title;
        }
        // The plural form is chosen for a count of 1, and 1 is also the format argument placed
        // into the string.
        String content = getResources().getQuantityString(R.plurals.permission_notice_number, 1, 1);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(getString(com.huawei.audioaccessorymanager.datarouter.adapter.R.string.knowit),
            (dialog, which) -> dialog.dismiss());
        CustomDialog dialog = builder.create();
        builder.setCustomView(getLayoutInflater().inflate(R.layout.permissioncustom_view_layout, null));
        dialog.show();
    }

    @Override
    public void onServiceClick() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.audio_value_added_services2));
        builder.setMessage(getString(R.string.privacy_statement_add_service_title));
        // Pressing OK dismisses the dialog and then has the presenter save the statement state, so
        // closing the dialog any other way saves nothing.
        builder.setNegativeButton(getResources().getString(R.string.button_ok), (dialog, which) -> {
            dialog.dismiss();
            ((PrivacyStatementView) getPresenter()).saveStatementState();
        });
        CustomDialog dialog = builder.create();
        View serviceAgreeView = getLayoutInflater().inflate(R.layout.service_agreement_checkbox, null);
        HwCheckBox checkBox = serviceAgreeView.findViewById(R.id.checkbox);
        ((PrivacyStatementView) getPresenter()).bindCheckBox(checkBox);
        builder.setCustomView(serviceAgreeView);
        dialog.show();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra counts as true.
            skipToDetail = intent.getBooleanExtra(SKIP_TO_DETAIL, true);
            LogUtils.logInfo(TAG, "PRIVACY_STATEMENT_FULL_DIALOG_KEY autoSkipDetail %s", skipToDetail);
            CompressLogger.instance().log(3, 7879, TAG,
                "PRIVACY_STATEMENT_FULL_DIALOG_KEY autoSkipDetail %s", skipToDetail);
            // getStringExtra returns null for a missing key, replacing the empty-string defaults.
            mac = intent.getStringExtra(MAC_KEY);
            modelId = intent.getStringExtra(MODEL_ID_KEY);
            boolean firstShowStatement = intent.getBooleanExtra(FIRST_SHOW_STATEMENT, false);
            if (firstShowStatement) {
                LogUtils.logInfo(TAG, "PRIVACY_STATEMENT_FULL_DIALOG_KEY set firstShow true");
                CompressLogger.instance().log(3, 7880, TAG,
                    "PRIVACY_STATEMENT_FULL_DIALOG_KEY set firstShow true");
                // Records that the full statement dialog has been shown, but only when the caller
                // asked for a first showing.
                SpUtils.getDefault().putBoolean2(STATEMENT_FULL_DIALOG_KEY, true);
            }
            Bundle bundle = intent.getBundleExtra(PRIVACY_BUNDLE);
            if (bundle != null) {
                Parcelable parcelable = bundle.getParcelable(PRIVACY_MSG);
                // The instanceof check also rejects a null or non-Message parcelable, leaving
                // replyMessenger null.
                if (parcelable instanceof Message) {
                    replyMessenger = ((Message) parcelable).replyTo;
                }
            }
        }
        // Whitelisting lasts for the page's lifetime and is paired with removeFromWhitelist in
        // onDestroy.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        declineButton = findViewById(R.id.btn_decline);
        agreeButton = findViewById(R.id.btn_consent);
        BaseTextView statementText = findViewById(R.id.about_result_privacy);
        ((PrivacyStatementView) getPresenter()).showStatementText(statementText);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; then USER_EXIT (0) is sent, so the caller can tell
        // leaving the page apart from declining (-1).
        super.onBackPressed();
        if (replyMessenger != null) {
            Message message = new Message();
            message.what = USER_EXIT;
            try {
                replyMessenger.send(message);
            } catch (RemoteException exception) {
                LogUtils.logError(TAG, "##messenger send onBackPressed RemoteException");
                CompressLogger.instance().log(5, 7881, TAG,
                    "##messenger send onBackPressed RemoteException");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    @Override
    protected void setOnclick() {
        // Decline sends USER_NOT_SIGNED (-1) when a messenger is present, then finishes only this
        // activity.
        declineButton.setOnClickListener(v -> {
            if (replyMessenger != null) {
                Message message = new Message();
                message.what = USER_NOT_SIGNED;
                try {
                    replyMessenger.send(message);
                } catch (RemoteException exception) {
                    LogUtils.logError(TAG, "##messenger send USER_NOT_SIGNED RemoteException");
                    CompressLogger.instance().log(5, 7883, TAG,
                        "##messenger send USER_NOT_SIGNED RemoteException");
                }
            }
            finish();
        });
        // Acceptance goes to the presenter before USER_DO_SIGNED (1) is sent. This listener does
        // not finish the page itself; finishing happens in onStatementAccepted.
        agreeButton.setOnClickListener(v -> {
            ((PrivacyStatementView) getPresenter()).acceptStatement();
            if (replyMessenger != null) {
                Message message = new Message();
                message.what = USER_DO_SIGNED;
                try {
                    replyMessenger.send(message);
                } catch (RemoteException exception) {
                    LogUtils.logError(TAG, "##messenger send USER_DO_SIGNED RemoteException");
                    CompressLogger.instance().log(5, 7882, TAG,
                        "##messenger send USER_DO_SIGNED RemoteException");
                }
            }
        });
    }
}
