/*
 * Double-click page of the lockable headset's touch settings. When it is created it schedules a
 * check 100 ms later: if the headset image has loaded by then, it stops any running animation,
 * reveals the animation area and starts a heartbeat on the image's lower anchor view. On destroy
 * it clears the animations again.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;

/**
 * RocTouchSettingsDoubleClickFragment
 *
 */
public class RocTouchSettingsDoubleClickFragment extends RocTouchSettingsBaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.roc_touchsettings_doubleclick_fragment;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        // Adjusts the column margins of the page's root layout, passing the fragment's context.
        DisplayUtils.adjustPadMargins(getContext(), root.findViewById(R.id.hw_colum_ll));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the delay instead of directly in onCreate, because the animation views are
        // only found later, in initViews.
        postRunnable(() -> {
            if (hasHeadsetPic()) {
                // Clears any earlier animation first, so the heartbeat does not run on top of it.
                stopAnim();
                showAnimLayout();
                AnimationHelper.startHeartbeat(animImage.getAnchorViewBottom());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the heartbeat so it does not keep running after the page is gone.
        stopAnim();
    }
}
