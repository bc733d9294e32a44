/*
 * An activity for one device, identified by the "mac" intent extra, that shows a switch whose
 * state comes from a DualConnectSwitchPresenter bound to this activity as its view. initData binds
 * the presenter, calls cancelDualConnect for the device and registers a connection listener.
 * Clicks on the switch go to setDualConnectStatus, and the presenter reports back through
 * setSwitchCheck and can ask for confirmation through showConfirmDialog. When the device reports a
 * disconnect, the page closes one second later unless a connect report arrives first.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectSwitchPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectDialogView;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

@Router(path = "/dualconnect/activity/DualConnectSwitchPage")
public class DualConnectSettingActivity extends MyBaseAppCompatActivity<DualConnectPresenter, DualConnectDialogView> implements DualConnectDialogView {
    private static final String TAG = "DualConnectSettingActivity";

    private HmTitleBar titleBar;
    private MultiUsageTextView autoSwitch;
    private DualConnectSwitchPresenter model;
    private ViewLifecycle<DualConnectDialogView> presenterBinder;
    private NewCustomDialog confirmDialog;
    private String mac;

    /**
     * True only between initData and the first setSwitchCheck, so the initial switch state is
     * reported once.
     */
    private boolean initialized = false;
    /**
     * Held in a field so the same instance can be posted to the handler and later removed from it.
     */
    private final Runnable finishRunnable = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getResId() {
        return R.layout.accessory_activity_double_connect;
    }

    @Override
    protected void initData() {
        initialized = true;
        Intent intent = getIntent();
        // A missing intent or extra leaves this empty or null. In either case the page closes
        // before anything is bound or registered.
        String mac = "";
        if (intent != null) {
            mac = intent.getStringExtra("mac");
        }
        if (TextUtils.isEmpty(mac)) {
            finish();
            return;
        }
        this.mac = mac;
        model = new DualConnectSwitchPresenter();
        presenterBinder = new PresenterBinder<>(model, this);
        presenterBinder.attach();

        model.cancelDualConnect(mac);
        // Registered under this class's tag, which onDestroy uses to unbind it.
        BluetoothDeviceManager.getInstance().addDeviceCallback(this.mac, TAG, new ConnectionCallback(this.mac));
    }

    @Override
    protected void initView() {
        autoSwitch = findViewById(R.id.wifiAuto);
        titleBar = findViewById(R.id.mand_bar_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);

        Object[] logArgs = new Object[0];
        LogUtils.info(TAG, "DualConnectSettingActivity:onCreate", logArgs);
        CompressLogger.instance().log(3, 5079, TAG, "DualConnectSettingActivity:onCreate", logArgs);
    }

    @Override
    protected void onDestroy() {
        // presenterBinder is null when initData returned early because the address was missing.
        if (presenterBinder != null) {
            presenterBinder.detach();
        }
        BluetoothDeviceManager.getInstance().unbindViewTag(mac, TAG);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The try/finally makes super.onPause run even if event reporting throws.
        try {
            if (autoSwitch != null && autoSwitch.getCheckedState()) {
                // On every pause, reports which state the switch is left in.
                BigDataReporter2.dotEvent("oper_key", "12201001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "12201002");
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener((view) -> finish());
        titleBar.setMenuIconVisibility(false);
        ViewClickUtils.setOnClickAction(autoSwitch, () -> { 
            // Requests the opposite of what the switch currently shows. The presenter's answer
            // reaches the switch through setSwitchCheck.
            model.setDualConnectStatus(mac, !autoSwitch.getCheckedState(), true);
        });
    }

    @Override
    public DualConnectPresenter createPresenter() {
        return null;
    }

    @Override
    public DualConnectDialogView createUi() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showConfirmDialog(String mac, DialogInterface.OnClickListener clickListener) {
        int color = getResources().getColor(R.color.audio_functional_blue);
        getContext();
        // Built with setCancelable(false). Of the two buttons, only the continue button runs the
        // caller's listener, and it does so before dismissing.
        confirmDialog = new NewCustomDialog
                .SecondaryTextBuilder(this)
                .setCancelable(false)
                .setContentText(getString(R.string.accessory_dual_connect_setting_dialog_content))
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel), color, (dialog, which) -> {
                    dialog.dismiss();
                })
                .addButton(getResources().getString(R.string.m1_fit_level_continue_btn), color, (dialog, which) -> {
                    clickListener.onClick(dialog, which);
                    dialog.dismiss();
                })
                .create();
        confirmDialog.show();
    }

    @Override
    public void setSwitchCheck(boolean isCheck) {
        autoSwitch.setCheckedState(isCheck);
        // Later calls, such as those after a toggle, only update the switch.
        if (initialized) {
            initialized = false;
            if (isCheck) {
                BigDataReporter2.dotEvent("oper_key", "12101001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "12101002");
            }
        }
    }

    private class ConnectionCallback extends ConnectStateListener {
        public ConnectionCallback(String mac) {
            super(mac);
        }

        @Override
        public void notifyConnected(boolean isConnected) {
            // Any pending close is dropped first, so each report restarts the one-second wait, and
            // a connected report within that second keeps the page open.
            handler.removeCallbacks(finishRunnable);
            if (!isConnected) {
                handler.postDelayed(finishRunnable, 1000);
            }
        }

        @Override
        public void onReady(boolean isReady) {

        }
    }
}
