package com.huawei.audiodevicekit.dorymarlin.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Health-care (heart rate) and audio-effect service of the Dory/Marlin products. A product takes part
 * when its config supports Dory/Marlin (ZAA6 before its config is loaded); for any other product the
 * service answers "not supported / not running" and shows nothing.
 */
@Service(alias = "/dorymarlin/service/DoryMarlinServiceApi", cache = 2, function = {AudioEffectView.class})
public class DoryMarlinServiceImpl implements AudioEffectView {
    private static final String TAG = "DoryMarlinService";

    /** Sport status 4: no sport running, the headset measures in its automatic mode. */
    private static final int MODE_AUTO = 4;

    private int effectMode = MODE_AUTO;

    private boolean isHealthBound;

    private boolean isAvailable;

    private boolean isMicEnabled;

    private boolean isNoiseReduction;

    private boolean isRunning;

    @Override
    public void showEffectDialog(Context context, String value, String name) {
        LogUtils.i(TAG, "showEffectDialog: no health-care page in this build");
    }

    @Override
    public View createEffectView(Context context, String name) {
        return null;
    }

    @Override
    public void bindEffectPanel(Context context, PrivacyCallback value) {
        isAvailable = isProductSupported();
        LogUtils.i(TAG, "bindEffectPanel: isAvailable = %s", isAvailable);
        if (value == null) {
            return;
        }
        if (isAvailable) {
            value.onConfirm();
        } else {
            value.onCancel();
        }
    }

    @Override
    public View createPanelView(Context context) {
        return null;
    }

    @Override
    public View createItemView(Context context, String value, String name) {
        return null;
    }

    @Override
    public boolean isEffectEnabled() {
        return isHealthBound;
    }

    @Override
    public void setMicEnabled(boolean value) {
        isMicEnabled = value;
    }

    @Override
    public void setEffectMode(int name) {
        LogUtils.i(TAG, "setEffectMode: %s", name);
        effectMode = name;
    }

    @Override
    public void setEffectName(String value) {
        LogUtils.i(TAG, "setEffectName: %s", value);
    }

    @Override
    public void setNoiseReduction(boolean value) {
        isNoiseReduction = value;
    }

    @Override
    public boolean canShowEffect(Context value) {
        return isRunning;
    }

    @Override
    public void initEffect(Context value) {
        LogUtils.i(TAG, "initEffect: no health-care page in this build");
    }

    @Override
    public boolean isAutoMode() {
        return effectMode == MODE_AUTO;
    }

    /**
     * Asks the user to confirm the ID authentication of the heart-rate service; only when the switch
     * (isDark) is on and the current product supports the service. The listener runs on confirm.
     */
    @Override
    public void showConfirm(Context value, String title, boolean isDark, Runnable listener) {
        if (!isDark || !isProductSupported()) {
            LogUtils.i(TAG, "showConfirm: isOpen = %s, not supported or switch off", isDark);
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (!(value instanceof Activity) || ((Activity) value).isFinishing()) {
                return;
            }
            new AlertDialog.Builder(value).setTitle(R.string.health_care)
                .setMessage(R.string.collect_personal_heart_rate_data)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.run();
                    }
                })
                .show();
        });
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public void setSurroundEnabled(boolean state) {
        LogUtils.i(TAG, "setSurroundEnabled: %s", state);
    }

    @Override
    public void setSpatialEnabled(boolean state) {
        LogUtils.i(TAG, "setSpatialEnabled: %s", state);
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void setLowLatencyVisible(boolean visible) {
        LogUtils.i(TAG, "setLowLatencyVisible: %s", visible);
    }

    /**
     * The service runs while its microphone or noise reduction is on; stopping health care turns
     * both off and refreshes.
     */
    @Override
    public void refreshEffect() {
        isRunning = isMicEnabled || isNoiseReduction;
        LogUtils.i(TAG, "refreshEffect: isRunning = %s", isRunning);
    }

    @Override
    public boolean isSupportHeartRate() {
        return isProductSupported();
    }

    @Override
    public void setHealthBound(boolean isBound) {
        isHealthBound = isBound;
    }

    /**
     * ID authentication passed: the heart-rate service starts for the device.
     */
    @Override
    public void onIdAuthPassed(String address) {
        LogUtils.i(TAG, "onIdAuthPassed");
        isMicEnabled = true;
        isNoiseReduction = true;
        refreshEffect();
    }

    private boolean isProductSupported() {
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Before the config is loaded only ZAA6 counts, as on the detail page; a cached config
        // answers at once.
        boolean[] isSupported = {TextUtils.equals(productId, "ZAA6")};
        ConfigManager.getInstance().loadConfig(productId, config -> isSupported[0] = config != null && config.isSupportDoryMarlin());
        return isSupported[0];
    }
}
