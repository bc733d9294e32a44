/*
 * Forwards model requests to the HeadsetApi service that DRouter resolves at a fixed path. Both
 * calls pass the constructor's callback, so results reach onWearStateChanged asynchronously
 * instead of being returned.
 */
package com.huawei.audiodevicekit.wearsetting.model;

import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

/**
 * WearDetectionModelImpl
 *
 */
public class WearDetectionModelImpl implements WearDetectionModel {
    private final WearDetectionModel.WearStateCallback callback;

    private HeadsetApi wearApi;

    public WearDetectionModelImpl(WearDetectionModel.WearStateCallback callback) {
        this.callback = callback;
        // The service is resolved once for each model instance.
        wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
    }

    @Override
    public void fetchWearState(String address) {
        wearApi.listen(address, callback::onWearStateChanged);
    }

    @Override
    public void setWearDetection(boolean state, String address) {
        // Sends the requested on or off flag for this address.
        wearApi.listenWithFlag(state, address, callback::onWearStateChanged);
    }
}
