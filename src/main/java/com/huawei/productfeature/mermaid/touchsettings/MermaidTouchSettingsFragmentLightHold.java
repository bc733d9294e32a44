/*
 * Light-hold page: uses its own layout and, once the headset image has loaded, starts the
 * light-hold animation on the bottom anchor and its back counterpart of the shared animation view.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.productfeature.R;
import com.huawei.uilib.anim.AnimUtils;

/**
 * Touch setting light hold content
 *
 */
public class MermaidTouchSettingsFragmentLightHold extends MermaidTouchSettingsFragmentBase {

    @Override
    protected int getLayoutId() {
        return R.layout.mermaid_fragment_touchsettings_light_hold;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postDelayedRun(() -> onAnimReady());
    }

    /**
     * Running animations are cleared first so starting again does not stack new animators on the
     * same anchors.
     */
    private void onAnimReady() {
        if (isHeadsetPicLoaded()) {
            stopAnimation();
            showAnimContainer();
            AnimUtils.startLightHoldAnim(animView.getAnchorViewBottom());
            AnimUtils.startLightHoldAnim(animView.getAnchorViewBottomBack());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }
}
