/*
 * Bridges the hearing-type screen and a HearTypeRepository model, passing itself to the model as
 * the listener for its results. Setting and querying the hearing type are forwarded to the model
 * unchanged, and changes reported back are shown on the UI thread. setIntent takes the device
 * identity from the launching intent and records it as the current device before any query. When
 * the UI is destroyed, the model is destroyed too.
 */
package com.huawei.audiodevicekit.fittingdetect.presenter;

import android.content.Intent;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingDetectView;
import com.huawei.audiodevicekit.fittingdetect.contract.HearTypeView;
import com.huawei.audiodevicekit.fittingdetect.model.HearTypePresenter;
import com.huawei.audiodevicekit.fittingdetect.model.HearTypePresenter.HearTypeListener;
import com.huawei.audiodevicekit.fittingdetect.model.HearTypeRepository;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * 耳机听感检测页面的 Presenter
 */
public class EarbudHearPresenter extends ModelUiPresenter<HearTypeView, HearTypePresenter>
    implements FittingDetectView, HearTypeListener {
    @Override
    public void setHearType(int type) {
        getModel().setHearType(type);
    }

    @Override
    public HearTypePresenter createModel() {
        // Passing this makes the repository report level changes back through onHearTypeChanged
        // below.
        return new HearTypeRepository(this);
    }

    @Override
    public void onUiDestroy(HearTypeView view) {
        getModel().destroy();
    }

    @Override
    public void onHearTypeChanged(int level) {
        // The model may answer after the screen has gone, so late results are dropped.
        if (isUiDestroy()) {
            return;
        }
        // The listener can be called off the main thread, so the view update is posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> getUi().onHearTypeChanged(level));
    }

    @Override
    public void queryHearType() {
        getModel().queryHearType();
    }

    @Override
    public void setIntent(Intent intent) {
        // A null intent leaves the current device settings as they were.
        if (intent == null) {
            return;
        }
        // getStringExtra returns null for a missing extra, and that null is passed on to the
        // device settings below.
        String mac = intent.getStringExtra("mac");
        String productId = intent.getStringExtra("productId");
        String subModelId = intent.getStringExtra("subModelId");
        // Only the logged copy of the address goes through convertMac; setCurrentDeviceMac
        // receives the raw value.
        Object[] logArg = new Object[]{BluetoothUtils.convertMac(mac), productId, subModelId};
        LogUtils.logInfo("EarbudHearPresenter", "mac:%s,productId:%s,subModelId:%s", logArg);
        CompressLogger.instance().log(3, 5935, "EarbudHearPresenter", "mac:%s,productId:%s,subModelId:%s", logArg);
        setCurrentDeviceMac(mac);
        Plugin.get(CurrentDeviceApi.class).setProductId2(productId);
        Plugin.get(CurrentDeviceApi.class).setSubModelId2(subModelId);
    }
}
