/*
 * Enum of laboratory features, each supplying its own UI row, a device support check and its
 * string key. addView appends the feature's view to a given LinearLayout. isSupport asks a routed
 * service about the device and, when the feature is supported, records its key for the address in
 * LaboratoryManager's cache before calling the listener with true. An unsupported feature or a
 * missing routed service produces no listener call at all, so callers never receive a false
 * result.
 */
package com.huawei.audiodevicekit.laboratory.constant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.listener2.OnSwitchListener;
import com.huawei.audiodevicekit.laboratory.manager.LaboratoryManager;
import com.huawei.audiodevicekit.laboratory.view.VolumeAdjustView;
import com.huawei.audiodevicekit.laboratory.viewmodel.AudioLaboratoryViewModel;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 实验室功能
 */
public enum LaboratoryType {
    SPATIAL_AUDIO {
        @Override
        public void addView(Context context, LinearLayout linearLayout,
            AudioLaboratoryViewModel viewModel) {
            if (linearLayout == null) {
                return;
            }
            //填充函数，将布局加载为view
            View view = LayoutInflater.from(context)
                .inflate(R.layout.audio_laboratory_spatial, linearLayout, false);
            // The cast is guarded, so a layout whose root is not a MultiUsageTextView adds
            // nothing.
            if (view instanceof MultiUsageTextView) {
                MultiUsageTextView spatialText = (MultiUsageTextView) view;
                // When the row is built, one event id is reported for its current checked state.
                BigDataReporter2.dotEvent("oper_key",
                        spatialText.getCheckedState() ? "55101001" : "55101002");
                // The handler reads the state before flipping it, so the event and the view model
                // both get the new value, and then the view is set to match. For example, a
                // checked row reports the id chosen for the unchecked case, disables spatial audio
                // in the view model, then shows as unchecked.
                spatialText.setOnCheckedClickListener(() -> {
                    BigDataReporter2.dotEvent("oper_key",
                            !spatialText.getCheckedState() ? "55301005" : "55301006");
                    viewModel.setSpatialAudioEnabled(!spatialText.getCheckedState());
                    spatialText.setCheckedState(!spatialText.getCheckedState());
                });
                linearLayout.addView(spatialText);
            }
        }

        @Override
        public void isSupport(String cacheAddress, String cacheName, OnSwitchListener listener) {
            MediaApi mediaApi = DRouterHelper.create(MediaApi.class,
                    "/spatialaudioapi/service/SpatialAudioApi");
            // A null service from the router ends the check silently, with no listener call.
            if (mediaApi == null) {
                return;
            }
            // A true flag caches the feature for this address before telling the listener; false
            // is only logged.
            mediaApi.unregisterFlagListener(cacheAddress, temp -> {
                if (temp) {
                    LaboratoryManager.getInstance().addCacheItem(cacheAddress, LaboratoryConstants.SPATIAL_AUDIO);
                    listener.onSwitchChanged(true);
                } else {
                    LogUtils.logDebug(LaboratoryConstants.TAG, "unSupport spatialAudio");
                }
            });
        }

        @Override
        public String getMode() {
            return LaboratoryConstants.SPATIAL_AUDIO;
        }
    }, CHANGE_VOLUME {
        @Override
        public void addView(Context context, LinearLayout linearLayout,
            AudioLaboratoryViewModel viewModel) {
            if (linearLayout == null) {
                return;
            }
            // The volume row is a self-contained view that needs neither the view model nor any
            // event wiring here.
            VolumeAdjustView volumeAdjustView = new VolumeAdjustView(context);
            linearLayout.addView(volumeAdjustView);
        }

        @Override
        public void isSupport(String cacheAddress, String cacheName, OnSwitchListener listener) {
            UpgradeApi upgradeApi = DRouterHelper.create(UpgradeApi.class,
                    "/touchsettings/service/TouchSettingHelper");
            if (upgradeApi == null) {
                return;
            }
            // The same four bytes that CommandBytes.getStatusCommand builds, sent below as a hex
            // string.
            byte[] status = {0x2b, (byte) 0xb2, 0x03, 0x01};
            String hexString = DeviceIdUtils.byteArrayToHex(status);
            // 查询开关状态，返回0或1时表示支持音量调节
            upgradeApi.checkUpdate(cacheAddress, (deviceMac, file, model, code) -> {
                if (code == 0 || code == 1) {
                    LaboratoryManager.getInstance().addCacheItem(cacheAddress, LaboratoryConstants.CHANGE_VOLUME);
                    listener.onSwitchChanged(true);
                }
            });
            // Sends the status query once the reply callback is in place; any reply code other
            // than 0 or 1 leaves the listener uncalled.
            upgradeApi.startUpgrade("volume_adjust", hexString, "", "");
        }

        @Override
        public String getMode() {
            return LaboratoryConstants.CHANGE_VOLUME;
        }
    };

    /**
     * 添加多种实验室类型
     *
     * @param context            上下文
     * @param linearLayout       布局
     * @param audioLaboratoryViewModel 视图模型
     */
    public abstract void addView(Context context, LinearLayout linearLayout,
        AudioLaboratoryViewModel audioLaboratoryViewModel);

    /**
     * 是否支持实验室功能
     *
     * @param cacheAddress mac地址
     * @param cacheName 名称
     * @param onSwitchListener 回调
     */
    public abstract void isSupport(String cacheAddress, String cacheName,
        OnSwitchListener onSwitchListener);

    /**
     * 当前实验室功能枚举类
     *
     * @return 实验室功能
     */
    public abstract String getMode();
}
