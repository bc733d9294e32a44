/*
 * Saves each of three squeeze slots' device settings the first time the device reports them, then
 * overwrites the slot with fixed practice values; it can later write the saved values back. The
 * repository model is built with this presenter as its callback. onModelReady registers the
 * squeeze listener and onUiDestroy unregisters it, so results reach onSqueezeSettingResult between
 * those two calls. The six slot fields are the shared state, and -1 marks a slot not yet captured.
 * refreshSqueezeSettings picks between the practice values and 0xFF for every slot from the
 * guidance state.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.contract.BaseGuidanceView;
import com.huawei.audiodevicekit.gestureguidance.model.SqueezeSettingContract;
import com.huawei.audiodevicekit.gestureguidance.model.SqueezeSettingRepository;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * squeeze setting
 *
 */
public class SqueezeSettingPresenter extends ModelUiPresenter<BaseGuidanceView, SqueezeSettingContract> implements
        PresenterContract,
        SqueezeSettingContract.SqueezeSettingCallback {
    private static final String TAG = "SqueezeSettingPresenter";

    // 原始设置, -1 表示尚未读取
    private int slot0OdevityFunc = -1;

    /**
     * Paired with slot0OdevityFunc and filled from the second value of the first slot-0 result;
     * the other slots follow the same pattern.
     */
    private int slot0ExchangeFvsg = -1;

    private int slot1OdevityFunc = -1;

    private int slot1ExchangeFvsg = -1;

    private int slot2OdevityFunc = -1;

    private int slot2ExchangeFvsg = -1;

    /**
     * 设置手柄功能
     */
    private void setSqueezeFunction(int leftRightFunc, int odevityFunc, int exchangeFvsg) {
        // Forwards all three values to the model unchanged; in every call in this class the first
        // argument is the slot selector 0x00, 0x01 or 0x02.
        getModel().setSqueezeFunctionParams(leftRightFunc, odevityFunc, exchangeFvsg);
    }

    @Override
    public SqueezeSettingContract createModel() {
        return new SqueezeSettingRepository(this);
    }

    /**
     * clear squeeze setting
     */
    public void clearSqueezeSettings() {
        // One call per slot. The saved slot fields are not reset here, so a later result for an
        // already captured slot is still ignored.
        getModel().setSqueezeFunction(0x00);
        getModel().setSqueezeFunction(0x01);
        getModel().setSqueezeFunction(0x02);
    }

    @Override
    public void onModelReady(SqueezeSettingContract model) {
        super.onModelReady(model);
        // Registration waits until the model exists because it goes through getModel(); it is
        // paired with the unregister in onUiDestroy.
        getModel().registerSqueezeListener();
    }

    @Override
    public void onUiDestroy(BaseGuidanceView view) {
        super.onUiDestroy(view);
        getModel().unregisterSqueezeListener();
    }

    @Override
    public void onSqueezeSettingResult(QuadIntResult result) {
        // The fourth value selects the slot; the third is saved as the odevity value and the
        // second as the exchange value. For example, a slot-1 result with third=5 and second=7
        // stores 5 and 7 and writes 0x04, 0x04 to slot 1. A second slot-1 result then finds
        // slot1OdevityFunc != -1 and changes nothing.
        switch (result.getFourth()) {
            case 0:
                if (slot0OdevityFunc == -1) {
                    slot0OdevityFunc = result.getThird();
                    slot0ExchangeFvsg = result.getSecond();
                    setSqueezeFunction(0x00, 0x02, 0x02);
                }
                break;
            case 1:
                if (slot1OdevityFunc == -1) {
                    slot1OdevityFunc = result.getThird();
                    slot1ExchangeFvsg = result.getSecond();
                    setSqueezeFunction(0x01, 0x04, 0x04);
                }
                break;
            case 2:
                if (slot2OdevityFunc == -1) {
                    slot2OdevityFunc = result.getThird();
                    slot2ExchangeFvsg = result.getSecond();
                    setSqueezeFunction(0x02, 0x03, 0x03);
                }
                break;
            default:
                LogUtils.logDebug(TAG, "onCheckSqueezeSettingResult invalidation result");
                break;
        }
    }

    /**
     * restore squeeze setting
     */
    public void restoreSettings() {
        // Writes back whatever was captured; a slot that never reported is sent -1 for both
        // values.
        setSqueezeFunction(0x00, slot0OdevityFunc, slot0ExchangeFvsg);
        setSqueezeFunction(0x01, slot1OdevityFunc, slot1ExchangeFvsg);
        setSqueezeFunction(0x02, slot2OdevityFunc, slot2ExchangeFvsg);
    }

    /**
     * refresh squeeze setting
     */
    public void refreshSqueezeSettings() {
        // PRACTICE writes the same per-slot values that onSqueezeSettingResult applies; any other
        // state writes 0xFF for both values in all three slots.
        if (GuidanceManager.getInstance().getState() == GuidanceState.PRACTICE) {
            setSqueezeFunction(0x00, 0x02, 0x02);
            setSqueezeFunction(0x01, 0x04, 0x04);
            setSqueezeFunction(0x02, 0x03, 0x03);
        } else {
            setSqueezeFunction(0x00, 0xFF, 0xFF);
            setSqueezeFunction(0x01, 0xFF, 0xFF);
            setSqueezeFunction(0x02, 0xFF, 0xFF);
        }
    }
}
