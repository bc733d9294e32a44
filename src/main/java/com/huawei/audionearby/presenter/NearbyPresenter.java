/*
 * Declares the presenter operations for the nearby device flow and, in View2, the display
 * callbacks that a presenter drives. NearbyPresenterImpl implements the outer interface and pushes
 * events to a View2. UsbEventHandler calls the same View2 while it reads an attached USB device.
 */
package com.huawei.audionearby.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.libresource.bean.NearbyBean;

public interface NearbyPresenter extends Model {

    /**
     * open the hms find network pairing page
     */
    void goHmsActivity2(OfflineFindState offlineFindState, Context context);

    /**
     * 停止扫描接口
     */
    void stopNearbyScan(NearbyEventInfo eventInfo);

    /**
     * In NearbyPresenterImpl this returns true only when the reflective share-audio call reports
     * Boolean true; every caught failure yields false.
     */
    boolean tryShareAudio(NearbyEventInfo eventInfo);

    /**
     * go to product settings pages.
     */
    void startDetailActivity(Context context, NearbyEventInfo eventInfo, NearbyBean nearbyBean);

    /**
     * Each callback receives the data that triggered it; finishActivity ends the screen when a USB
     * step fails.
     */
    interface View2 {

        void showNearbyDevice(NearbyBean nearbyBean);

        void showSettingsPage(NearbyEventInfo eventInfo);

        void showSearching(NearbyEventInfo eventInfo);

        void showSearchResult(NearbyEventInfo eventInfo);

        void showConnectSuccess(NearbyEventInfo eventInfo);

        void showPairFailure(NearbyEventInfo eventInfo);

        void showNoDevice(NearbyEventInfo eventInfo);

        void showConnectResult(NearbyEventInfo eventInfo, int code);

        void showPowerState(NearbyEventInfo eventInfo, boolean isCharging);

        void showBatteryLevel(DeviceBatteryInfo batteryInfo);

        void finishActivity();

        void applyStrategy(StrategyBean strategyBean);

        void showOtherEntrance(NearbyEventInfo eventInfo);
    }

}
