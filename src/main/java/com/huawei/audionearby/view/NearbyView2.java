/*
 * Extends PresenterContract with callbacks for pairing, loading, connection state, device and
 * battery updates, errors and offline-find cancel. It also declares canShareAudio, which returns a
 * boolean for an event, goToDeviceDetail, which takes a Context, and applyStrategy2, which takes a
 * StrategyBean.
 */
package com.huawei.audionearby.view;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;

public interface NearbyView2 extends PresenterContract {
    void showPairing(NearbyEventInfo nearbyEventInfo);

    void showLoading();

    void showConnected(NearbyEventInfo nearbyEventInfo);

    void showDisconnected(NearbyEventInfo nearbyEventInfo);

    void updateDevice(NearbyEventInfo nearbyEventInfo);

    boolean canShareAudio(NearbyEventInfo nearbyEventInfo);

    void goToDeviceDetail(NearbyEventInfo nearbyEventInfo, Context context);

    void applyStrategy2(StrategyBean strategyBean);

    void showError();

    void showBatteryStatus(NearbyEventInfo nearbyEventInfo);

    void onOfflineFindCancel();

}
