/*
 * Shared base for the three touch-setting pages. A factory maps a page type to a concrete fragment
 * and stores its title and type as arguments. Common view setup loads the headset image into the
 * animation view and shows the holding-guide row only when the product ships the guide video.
 * Subclasses schedule their animations through postDelayedRun, check isHeadsetPicLoaded, then call
 * stopAnimation and showAnimContainer before starting their own animators. The how-to-hold button
 * forwards to the hosting activity's gesture guide.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.config.ImageLoader;
import app.config.ResourceLocator;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.ImageAnim;

/**
 * Touch setting content
 *
 */
public abstract class MermaidTouchSettingsFragmentBase extends BaseFragment {
    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    ImageAnim animView;
    RelativeLayout animContainer;
    /**
     * Created in onCreate; postDelayedRun depends on it, so subclasses may call that only after
     * super.onCreate has run.
     */
    private Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    protected void initView(View view) {
        animView = view.findViewById(R.id.image_anim);
        animContainer = view.findViewById(R.id.rl_anim_view);

        // A subclass layout may lack the animation view; then no image is loaded,
        // isHeadsetPicLoaded stays false and the subclass animations are skipped.
        if (animView != null) {
            ImageLoader.getInstance().loadImage(animView.getHeadsetPic(),
                    Plugin.get(CurrentDeviceApi.class).getProductId(), "mermaid_touchsettings_main".concat(".png"));
        }

        LinearLayout layoutGuidance = view.findViewById(R.id.layout_guidance);
        View buttonHowToHold = view.findViewById(R.id.tv_how_to_hold);
        buttonHowToHold.setOnClickListener(view1 -> onHowToHoldClick(view1));

        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        // Tablets look for the _hm variant of the video, so for the same product the row can be
        // visible on a phone and hidden on a tablet.
        boolean existVideo = ResourceLocator.getInstance().resourceExists(productId,
                DisplayUtils.isTablet(getContext()) ? "take_out_earbuds_hm.mp4" : "take_out_earbuds.mp4");
        layoutGuidance.setVisibility(existVideo ? View.VISIBLE : View.GONE);
    }

    private void onHowToHoldClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MermaidTouchSettingsActivity) {
            ((MermaidTouchSettingsActivity)activity).openGestureGuidance();
        }
    }

    /**
     * Only types 0, 1 and 3 are mapped; any other value, 2 included, yields null with no arguments
     * attached, so callers must pass one of these three.
     */
    static MermaidTouchSettingsFragmentBase createFragment(Context context, int fragmentType) {
        MermaidTouchSettingsFragmentBase fragment = null;
        String title = "";
        switch (fragmentType) {
        case 0:
            fragment = new MermaidTouchSettingsFragmentLightHold();
            title = context.getString(R.string.m1_touch_settings_light_title);
            break;
        case 1:
            fragment = new MermaidTouchSettingsFragmentLongHold();
            title = context.getString(R.string.m1_touch_settings_pressed_title);
            break;
        case 3:
            fragment = new MermaidTouchSettingsFragmentSlide();
            title = context.getString(R.string.base_touch_setting_slide_title);
            break;
        default:
                break;
        }
        if (null == fragment) {
            return fragment;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putInt(ARGUMENT_TYPE, fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    void postDelayedRun(Runnable runnable) {
        // The task runs 100 ms later on the handler's thread, after onCreate has returned; if the
        // view or image is still not ready then, the subclasses' checks skip the animation and
        // nothing retries it.
        handler.postDelayed(() -> runIfNotNull(runnable), 100);
    }

    private static void runIfNotNull(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * A non-null drawable on the headset picture is the readiness signal: animations start only
     * once the image loader has set it.
     */
    boolean isHeadsetPicLoaded() {
        if (animView != null) {
            return animView.getHeadsetPic().getDrawable() != null;
        }
        return false;
    }

    void showAnimContainer() {
        if (animContainer != null) {
            animContainer.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimation() {
        if (animView != null) {
            animView.clearAnimations();
        }
    }
}
