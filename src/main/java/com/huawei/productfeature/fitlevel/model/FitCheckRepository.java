/*
 * Carries out each FitCheckModel request by calling the matching MbbProtocolApi method for the
 * current device's MAC and relaying the answer to the FitCheckCallback given at construction.
 * Success passes the device object straight through; failure passes the error code. Failed wear
 * status queries and failed fit check starts also send a big-data event naming the button and
 * menu; exit and volume detect failures are only forwarded. Exit reuses the fit check settings
 * callbacks.
 */
package com.huawei.productfeature.fitlevel.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarplugFitCheckSettingsResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 首戴
 *
 */
public class FitCheckRepository implements FitCheckModel {
    /**
     * Receives every result and error from the four requests; the constructor is the only place it
     * is set.
     */
    private FitCheckModel.FitCheckCallback callback;

    public FitCheckRepository(FitCheckModel.FitCheckCallback callback) {
        this.callback = callback;

    }

    @Override
    public void queryWearDetectionStatus() {
        MbbProtocolApi.getInstance().getWearDetectionStatus(getCurrentDeviceMac(),
                new ResultCallback<WearDetectionStatus>() {
                    @Override
                    public void onSuccess(WearDetectionStatus wearInfo) {
                        callback.onWearDetectionStatus(wearInfo);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        callback.onWearDetectionFail(errorCode);
                        // Capacity 2 matches the two entries; the event carries the map's toString
                        // text rather than the map itself.
                        Map<String, String> map = new HashMap<>(2);
                        map.put("ButtonName", "wearDetectionStatusQuery");
                        map.put("MenuName", " MermaidFitLevelWearDetectionRepository");
                        // Both failure reports share this event id and menu name, so only
                        // ButtonName tells the two queries apart.
                        BigDataReporter2.dotEvent("99104012", map.toString());
                    }
                });
    }

    @Override
    public void queryFitCheckSettings() {
        MbbProtocolApi.getInstance().setEarplugFitCheck(getCurrentDeviceMac(),
                new ResultCallback<EarplugFitCheckSettingsResult>() {
                    @Override
                    public void onSuccess(EarplugFitCheckSettingsResult wearInfo) {
                        callback.onFitCheckSettings(wearInfo);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        callback.onFitCheckSettingsFail(errorCode);
                        Map<String, String> map = new HashMap<>(2);
                        map.put("ButtonName", "earplugFitCheckSettings");
                        map.put("MenuName", " MermaidFitLevelWearDetectionRepository");
                        BigDataReporter2.dotEvent("99104012", map.toString());
                    }
                });
    }

    @Override
    public void exitFitCheckService() {
        // Exit replies go to the same onFitCheckSettings and onFitCheckSettingsFail methods as a
        // fit check start, so the presenter handles them by result value alone.
        MbbProtocolApi.getInstance().getEarplugFitCheckExit(getCurrentDeviceMac(),
                new ResultCallback<EarplugFitCheckSettingsResult>() {
                    @Override
                    public void onSuccess(EarplugFitCheckSettingsResult wearInfo) {
                        callback.onFitCheckSettings(wearInfo);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        callback.onFitCheckSettingsFail(errorCode);
                    }
                });
    }

    @Override
    public void queryVolumeDetect() {
        // The reply object goes to onVolumeDetect, where the presenter reads its result; failures
        // send no big-data event.
        MbbProtocolApi.getInstance().getVolumeDetectVersion(getCurrentDeviceMac(),
                new ResultCallback<VolumeDetect2>() {
                    @Override
                    public void onSuccess(VolumeDetect2 wearInfo) {
                        callback.onVolumeDetect(wearInfo);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        callback.onVolumeDetectFail(errorCode);
                    }
                });
    }
}
