/*
 * Double-click tab for Roc earphones. 100 ms after onCreate it checks whether the headset picture
 * is shown and, if so, plays the double-click animation on the lower anchor. It stops the
 * animation when destroyed.
 */
package com.huawei.productfeature.roc.touchsettings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.productfeature.R;
import com.huawei.uilib.anim.TouchAnimHelper;

/**
 * Double click fragment in roc series earphones.
 */
public class RocTouchSettingsFragmentDoubleClick extends RocTouchSettingsFragmentBase {
    @Override
    protected int getLayoutId() {
        return R.layout.roc_fragment_touchsettings_doubleclick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs only once. If the picture is not yet shown at that moment, no animation
        // is played.
        runDelayed(this::showAnimationOnReady);
    }

    private void showAnimationOnReady() {
        if (isImageShown()) {
            // Any running animation is stopped first, so the double-click animation starts from a
            // clean state.
            stopAnimation();
            showAnimLayout();
            TouchAnimHelper.playDoubleClickAnim(imageAnim.getAnchorViewBottom());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }
}
