/*
 * Base fragment for the touch settings pages: it finds the animation views and loads the headset
 * image into them, and offers helpers to delay work, reveal the animation area and check whether
 * an image loaded. onCreate must run before postRunnable, because the Handler is created there,
 * and initViews must run before hasHeadsetPic or showAnimLayout can find their views.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;

/**
 * OtterTouchSettingsBaseFragment
 *
 */
public abstract class OtterTouchSettingsBaseFragment extends TouchSettingBaseFragment {
    protected ImageAnim animImage;
    RelativeLayout animLayout;
    Context activity;
    /**
     * Set to true in initViews before the image is loaded, so every load from this class asks for
     * a visible animation.
     */
    private boolean animVisible = false;
    private Handler handler;

    /**
     * Type 1 builds the long-press page and type 0 the double-click page. Any other type returns
     * null, so callers must check the result.
     */
    protected static OtterTouchSettingsBaseFragment createFragment(Context context, int type) {
        OtterTouchSettingsBaseFragment fragment = null;
        switch (type) {
            case 1:
                fragment = new OtterLongClickSettingFragment();
                break;
            case 0:
                fragment = new OtterDoubleClickSettingFragment();
                break;
            default:
                break;
        }
        return fragment;
    }

    void showAnimLayout() {
        // The view is found in initViews, so before that this does nothing.
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews(View root) {
        animVisible = true;
        animImage = root.findViewById(R.id.image_anim);
        animLayout = root.findViewById(R.id.rl_anim_view);
        // The same name is passed for both of the first two arguments.
        TouchSettingUtils.loadHeadsetImage("otter_touchsettings_main", "otter_touchsettings_main", animImage,
            animVisible);
    }

    void postRunnable(Runnable runnable) {
        // Runs the task on this fragment's Handler after 100 ms; a null runnable is skipped when
        // the delay ends instead of failing.
        handler.postDelayed(() -> {
            if (runnable != null) {
                runnable.run();
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Created without an explicit Looper, so it is tied to the thread that runs onCreate.
        handler = new Handler();
    }

    boolean hasHeadsetPic() {
        // True only when the animation view exists and its headset image view has a drawable,
        // meaning the image load has finished.
        return animImage != null && animImage.getHeadsetPic().getDrawable() != null;
    }
}
