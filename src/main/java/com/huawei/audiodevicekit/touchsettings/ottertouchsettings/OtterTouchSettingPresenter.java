/*
 * Sits between the touch settings view and OtterTouchSettingModelImpl, and also acts as that
 * model's listener. Calls from the view are passed to the model, and listener results are passed
 * back to the view; each step is skipped once isUiDestroy reports true, so nothing reaches a
 * torn-down screen. The four code-lookup methods are pure switch tables that turn a setting value
 * and a side into a fixed eight-character string.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * OtterTouchSettingPresenter
 *
 */
public class OtterTouchSettingPresenter
    extends ModelUiPresenter<OtterTouchSettingView, OtterTouchSettingModel> implements PresenterContract,
    OtterTouchSettingModel.OtterTouchSettingListener {
    public void queryDoubleClick(ResultCallback<VoiceCommandNameMapper> callback) {
        // Every request and result method here starts with this guard, so after the UI is
        // destroyed requests are never sent and late results are dropped.
        if (isUiDestroy()) {
            return;
        }
        getModel().queryDoubleClick(callback);
    }

    public void queryLongPress(ResultCallback<TouchKeyFunction> callback) {
        if (isUiDestroy()) {
            return;
        }
        getModel().queryLongPress(callback);
    }

    public void setDoubleClick(int registryLeftX, int registryRightX) {
        if (isUiDestroy()) {
            return;
        }
        getModel().setDoubleClick(registryLeftX,registryRightX);
    }

    public void setLongPress(int registryLeftX, int registryRightX) {
        if (isUiDestroy()) {
            return;
        }
        getModel().setLongPress(registryLeftX,registryRightX);
    }

    /**
     * Reached from the model's reply callback; way and result pass through unchanged.
     */
    @Override
    public void onDoubleClickSet(int way, int result) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onDoubleClickSet(way, result);
    }

    @Override
    public void onLongPressSet(int way, int result) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onLongPressSet(way, result);
    }

    @Override
    public void onDoubleClickFailed(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onDoubleClickFailed(errorCode);
    }

    @Override
    public void onLongPressFailed(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onLongPressFailed(errorCode);
    }

    public void queryModel(ResultCallback<AncControlInfo> callback) {
        if (isUiDestroy()) {
            return;
        }
        getModel().queryModel(callback);
    }

    public void setAnc(int mode) {
        if (isUiDestroy()) {
            return;
        }
        getModel().setAnc(mode);
    }

    /**
     * Passes this presenter as the listener, which is how the model's set results find their way
     * back to getUi.
     */
    @Override
    public OtterTouchSettingModel createModel() {
        return new OtterTouchSettingModelImpl(this);
    }

    @Override
    public void onAncSet(int content) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onAncSet(content);
    }

    @Override
    public void onAncFailed(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onAncFailed(errorCode);
    }

    /**
     * Maps a double-click value and side to one of two strings. Only 0, 1, 2 and 7 have their own
     * pair, and every other value, including negatives, falls to the default pair. For example,
     * code 7 with isLeft false returns "06101107", and code 5 with isLeft true returns "06101255".
     */
    public String getDoubleClickCode(boolean isLeft, int code) {
        String stringCode;
        switch (code) {
            case 0:
                stringCode = isLeft ? "06101000" : "06101100";
                break;
            case 1:
                stringCode = isLeft ? "06101001" : "06101101";
                break;
            case 2:
                stringCode = isLeft ? "06101002" : "06101102";
                break;
            case 7:
                stringCode = isLeft ? "06101007" : "06101107";
                break;
            default:
                stringCode = isLeft ? "06101255" : "06101355";
                break;
        }
        return stringCode;
    }

    /**
     * Uses the same case values as getDoubleClickCode but returns a different set of strings. For
     * example, code 1 with isLeft true gives "06201001".
     */
    public String getDoubleClickStatCode(boolean isLeft, int code) {
        String stringCode;
        switch (code) {
            case 0:
                stringCode = isLeft ? "06201000" : "06201100";
                break;
            case 1:
                stringCode = isLeft ? "06201001" : "06201101";
                break;
            case 2:
                stringCode = isLeft ? "06201002" : "06201102";
                break;
            case 7:
                stringCode = isLeft ? "06201007" : "06201107";
                break;
            default:
                stringCode = isLeft ? "06201255" : "06201355";
                break;
        }
        return stringCode;
    }

    /**
     * Long-press values 1 to 4 each have their own pair, and 0 is not listed, so it takes the
     * default pair. For example, code 2 with isLeft false returns "06107111", and code 0 with
     * isLeft true returns "06102255".
     */
    public String getLongPressCode(boolean isLeft, int code) {
        String stringCode;
        switch (code) {
            case 1:
                stringCode = isLeft ? "06107007" : "06107107";
                break;
            case 2:
                stringCode = isLeft ? "06107011" : "06107111";
                break;
            case 3:
                stringCode = isLeft ? "06107006" : "06107106";
                break;
            case 4:
                stringCode = isLeft ? "06107009" : "06107109";
                break;
            default:
                stringCode = isLeft ? "06102255" : "06102355";
                break;
        }
        return stringCode;
    }

    /**
     * Same case values as getLongPressCode with a separate string set. For example, code 4 with
     * isLeft true gives "06207009".
     */
    public String getLongPressStatCode(boolean isLeft, int code) {
        String stringCode;
        switch (code) {
            case 1:
                stringCode = isLeft ? "06207007" : "06207107";
                break;
            case 2:
                stringCode = isLeft ? "06207011" : "06207111";
                break;
            case 3:
                stringCode = isLeft ? "06207006" : "06207106";
                break;
            case 4:
                stringCode = isLeft ? "06207009" : "06207109";
                break;
            default:
                stringCode = isLeft ? "06202255" : "06202355";
                break;
        }
        return stringCode;
    }
}
