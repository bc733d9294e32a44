/*
 * Shows the factory reset page in three stages (check, doing and done) and implements the view the
 * presenter drives. The do button opens a confirmation dialog. Its confirm button registers the
 * presenter's connect listener and then requests the reset. The presenter calls back
 * showDoingView, showDoneView or showResetDialog, and each switches the layouts on the UI thread.
 * The presenter's reset type (-1, 1 or 2) is saved across recreation, keeps the page open while
 * the reset runs, and after completion makes finish or onDestroy open Bluetooth settings.
 */
package com.huawei.factoryreset.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.factoryreset.R;
import com.huawei.factoryreset.contract.FactoryResetContract;
import com.huawei.factoryreset.contract.FactoryResetView;
import com.huawei.factoryreset.presenter.FactoryResetPresenter;
import com.huawei.mvp.view.support.BaseAppCompatActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.BaseWhiteButton;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This is a Activity for show factory reset page.
 */
public class FactoryResetActivity extends BaseAppCompatActivity implements FactoryResetView {
    private static final String TAG = "FactoryResetActivity";

    /**
     * Bundle key for the presenter's reset type, written in onSaveInstanceState and read back in
     * onRestoreInstanceState with -1 as the default.
     */
    private static final String FACTORY_RESET_TYPE = "FACTORY_RESET_TYPE";

    private BaseTitle titleBar;

    private ConstraintLayout checkLayout;

    private ConstraintLayout doingLayout;

    private ConstraintLayout doneLayout;

    private BaseWhiteButton doButton;

    private BaseButton doneButton;

    private ProgressBar progressBar;

    private HwProgressBar hwProgressBar;

    private BaseTextView donePrompt;

    private BaseTextView contentPrompt;

    /**
     * Reused for every dialog: each showResetDialog call overwrites its buttons and title before
     * creating a new dialog from it.
     */
    private CustomDialog.Builder dialogBuilder;

    private CustomDialog dialog;

    private String deviceMac;

    @Override
    public FactoryResetContract createPresenter() {
        return new FactoryResetPresenter();
    }

