/*
 * Shows one device's automatic-update switch, a settings screen opened with the device MAC address
 * passed as an intent extra. Reads and writes of the switch go through the presenter, cast to
 * OtaSettingView, and their results return through the SilentFlagView callbacks, which always
 * touch the switch on the UI thread. The switch is enabled only while the device reports as
 * connected, and connection changes from the base class keep it in step. Turning the switch off
 * needs a confirmation dialog, while turning it on is sent straight to the presenter.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.view.OtaSettingView;
import com.huawei.audiodevicekit.ota.view.SilentFlagView;
import com.huawei.audiodevicekit.ota.presenter2.OtaSilentPresenter;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

@Router(path = "/ota/service/OtaSettingActivity")
public class OtaSettingActivity extends MyBaseAppCompatActivity implements SilentFlagView {

    private static final String TAG = "OtaSettingActivity";
    private MultiUsageTextView autoUpdateView;
    private String macAddress;
    private NewCustomDialog silentDialog;

    /**
     * The extra key "mac" must match the key read back in initData, or the screen runs with a null
     * address.
     */
    public static void start(Context context, String macAddress) {
        Intent intent = new Intent(context, OtaSettingActivity.class);
        intent.putExtra("mac", macAddress);
        ActivityUtils.startIntentSafely(context, intent);
    }

    @Override
    public OtaSettingView createPresenter() {
        return new OtaSilentPresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_ota_setting;
    }

    @Override
    public UiView createUi() {
        // The activity serves as its own UI view, and the value returned by getView is not used
        // here.
        getView();
        return this;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no intent, macAddress stays null, no connection listener is registered and the
        // switch keeps its layout state.
        if (intent == null) {
            return;
        }
        macAddress = intent.getStringExtra("mac");
        registerConnectionListener(macAddress, TAG);
        // A status equal to 3 counts as connected, and any other value disables the switch.
        boolean isConnected = BluetoothDeviceManager.getInstance()
            .getDeviceStatus(macAddress) == 3;
        setSwitchEnabled(isConnected);
        if (isConnected) {
            OtaSettingView view = (OtaSettingView) this.getPresenter();
            view.showSettingError(macAddress);
        }
    }

    @Override
    public void initView() {
        HmTitleBar titleBar = findViewById(R.id.hm_title_bar);
        titleBar.setTitleText(R.string.accessory_setting);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());

        final View autoUpdateLinearLayout = findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(this, autoUpdateLinearLayout);
        autoUpdateView = findViewById(R.id.auto_update_multi_tv);
        // The state is read at click time, so a switch that is currently on opens the confirmation
        // dialog, and one that is off sends true for this address at once.
        autoUpdateView.setOnCheckedClickListener(() -> {
            if (autoUpdateView.getCheckedState()) {
                showDisableDialog();
            } else {
                OtaSettingView view = (OtaSettingView) getPresenter();
                view.showSettingResult(macAddress, true);
            }
        });
    }

    @Override
    protected void onSppConnectStateChanged(boolean isConnect) {
        // Called by the base class when the connection changes, so the switch is usable only while
        // a link exists.
        setSwitchEnabled(isConnect);
    }

    public void setSwitchEnabled(boolean enabled) {
        Object[] args = {enabled};
        LogUtils.logInfo(TAG, "onSilentFlagSwitchEnable = %s", args);
        CompressLogger.instance().log(3, 6632, TAG, "onSilentFlagSwitchEnable = %s", args);
        // runOnUiThread lets this be called from any thread, and on the main thread the update
        // runs immediately.
        runOnUiThread(() -> autoUpdateView.setViewEnable(enabled));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The current value is requested right after base setup, and the answer arrives in
        // onGetSilentFlagSwitchResult.
        super.onCreate(savedInstanceState);
        ((OtaSettingView) getPresenter()).showSettingValue(macAddress);
    }

    @Override
    protected void onDestroy() {
        // An open dialog is dismissed before the activity goes away, so no window is left attached
        // to a destroyed activity.
        if (silentDialog != null && silentDialog.isShowing()) {
            silentDialog.dismiss();
        }
        super.onDestroy();
        ((OtaSettingView) getPresenter()).showSettingLoading();
        // Unregisters with the same address and tag used in initData, so both calls must stay in
        // step.
        unregisterConnectionListener(macAddress, TAG);
    }

    @Override
    public void onGetSilentFlagSwitchResult(boolean value) {
        // A read result updates the switch and also mirrors the value into the presenter, while a
        // set result only updates the switch.
        runOnUiThread(() -> {
            autoUpdateView.setCheckedState(value);
            ((OtaSettingView) getPresenter()).setSwitchChecked(value);
        });
    }

    @Override
    protected void onPause() {
        try {
            if (autoUpdateView != null) {
                // Each pause reports one of two event codes, chosen by the switch state, and the
                // finally block makes sure super.onPause runs even if reporting throws.
                String when = autoUpdateView.getCheckedState() ? "11202001" : "11202002";
                BigDataReporter2.dotEvent("oper_key", when);
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    public void onSetSilentFlagSwitchResult(boolean value) {
        runOnUiThread(() -> autoUpdateView.setCheckedState(value));
    }

    public SilentFlagView getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showDisableDialog() {
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(this);
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        // The dialog cannot be cancelled by touch or back, so the user must choose: cancel leaves
        // the switch as it is, and disable sends false for this address.
        builder.setTitle(getString(R.string.nile_setting_dialog_title))
            .setContentText(getString(R.string.nile_setting_dialog_content))
            .setCancelable(false)
            .addButton(getString(R.string.accessory_audio_ota_cancel), getResources().getColor(R.color.audio_functional_blue),
                (dialog, id) -> dialog.dismiss())
            .addButton(getString(R.string.accessory_disable_auto_update),
                getResources().getColor(R.color.audio_functional_blue), (dialog, id) -> {
                    dialog.dismiss();
                    OtaSettingView view = (OtaSettingView) getPresenter();
                    view.showSettingResult(macAddress, false);
                });
        // Kept in a field so that onDestroy can dismiss it if it is still showing.
        silentDialog = builder.create();
        silentDialog.show();
    }
}
