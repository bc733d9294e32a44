/*
 * Display operations for a nearby device screen, built on ContextView: progress, power state,
 * pairing, welcome and product cards, strategies, reconnect and disconnect prompts, battery,
 * other-entrance and connected cards, and hiding or dismissing the window. Most of them take the
 * event info or bean to render.
 */
package com.huawei.audionearby.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.libresource.bean.NearbyBean;

public interface NearbyDeviceView extends ContextView {

    void updateProgress(NearbyEventInfo nearbyEventInfo, int progress);

    void setPowerState(NearbyEventInfo nearbyEventInfo, boolean isCharging);

    void showPairSuccess(final NearbyEventInfo eventInfo);

      void showUnsupported();

    void showWelcome(final NearbyEventInfo eventInfo);

    void showProductCard(NearbyEventInfo eventInfo, NearbyBean nearbyBean, int eventId);

    void showStrategy(final StrategyBean strategy);

    void showReconnect();

      void showDisconnectDialog(final NearbyEventInfo eventInfo);

    void dismiss();

    void showNearbyBean(NearbyBean nearbyBean);

    void showBattery(DeviceBatteryInfo deviceBatteryInfo);

    void hideWindow();

    void showOtherEntrance(NearbyEventInfo eventInfo);

    void showConnectedCard(NearbyEventInfo eventInfo);

}
