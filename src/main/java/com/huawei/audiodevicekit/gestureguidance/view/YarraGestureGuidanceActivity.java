/*
 * Routed guidance activity for a neckband device, which supplies a NeckBandGuidancePresenter
 * through createPresenter. The loading step is a NeckBandGuidanceWearFragment with a single left
 * icon. The intro step is a NeckBandPracticeFragment whose arguments carry both the MAC and the
 * productId. getPracticeFragment returns null, but first starts loading the product's
 * configuration. When that load completes, it logs the default gesture-guide music name.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.GuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.NeckBandGuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.NeckBandGuidanceWearFragment;
import com.huawei.audiodevicekit.utils.LogUtils;

@Router(path = "/gestureguidance/activity/YarraGestureGuidanceActivity")
public class YarraGestureGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getLoadingFragment() {
        return NeckBandGuidanceWearFragment.createWithLeftIcon("ota_device_icon.png",
                R.string.mermaid_start_practicing, R.string.hero_when_ready);
    }

    @Override
    protected Fragment getIntroFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        // productId is passed along with the MAC here, unlike the Nemo and Piano factories, which
        // pass only "mac".
        bundle.putString("productId", productId);

        return NeckBandPracticeFragment.newInstance(bundle);
    }

    @Override
    protected Fragment getPracticeFragment() {
        // The null below is returned without waiting for this load; the callback only logs.
        ConfigManager.getInstance().loadConfig(productId, (configBean) -> {
            LogUtils.debug(
                    "YarraGestureGuidanceActivity",
                    "preload configuration， musicName:" + configBean.getGestureGuide().getMusicDefault());
        });

        return null;
    }

    @Override
    protected Fragment getNextFragment() {
        // Null, so no step is supplied after the practice step.
        return null;
    }

    @Override
    public GuidancePresenter createPresenter() {
        return new NeckBandGuidancePresenter();
    }
}
