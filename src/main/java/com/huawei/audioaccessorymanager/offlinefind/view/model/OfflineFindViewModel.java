/*
 * Declares the data operations behind the offline-find screen. Its Callback hands back results
 * that arrive later or come from a cache: activation status, privacy sign result, URL, switch
 * state and parsed device state.
 */
package com.huawei.audioaccessorymanager.offlinefind.view.model;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * OfflineFindViewModel
 */
public interface OfflineFindViewModel extends Model {

    /**
     * Returns its answer directly, unlike the void queries, which report only through Callback.
     */
    boolean getStateFromHms(Context context, String model);

    void getOfflineFindUrl(int isManualActivation);

    void getOfflineSwitch();

    boolean isAgreeOfflinePrivacy();

    void registerChangeListener(String deviceMac);

    void unregisterListener();

    void getCacheData();

    void registerPrivacySignListener();

    void setOfflineSwitch(int value);

    void otherEntranceStartOfflineService(OfflineFindState offlineFindState);

    interface Callback {
        void onOfflineFindStatus(boolean isActivated);

        void onPrivacySignResult(boolean isSigned);

        void onGetOfflineUrlSuccess(String url);

        void onGetOfflineSwitchSuccess(boolean offlineSwitch);

        void onGetOfflineDataSuccess(OfflineFindState offlineFindState);
    }
}
