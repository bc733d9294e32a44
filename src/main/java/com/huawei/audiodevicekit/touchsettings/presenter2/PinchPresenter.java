/*
 * Presents the pinch-gesture settings for one earbud side. setIntent stores the side flag and a
 * PinchBean parsed from JSON. Repository answers then come back through the callbacks: the level
 * result enables the switch, the gesture config sets the switch type, and the pinch settings cache
 * both sides' functions and show this side's one. A successful level set reloads the gesture
 * config, and a successful pinch set reloads the pinch settings. Chosen functions pass through
 * applyFunction, which may open MusicApiHelper's hum translator, ask a routed service for
 * confirmation, or send the value with the side flag.
 */
package com.huawei.audiodevicekit.touchsettings.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.bean.PinchBean;
import com.huawei.audiodevicekit.touchsettings.contract.PinchSettingView;
import com.huawei.audiodevicekit.touchsettings.contract.SwitchSettingView;
import com.huawei.audiodevicekit.touchsettings.helper.MusicApiHelper;
import com.huawei.audiodevicekit.touchsettings.presenter.PinchSettingsRepository;
import com.huawei.audiodevicekit.touchsettings.presenter.PinchSettingsView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

/**
 * 捏合设置页presenter
 */
public class PinchPresenter extends ModelUiPresenter<SwitchSettingView, PinchSettingsView> implements
    PinchSettingView, PinchSettingsView.PinchCallback {

    /**
     * Read from the "side" extra and false until setIntent sets it. It picks which cached function
     * is shown and is passed with every set request.
     */
    private boolean leftSide;

    /**
     * Both cached functions come from onPinchSettings and stay 0 until it runs; setPinchValue
     * compares them with 15.
     */
    private int leftFunction;

    private int rightFunction;

    /**
     * Null until setIntent parses the extra.
     */
    private PinchBean pinchBean;

    @Override
    public void onLevelLoaded(int result) {
        LogUtils.d("PinchSettingsPresenter", "onListenerMusicQuerySuccess result = " + result);
        if (!isUiDestroy()) {
            // Only 1 enables the switch; any other value disables it.
            getUi().setSwitchEnabled(result == 1);
        }
    }

    @Override
    public void onLevelFailed(int error) {
        LogUtils.d("PinchSettingsPresenter", "onListenerMusicQueryFail errorCode = " + error);
    }

    @Override
    public void onSetLevelSuccess(int res) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onNoiseControlFuncSettingSuccess setResult = " + res);
            // A successful level set re-reads the gesture config through onPinchReady.
            onPinchReady();
        }
    }

    @Override
    public void onSetLevelFailed(int error) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onNoiseControlFuncSettingFail errorCode = " +
                error);
        }
    }

    @Override
    public void onGestureLoaded(AncControlInfo ancControlInfo) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onNoiseControlFuncQuerySuccess ancControlInfo = " +
                ancControlInfo);
            // The switch type comes from the left value only, whichever side this screen shows.
            getUi().setSwitchType(ancControlInfo.getLeftAncControl());
        }
    }

    @Override
    public void onGestureFailed(int error) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onNoiseControlFuncQueryFail errorCode = " + error);
        }
    }

    @Override
    public void onPinchSettings(VoiceCommandNameMapper voiceCommandNameMapper) {
        if (!isUiDestroy()) {
            leftFunction = voiceCommandNameMapper.getLeftFunction();
            rightFunction = voiceCommandNameMapper.getRightFunction();
            int function = leftSide ? leftFunction : rightFunction;
            LogUtils.d("PinchSettingsPresenter", "leftFunction:" + leftFunction + ",rightFunction:" +
                rightFunction);
            getUi().showSwitchState(function);
        }
    }

    @Override
    public void onPinchSettingsFailed(int error) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onHoldFuncQueryFail errorCode = " + error);
        }
    }

    @Override
    public void onSetPinchFailed(int error) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onHoldFuncSettingFail errorCode = " + error);
        }
    }

    @Override
    public void onPinchSet(EarStatus functionSetResult) {
        if (!isUiDestroy()) {
            LogUtils.d("PinchSettingsPresenter", "onHoldFuncSettingSuccess functionSetResult = " +
                functionSetResult);
            // After a set, the settings are read again, so the UI shows what the device now
            // reports.
            showPinchPage();
        }
    }

    @Override
    public void showPinchText(int touchIndex, MultiUsageTextView multiUsageTextView) {
        if (!isUiDestroy()) {
            boolean enable = getUi().isSwitchOn();
            // This local shadows the field of the same name and holds the value for the current
            // side, not only the left one.
            byte leftFunction;
            if (enable) {
                // With the switch on, index 0 sends 4, 1 sends 3 and 2 sends 1. Any other index is
                // logged and sends 0.
                switch (touchIndex) {
                    case 0:
                        leftFunction = 4;
                        break;
                    case 1:
                        leftFunction = 3;
                        break;
                    case 2:
                        leftFunction = 1;
                        break;
                    default:
                        leftFunction = 0;
                        LogUtils.d("PinchSettingsPresenter", "type = " + touchIndex);
                        break;
                }
            } else {
                // With the switch off, 2 is sent, except when switching is unsupported and the
                // text view is checked; then nothing is sent.
                if (!getUi().isSwitchSupported() && multiUsageTextView.getCheckedState()) {
                    return;
                }
                leftFunction = 2;
            }
            getModel().setPinchLevel(leftFunction, leftSide);
        }
    }

    @Override
    public void showPinchIndex(int touchIndex) {
        if (!isUiDestroy()) {
            // Unlike setPinchValue, this skips the check against cached functions equal to 15.
            applyFunction(touchIndex);
        }
    }

    /**
     * 设置捏合功能
     *
     * @param leftFunction 要设置的功能
     */
    @Override
    public void setPinchState(int leftFunction) {
        // The cast keeps the low 8 bits, and the values used in this class, up to 17, fit
        // unchanged.
        getModel().setPinchValue((byte) leftFunction, leftSide);
    }

    @Override
    public void setIntent(Intent intent) {
        // A null Intent leaves the side flag and the bean as they were.
        if (intent == null) {
            LogUtils.d("PinchSettingsPresenter", "setIntent intent is null");
            return;
        }
        leftSide = intent.getBooleanExtra("side", false);
        if (intent.getExtras() != null) {
            String pinchBeanStr = intent.getExtras().getString("pinch_settings_bean");
            try {
                // On a JsonSyntaxException the error is logged and pinchBean keeps its previous
                // value.
                pinchBean = GsonUtils.jsonToObj(pinchBeanStr, PinchBean.class);
            } catch (JsonSyntaxException e) {
                Object[] args = new Object[0];
                LogUtils.e("PinchSettingsPresenter", "PinchBean to string error !!!", args);
                CompressLogger.instance().log(5, 5862, "PinchSettingsPresenter", "PinchBean to string error !!!", args);
            }
        }
    }

    @Override
    public void onPinchReady() {
        if (!isUiDestroy()) {
            getModel().loadGestureConfig();
        }
    }

    @Override
    public void showPinchPage() {
        if (!isUiDestroy()) {
            getModel().loadPinchSettings();
        }
    }

    @Override
    public void hidePinchPage() {
        getModel().listenPinchChanges();
    }

    @Override
    public boolean isPinchEnabled() {
        return leftSide;
    }

    @Override
    public void setPinchValue(int leftFunction) {
        if (isUiDestroy()) {
            return;
        }
        if (leftSide) {
            // Example on the left side: a cached left value of 15 and right value of 3 means no
            // request is sent, and the view only shows the value with the left subtitle. If both
            // are 15, or neither is, the function is applied.
            if (this.leftFunction == 15 && this.rightFunction != 15) {
                getUi().setSwitchValue(leftFunction, R.string.m1_touch_settings_pressed_left_subtitle_new);
                return;
            }
        } else {
            // The right side mirrors this: right 15 with left not 15 shows the right subtitle and
            // stops.
            if (this.leftFunction != 15 && this.rightFunction == 15) {
                getUi().setSwitchValue(leftFunction, R.string.m1_touch_settings_pressed_right_subtitle_new);
                return;
            }
        }
        applyFunction(leftFunction);
    }

    private void applyFunction(int leftFunction) {
        // Function 14 calls showHumTranslator only when the isHuaweiMusic config is set and the
        // context is an Activity, and in that branch nothing is sent. Without that config, 14 is
        // sent like any other value.
        if (ProductConfig2.getInstance().isHuaweiMusic() && leftFunction == 14) {
            Context context = getUi().getContext();
            if (context instanceof Activity) {
                MusicApiHelper.showHumTranslator((Activity) context);
            }
        } else if (leftFunction == 17) {
            // 17 is sent only through the service flow below.
            connectDoryMarlinService();
        } else {
            setPinchState(leftFunction);
        }
    }

    @Override
    public PinchSettingsView createModel() {
        return new PinchSettingsRepository(this);
    }

    @Override
    public void resetPinch() {
        // Stops the listening that hidePinchPage starts through listenPinchChanges.
        getModel().stopListening();
    }

    /**
     * The screen calls this once at start (PinchSettingView.onPinchError): it asks whether the
     * headset supports music recognition, answered in onLevelLoaded.
     */
    @Override
    public void onPinchError() {
        getModel().getPinchLevel();
    }

    private void connectDoryMarlinService() {
        // The service is looked up by its router path. If none is found, 17 is sent at once with
        // no confirmation.
        AudioEffectView doryMarlinService = DRouterHelper.create(AudioEffectView.class, "/dorymarlin/service/DoryMarlinServiceApi");
        if (doryMarlinService == null) {
            Object[] args = new Object[0];
            LogUtils.e("PinchSettingsPresenter", "doryMarlinService == null", args);
            CompressLogger.instance().log(5, 5863, "PinchSettingsPresenter", "doryMarlinService == null", args);
            setPinchState(17);
            return;
        }
        // In the smart-life config, when the service is not yet available, the effect panel is
        // bound first and the confirmation is shown from its callback. Otherwise the confirmation
        // is shown directly. In both cases setPinchState(17) is the callback passed to
        // showConfirm.
        if (ProductConfig2.getInstance().isSmartLife() && !doryMarlinService.isAvailable()) {
            doryMarlinService.bindEffectPanel(getUi().getContext(), () -> doryMarlinService.showConfirm(getUi().getContext(),
                getCurrentDeviceMac(), true, () -> setPinchState(17)));
        } else {
            doryMarlinService.showConfirm(getUi().getContext(), getCurrentDeviceMac(), true,
                () -> setPinchState(17));
        }
    }

    @Override
    public PinchBean getPinchBean() {
        return pinchBean;
    }

    @Override
    public boolean isPinchChecked() {
        // Returns false for an overseas locale or when the side flag is true.
        if (LocaleUtils.isOversea(getUi().getContext()) || leftSide) {
            return false;
        }

        // Also false on a Huawei device running HarmonyOS when isHarmonyOsBrand is false; every
        // other case returns true.
        if (SystemUtils.isHuaweiDevice() && SystemUtils.isHarmonyOs() && !SystemUtils.isHarmonyOsBrand()) {
            return false;
        }
        return true;
    }
}
