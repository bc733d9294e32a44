/*
 * ViewModel that reads and sets the spatial audio flag for one device address through a MediaApi
 * service, which it creates lazily through DRouterHelper. setCallbackAndAddress supplies the
 * address and the listener that the other methods use. queryStatus registers a flag listener whose
 * results go to that listener on the UI thread. setSpatialAudioEnabled writes the flag.
 */
package com.huawei.audiodevicekit.laboratory.viewmodel;

import androidx.lifecycle.ViewModel;

import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.laboratory.listener2.OnStateChangeListener;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class AudioLaboratoryViewModel extends ViewModel {
    /**
     * Stays null if the route cannot be resolved, and then both public calls do nothing.
     */
    private MediaApi spatialAudioApi;

    private OnStateChangeListener spatialAudioListener;

    private String address;

    private void ensureSpatialAudioApi() {
        if (spatialAudioApi == null) {
            spatialAudioApi = DRouterHelper.create(MediaApi.class, "/spatialaudioapi/service/SpatialAudioApi");
        }
    }

    /**
     * 设置空间音频开关
     *
     * @param isChecked 空间音频状态
     */
    public void setSpatialAudioEnabled(boolean isChecked) {
        ensureSpatialAudioApi();
        if (spatialAudioApi != null) {
            // Uses whatever address was stored last, which is null if setCallbackAndAddress has
            // not run.
            spatialAudioApi.setFlag(address, isChecked);
        }
    }

    /**
     * 查询空间音频状态
     */
    public void queryStatus() {
        ensureSpatialAudioApi();
        if (spatialAudioApi != null) {
            // Each call registers a new flag listener. The lambda reads spatialAudioListener when
            // it fires, so the listener must be set before then.
            spatialAudioApi.registerFlagListener(address, isEnable -> {
                ThreadUtils.runOnUiThread(() -> spatialAudioListener.onStateChanged(isEnable));
            });
        }
    }

    /**
     * 设置空间音频开关变化的回调
     *
     * @param listener 回调函数
     * @param address  设备地址
     */
    public void setCallbackAndAddress(OnStateChangeListener listener, String address) {
        this.spatialAudioListener = listener;
        this.address = address;
    }
}