    @Override
    public UiView createUi() {
        asFactoryResetView();
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Sets only the dialog title. Each known code picks its own string, and 101003 shares the
     * default string with unknown codes. For 101002 the percentage is formatted from 0.1, which
     * gives "10%" in an English locale.
     */
    private void showErrorPrompt(int errorCode) {
        switch (errorCode) {
            case 100000:
                dialogBuilder.setTitle(getString(R.string.factory_reset_check_dialog_title));
                break;
            case 100005:
                dialogBuilder.setTitle(getString(R.string.factory_reset_audio_busy_prompt));
                break;
            case 101002:
                dialogBuilder.setTitle(getString(R.string.factory_reset_low_battery_prompt,
                    NumberFormat.getPercentInstance().format(0.1)));
                break;
            case 101003:
            default:
                dialogBuilder.setTitle(getString(R.string.factory_reset_status_incorrect_prompt));
                break;
        }
    }

    @Override
    public void showDoingView() {
        // This runs on the caller's thread; only the view changes below are posted to the UI
        // thread.
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        runOnUiThread(() -> {
            checkLayout.setVisibility(View.GONE);
            doButton.setVisibility(View.GONE);
            doingLayout.setVisibility(View.VISIBLE);
            // Only one of the two progress bars is shown, chosen by whether the system is
            // HarmonyOS.
            if (SystemUtils.isHarmonyOs()) {
                hwProgressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showDoneView() {
        // The check and doing stages are hidden explicitly so this works both from the doing stage
        // and straight after a restore with type 2.
        runOnUiThread(() -> {
            checkLayout.setVisibility(View.GONE);
            doButton.setVisibility(View.GONE);
            doingLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_reset_aam);

        // Read once here; both connect listener registrations in this class use this value.
        deviceMac = getCurrentDeviceMac();
        initView();
        initData();
        setOnclick();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        ((FactoryResetContract) getPresenter()).registerConnectListener(deviceMac);

        int resetType = savedInstanceState.getInt(FACTORY_RESET_TYPE, -1);
        ((FactoryResetContract) getPresenter()).setResetType(resetType);
        // Example: a restore with type 1 shows the doing stage again, which also pops the activity
        // from the local stack. Type 2 pops it here and shows the done stage, because showDoneView
        // does not pop it itself.
        if (resetType == 1) {
            showDoingView();
        } else if (resetType == 2) {
            Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
            showDoneView();
        } else {
            ((FactoryResetContract) getPresenter()).unregisterConnectListener();
            LogUtils.logDebug(TAG, "factoryReset have not start");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current type so a recreated activity returns to the same stage.
        outState.putInt(FACTORY_RESET_TYPE, ((FactoryResetContract) getPresenter()).getResetType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Type 2 without the done flag means the activity is destroyed without passing the case-2
        // branch of finish, so Bluetooth settings are opened here. When finish has run that branch
        // it sets the flag and opens settings itself, so they open only once. The listener is
        // unregistered in every case.
        if (((FactoryResetContract) getPresenter()).getResetType() == 2
            && !((FactoryResetContract) getPresenter()).isFactoryResetDone()) {
            ((FactoryResetContract) getPresenter()).openBluetoothSettings(FactoryResetActivity.this);
        }
        ((FactoryResetContract) getPresenter()).unregisterConnectListener();
    }

    @Override
    public void finish() {
        // While the type is 1 the activity does not finish: back or title clicks only show a toast
        // until the device disconnects and the type becomes 2.
        int resetType = ((FactoryResetContract) getPresenter()).getResetType();
        // 1: reset request accepted, 2: device disconnected after the reset
        switch (resetType) {
            case 1:
                ToastUtil.showShortToast(getString(R.string.factory_reset_doing_prompt));
                break;
            case 2:
                ((FactoryResetContract) getPresenter()).setFactoryResetDone(true);
                super.finish();
                break;
            default:
                super.finish();
                break;
        }
        // This is true only after the case-2 branch above has run, so settings open as the page
        // closes after completion.
        if (((FactoryResetContract) getPresenter()).getResetType() == 2
            && ((FactoryResetContract) getPresenter()).isFactoryResetDone()) {
            ((FactoryResetContract) getPresenter()).openBluetoothSettings(this);
        }
    }

    protected void initView() {
        titleBar = this.findViewById(R.id.tv_title);
        checkLayout = this.findViewById(R.id.quick_reminder_check_layout);
        doingLayout = this.findViewById(R.id.quick_reminder_doing_layout);
        doneLayout = this.findViewById(R.id.quick_reminder_done_layout);
        doButton = this.findViewById(R.id.factory_reset_do_button);
        doneButton = this.findViewById(R.id.factory_reset_done_button);
        progressBar = this.findViewById(R.id.factory_reset_progressBar);
        hwProgressBar = this.findViewById(R.id.hm_progress_bar);
        donePrompt = this.findViewById(R.id.factory_reset_done_prompt);
        contentPrompt = this.findViewById(R.id.factory_reset_content_prompt);
        hwProgressBar.setAlpha(0.6f);
    }

    protected void initData() {
        dialogBuilder = new CustomDialog.Builder(this);
        dialog = dialogBuilder.create();
        // Starts in the check stage; within this class the doing and done layouts are made visible
        // only by showDoingView and showDoneView.
        checkLayout.setVisibility(View.VISIBLE);
        doButton.setVisibility(View.VISIBLE);

        // DecimalFormat("0") prints 10 as "10" for the done prompt. Likewise 0.1 becomes a locale
        // percentage such as "10%" for the content prompt.
        NumberFormat formatter = new DecimalFormat("0");
        String hour = formatter.format(10L);
        donePrompt.setText(getResources().getString(R.string.factory_reset_done_prompt, hour));

        String percent = NumberFormat.getPercentInstance().format(0.1);
        contentPrompt.setText(getResources().getString(R.string.factory_reset_content_prompt, percent));
    }

    @Override
    public void showResetDialog(boolean isRetryMode, int resetErrorPromptId) {
        runOnUiThread(() -> {
            // Any dialog still showing is dismissed so that only the newly built one is visible.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The dialog is not cancelable, so it closes only through its buttons.
            dialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE).setCancelable(false);
            // Retry mode is the confirmation dialog. Cancel only dismisses it. Confirm registers
            // the listener before requesting the reset, so the disconnect that follows an accepted
            // reset is observed.
            if (isRetryMode) {
                dialogBuilder.setNegativeButton(getString(R.string.mermaid_cancel), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    BigDataReporter2.dotEvent("oper_key", "20310003");
                });
                int positiveColor = getResources().getColor(R.color.emui_badge_red);
                dialogBuilder.setPositiveColor(positiveColor)
                    .setPositiveButton(getString(R.string.factory_reset_check_dialog_confirm), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        ((FactoryResetContract) getPresenter()).registerConnectListener(deviceMac);
                        ((FactoryResetContract) getPresenter()).requestReset();
                        BigDataReporter2.dotEvent("oper_key", "20310004");
                    });
            } else {
                // In error mode, exit dismisses the dialog and calls finish, which then follows
                // the type rules in finish. Retry only dismisses the dialog, leaving the check
                // stage and its do button available for another attempt.
                dialogBuilder.setButtonColor(R.color.emui_badge_red)
                    .setNegativeButton(getString(R.string.mermaid_exit), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        finish();
                        BigDataReporter2.dotEvent("oper_key", "20310007");
                    });
                int positiveColor = getResources().getColor(SystemUtils.isHarmonyOs() ? R.color.emui_activated
                    : R.color.textColorPrimaryActivated);
                dialogBuilder.setPositiveColor(positiveColor)
                    .setPositiveButton(getString(R.string.mermaid_retry), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        BigDataReporter2.dotEvent("oper_key", "20310008");
                    });
            }
            // The title is set after the buttons, from the code passed in. The confirmation passes
            // 100000, which picks the check dialog title.
            showErrorPrompt(resetErrorPromptId);
            dialog = dialogBuilder.create();
            if (dialog != null) {
                dialog.show();
            }
        });
    }

    protected void setOnclick() {
        titleBar.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                FactoryResetActivity.this.finish();
            }
        });
        doButton.setOnClickListener(new BaseOnClickListener("20310002") {
            @Override
            public void onValidClick(View v) {
                // 100000 here selects the confirmation title in showErrorPrompt.
                FactoryResetActivity.this.showResetDialog(true, 100000);
            }
        });
        doneButton.setOnClickListener(new BaseOnClickListener("20310006") {
            @Override
            public void onValidClick(View view) {
                FactoryResetActivity.this.finish();
            }
        });
    }

    /**
     * Returns this activity; createUi calls it and ignores the result.
     */
    public FactoryResetView asFactoryResetView() {
        return FactoryResetActivity.this;
    }
}
