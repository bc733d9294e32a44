/*
 * Presents an updated privacy statement as a non-cancelable dialog over an undimmed window and
 * reports the user's answer through an optional reply Messenger. initData reads the launch extras,
 * initView builds the dialog once, and onResume shows it and has the presenter save the dialog
 * version. Confirm, cancel and a first back-key press end the page and send 1 or -1. Home and
 * recent-apps events from DialogWatcher also end it but send nothing. onServiceStatementAccepted
 * may open the detail page with the stored mac and modelId.
 */
package com.huawei.audioaccessorymanager.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.statement.presenter.UpdateDialogPresenter;
import com.huawei.audioaccessorymanager.statement.view.ServiceStatementUi;
import com.huawei.audioaccessorymanager.statement.view.UpdateDialogView;
import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.DialogWatcher;

/**
 * Privacy statement update page.
 *
 */
@Router(uri = "/aamprivacystatement/activity/PrivacyUpdateSigningActivity")
public class PrivacyUpdateSigningActivity extends MyBaseAppCompatActivity implements ServiceStatementUi {
    private static final String TAG = "PrivacyUpdateSigningActivity";

    private static final String MAC_KEY = "mac";

    private static final String MODEL_ID_KEY = "modelId";

    private static final String SKIP_TO_DETAIL = "SKIP_TO_DETAIL";

    private static final String FIRST_SHOW_STATEMENT = "FIRST_SHOW_STATEMENT";

    private static final String PRIVACY_BUNDLE = "PRIVACY_BUNDLE";

    private static final String PRIVACY_MSG = "PRIVACY_MSG";

    // User choices sent back to the caller's messenger
    private static final int USER_NOT_SIGNED = -1;

    private static final int USER_DO_SIGNED = 1;

    /**
     * Built once in initView, shown again on every onResume, and dismissed in onDestroy if it is
     * still showing.
     */
    private CustomDialog dialog;

    /**
     * Assigned in onCreate before the superclass runs, because buildDialog and getContext
     * dereference it.
     */
    private Context context;

    private String mac = "";

    private String modelId = "";

    /**
     * The field defaults to false, but initData sets it to true when the SKIP_TO_DETAIL extra is
     * missing.
     */
    private boolean skipToDetail;

    private Messenger replyMessenger;

    /**
     * Passed to the presenter on every resume when the dialog version is saved.
     */
    private boolean firstShowStatement;

    @Override
    public UpdateDialogView createPresenter() {
        return new UpdateDialogPresenter();
    }

    @Override
    public Context getContext() {
        // Returns the field, which is null until onCreate has assigned it.
        return context;
    }

    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    public ServiceStatementUi getView() {
        return this;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mac = intent.getStringExtra(MAC_KEY);
            modelId = intent.getStringExtra(MODEL_ID_KEY);
            skipToDetail = intent.getBooleanExtra(SKIP_TO_DETAIL, true);
            firstShowStatement = intent.getBooleanExtra(FIRST_SHOW_STATEMENT, false);
            Bundle bundle = intent.getBundleExtra(PRIVACY_BUNDLE);
            if (bundle != null) {
                Parcelable parcelable = bundle.getParcelable(PRIVACY_MSG);
                if (parcelable instanceof Message) {
                    replyMessenger = ((Message) parcelable).replyTo;
                }
            }
        }
    }

    @Override
    protected void initView() {
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        // A dim amount of 0 turns off the window's background dimming.
        getWindow().setDimAmount(0.f);
        buildDialog();
    }

    @Override
    public void onServiceStatementAccepted() {
        if (skipToDetail) {
            Intent intent = new Intent(getContext(), FakeAudioDetailActivity.class);
            intent.putExtra(MAC_KEY, mac);
            intent.putExtra(MODEL_ID_KEY, modelId);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that any dialog building reached during the base class's
        // creation already sees a non-null context.
        context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_privacy_update;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps its
        // window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog reappears on each resume, for example after another screen covered this one,
        // and saveDialogVersion runs each time as well.
        showDialog();
        ((UpdateDialogView) getPresenter()).saveDialogVersion(firstShowStatement);
    }

    @Override
    protected void setOnclick() {
        // Depends on buildDialog having already created dialog in initView.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // A repeat count of 0 ignores the auto-repeated events of a held key. Because the
            // dialog is not cancelable, this listener is what lets the back key close it,
            // reporting USER_NOT_SIGNED.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissAndFinish();
                sendUserChoice(USER_NOT_SIGNED);
            }
            // Returning false leaves the key event unconsumed.
            return false;
        });
    }

    /**
     * Does nothing without a messenger; a RemoteException is logged and the page still closes.
     */
    private void sendUserChoice(int userChoose) {
        if (replyMessenger != null) {
            Message message = new Message();
            message.what = userChoose;
            try {
                replyMessenger.send(message);
            } catch (RemoteException exception) {
                LogUtils.logError(TAG, "##messenger sendUserChoose RemoteException");
                CompressLogger.instance().log(5, 7877, TAG,
                    "##messenger sendUserChoose RemoteException");
            }
        }
    }

    /**
     * The isShowing check makes a repeated call harmless for the dialog, while finish is called
     * every time.
     */
    private void dismissAndFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    private void buildDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Neither outside taps nor the dialog's own back handling close it, so only the buttons,
        // the key listener and the watcher end the page.
        builder.setCancelable(false);
        builder.setTitle(
            context.getString(R.string.privacy_statement_update_title, context.getString(R.string.aam_app_name)));
        builder.setPositiveButton(context.getResources().getString(R.string.notice_confirm2), (dialog, which) -> {
            // Confirm closes the page first, then notifies the presenter, then sends
            // USER_DO_SIGNED.
            dismissAndFinish();
            ((UpdateDialogView) getPresenter()).onUpdateAccepted();
            sendUserChoice(USER_DO_SIGNED);
        });
        builder.setNegativeButton(
            context.getResources().getString(com.huawei.audioaccessorymanager.datarouter.adapter.R.string.base_cancel),
            (dialog, which) -> {
                // Cancel finishes without dismissing, so onDestroy is what closes the dialog;
                // USER_NOT_SIGNED is then sent.
                finish();
                sendUserChoice(USER_NOT_SIGNED);
            });
        dialog = builder.create();
        TextView message = builder.getMessageView();
        ((UpdateDialogView) getPresenter()).showUpdateDialog(message);
        message.setVisibility(View.VISIBLE);
        startScreenWatch();
    }

    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    private void startScreenWatch() {
        DialogWatcher.getInstance().startWatch(new DialogWatcher.WatchListener() {
            @Override
            public void onRecentApps() {
                // Leaving through recent apps or the home key closes the page without sending any
                // result code to the caller.
                dismissAndFinish();
            }

            @Override
            public void onHomeKey() {
                dismissAndFinish();
            }
        });
    }
}
