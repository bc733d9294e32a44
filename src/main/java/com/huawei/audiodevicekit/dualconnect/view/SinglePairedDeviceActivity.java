/*
 * A settings screen for one paired device, named by the device_mac and device_name extras, with a
 * back-connect switch and an unpair entry. initData reads the extras and finishes at once if there
 * is no address. Otherwise it attaches DualConnectMainPresenter and observes PairedDevicesManager
 * so the switch follows the device's reported permission. It also registers a profile callback
 * that finishes the screen one second after the accessory disconnects. Tapping the switch calls
 * model.removeFromDualConnect or model.disconnectDevice, depending on the switch state. Unpair
 * goes to PdlUnpairPresenter, and removeDeviceWarning shows the confirmation built by
 * DialogFactory.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.adapter.ProfileStateAdapter;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectMainPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.PdlUnpairPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectView;
import com.huawei.audiodevicekit.dualconnect.ui.RemoveDevicePresenter;
import com.huawei.audiodevicekit.dualconnect.ui.RemoveDeviceView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.ArrayList;

public class SinglePairedDeviceActivity extends MyBaseAppCompatActivity
        implements RemoveDeviceView, DualConnectView, CardContract {
    private static final String TAG = "SinglePairedDeviceActivity";

    private final Runnable finishRunnable = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * This is empty until readIntentExtras runs, and becomes null if the extra is missing.
     * TextUtils.isEmpty in initData catches both cases.
     */
    private String deviceMac = "";

    private String deviceName = "";

    /**
     * A value of 1 means the switch is on. It defaults to 1 when the extra is absent.
     */
    private int backConnPermit;

    /**
     * The accessory address from getCurrentDeviceMac keys the observer and the Bluetooth callback.
     * It is separate from deviceMac, the device this screen shows.
     */
    private String mac;

    /**
     * Keeps the last unpair dialog so onDestroy can dismiss it if it is still showing.
     */
    private NewCustomDialog dialog;

    private boolean isLensOrHeadset;

    private DualConnectMainPresenter model;

    private ViewLifecycle<DualConnectView> presenter3;

    private HmTitleBar titleBar;

    private MultiUsageTextView switchView;

    /**
     * A connected report cancels a pending finish. A disconnect schedules finish after 1000 ms.
     */
    private ProfileStateAdapter createDisconnectCallback() {
        return new ProfileStateAdapter(mac) {
            @Override
            public void notifyConnected(boolean connected) {
                handler.removeCallbacks(finishRunnable);
                if (!connected) {
                    handler.postDelayed(finishRunnable, 1000L);
                }
            }
        };
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceMac = intent.getStringExtra("device_mac");
            deviceName = intent.getStringExtra("device_name");
            backConnPermit = intent.getIntExtra("allow_back_conn", 1);
            isLensOrHeadset = intent.getBooleanExtra("lens_or_headset", false);
        }
    }

    private void initPresenter() {
        model = new DualConnectMainPresenter();
        presenter3 = new PresenterBinder<>(model, this);
        presenter3.attach();
    }

    /**
     * Closes the screen whenever this is called, whatever the value of checked.
     */
    @Override
    public void setAutoConnectChecked(boolean checked) {
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.dualconnect_activity_single_setting;
    }

    @Override
    public UiView createUi() {
        asView();
        return this;
    }

    /**
     * The early return happens before initPresenter, so presenter3 can be null. That is why
     * onDestroy checks it.
     */
    @Override
    protected void initData() {
        readIntentExtras();
        if (TextUtils.isEmpty(deviceMac)) {
            LogUtils.logInfo(TAG, "device is null, finish");
            CompressLogger.instance().log(3, 5143, TAG, "device is null, finish");
            finish();
            return;
        }
        // The switch starts from the intent extra and is later updated by onStateChanged.
        switchView.setCheckedState(backConnPermit == 1);
        if (isLensOrHeadset) {
            switchView.setSecondaryText(
                    getResources().getString(R.string.dualconnect_auto_connect_desc_equipment),
                    true);
        }
        titleBar.setTitleText(deviceName);
        initPresenter();
        mac = getCurrentDeviceMac();
        PairedDevicesManager.getInstance(mac)
                .addObserver(this, new DeviceCallback<PdlDeviceInfo>() {
            @Override
            public void onDeviceRemoved(PdlDeviceInfo device) {
                // Do nothing...
            }

            @Override
            public void onProfileChanged(PdlDeviceInfo device, int profile) {
                // Do nothing...
            }

            // Reports for other addresses are skipped. For state 4, the permission is read again
            // from the device and mirrored on the switch.
            @Override
            public void onStateChanged(PdlDeviceInfo device, int state) {
                if (!TextUtils.equals(device.getPdlDeviceAddr(), deviceMac)) {
                    return;
                }
                if (state == 4) {
                    backConnPermit = device.getPdlDeviceBackConnPermit();
                    switchView.setCheckedState(backConnPermit == 1);
                }
            }

            @Override
            public void onDevicesUpdated(ArrayList<PdlDeviceInfo> devices) {
                // Do nothing...
            }
        });

        // Registered under TAG so that onDestroy can unbind it with the same mac.
        BluetoothDeviceManager.getInstance().addDeviceCallback(mac, TAG, createDisconnectCallback());

        // Records which position the switch opened in.
        if (switchView.getCheckedState()) {
            BigDataReporter2.dotEvent("oper_key", "16103001");
        } else {
            BigDataReporter2.dotEvent("oper_key", "16103002");
        }
    }

    /**
     * initData uses titleBar and switchView, which are looked up here.
     */
    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setOnIvAppBarNavigateClickListener(view -> super.onBackPressed());
        titleBar.setMenuIconVisibility(false);
        switchView = findViewById(R.id.sw_dual_connect);
        //pad自适应
        View view = findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(this,view);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        uiHelper.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);
    }

    /**
     * mac is read again rather than reused, so cleanup still has an address when initData returned
     * before setting it.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (presenter3 != null) {
            presenter3.detach();
        }
        mac = getCurrentDeviceMac();
        PairedDevicesManager.getInstance(mac).removeObserver(this);
        BluetoothDeviceManager.getInstance().unbindViewTag(mac, TAG);
        super.onDestroy();
    }

    /**
     * The finally block makes super.onPause run even if reporting throws. A null switchView
     * reports the unchecked event.
     */
    @Override
    protected void onPause() {
        try {
            if (switchView != null && switchView.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "16203001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "16203002");
            }
        } finally {
            super.onPause();
        }
    }

    /**
     * Replaces the stored dialog reference before showing it.
     */
    @Override
    public void removeDeviceWarning(final DialogInterface.OnClickListener listener) {
        dialog = DialogFactory.createUnpairWarningDialog(this, listener);
        dialog.show();
    }

    /**
     * Unpair passes deviceMac to the presenter from createPresenter. The switch hot zone uses
     * ViewClickUtils' delayed listener with 100 ms. The state checked inside the callback picks
     * removeFromDualConnect or disconnectDevice.
     */
    @Override
    protected void setOnclick() {
        findViewById(R.id.tv_unpair).setOnClickListener(
                (view) -> ((RemoveDevicePresenter) getPresenter()).removeDevice(deviceMac));
        ViewClickUtils.setDelayedClickListener(switchView.getSwitchViewHotZone(), 100L, () -> {
            if (switchView.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "16303001");
                model.removeFromDualConnect(deviceMac);
            } else {
                BigDataReporter2.dotEvent("oper_key", "16303002");
                model.disconnectDevice(deviceMac);
            }
        });
    }

    public RemoveDeviceView asView() {
        return this;
    }

    @Override
    public RemoveDevicePresenter createPresenter() {
        return new PdlUnpairPresenter();
    }

    /**
     * Always reports the screen as active.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
