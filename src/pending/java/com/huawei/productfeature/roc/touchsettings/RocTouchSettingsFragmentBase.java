/*
 * Base class for the Roc touch-control fragments. The static factory maps a TYPE constant to a
 * subclass and stores the tab title and type in its arguments bundle. initView binds the animation
 * views and requests the headset picture named through setImageName, falling back to
 * "roc_touchsettings_main". setUserVisibleHint repeats that request whenever visibility changes.
 * Subclasses wait with runDelayed, check isImageShown, then call stopAnimation and showAnimLayout
 * before playing their own animation.
 */
package com.huawei.productfeature.roc.touchsettings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.StringUtils;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.image.ImageResourceLoader;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productfeature.R;
import com.huawei.productfeature.roc.touchsettings.anc.RocTouchSettingsFragmentAnc;
import com.huawei.uilib.widget.ImageAnim;

/**
 * Base class for all touch control fragments in Roc series earphones.
 */
public abstract class RocTouchSettingsFragmentBase extends BaseFragment {

    /**
     * Key under which create stores the tab title string in the fragment's arguments.
     */
    static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";

    /**
     * Key under which create stores the TYPE value in the fragment's arguments.
     */
    static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";

    static final int TYPE_DOUBLE_CLICK = 0;

    static final int TYPE_LONG_CLICK = 1;

    static final int TYPE_SLIDE = 2;

    /**
     * This value is what create expects for the ANC tab, and it is stored as-is under
     * ARGUMENT_TYPE.
     */
    static final int TYPE_ANC = 4;

    private static final String TAG = "RocTouchSettingsFragmentBase";

    protected ImageAnim imageAnim;

    protected Handler handler;

    RelativeLayout animLayout;

    private String imageName;

    private Context context;

    private boolean viewReady = false;

    /**
     * The context is used only to read title strings. An unknown type returns null before any
     * bundle is built, so callers must handle null.
     */
    static RocTouchSettingsFragmentBase create(Context context, int type) {
        RocTouchSettingsFragmentBase fragment;
        String title;
        switch (type) {
            case TYPE_DOUBLE_CLICK:
                fragment = new RocTouchSettingsFragmentDoubleClick();
                title = context.getString(R.string.roc_touch_settings_double_click_title);
                break;
            case TYPE_LONG_CLICK:
                fragment = new RocTouchSettingsFragmentLongPress();
                title = context.getString(R.string.roc_touch_settings_press_title);
                break;
            case TYPE_SLIDE:
                fragment = new RocTouchSettingsFragmentSlide();
                title = context.getString(R.string.base_touch_setting_slide_title);
                break;
            case TYPE_ANC:
                fragment = new RocTouchSettingsFragmentAnc();
                title = context.getString(R.string.anc_title);
                break;
            default:
                fragment = null;
                title = "";
                break;
        }

        // if fragment is null, return null.
        if (fragment == null) {
            return null;
        }

        // set arguments
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putInt(ARGUMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        handler = new Handler();
    }

    @Override
    protected void initView(View root) {
        viewReady = true;
        animLayout = root.findViewById(R.id.rl_anim_view);
        imageAnim = root.findViewById(R.id.image_anim);
        loadImage(imageName);
    }

    /**
     * The name is read at the next loadImage call, from initView or setUserVisibleHint. Once a
     * picture is loaded a new name has no effect, because loadImage skips views that already hold
     * a drawable.
     */
    protected void setImageName(String imageName) {
        this.imageName = imageName;
    }

    protected void runDelayed(Runnable runnable) {
        // Waits 100 ms on the handler made in onCreate, so it must not be called earlier. A null
        // runnable is ignored.
        handler.postDelayed(() -> runSafely(runnable), 100);
    }

    private static void runSafely(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.i(TAG, " --- setUserVisibleHint() ---");
        // This can be called before the view exists. loadImage then does nothing because imageAnim
        // is null or viewReady is false, and initView makes the request later.
        loadImage(imageName);
    }

    private void loadImage(String imgName) {
        if (StringUtils.isEmpty(imgName)) {
            imgName = "roc_touchsettings_main";
        }
        if (imageAnim != null) {
            Drawable drawable = imageAnim.getHeadsetPic().getDrawable();
            // Fetches only when the view is bound and the picture view is empty, so repeated
            // visibility changes never reload the image.
            if (viewReady && drawable == null) {
                Logger.i(TAG, " --- loadImg() --- ");
                String pictureCode = DeviceInfoManager.getInstance().getProductCode();
                ImageResourceLoader.getInstance().loadImage(imageAnim.getHeadsetPic(), pictureCode, imgName + ".png");
            }
        }
    }

    protected boolean isImageShown() {
        // Becomes true only after the loader has placed a drawable in the headset picture view.
        return imageAnim != null && imageAnim.getHeadsetPic().getDrawable() != null;
    }

    protected void showAnimLayout() {
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void stopAnimation() {
        // Null-checked because subclasses call this from onDestroy and before starting animations,
        // when the view may not have been bound.
        if (imageAnim != null) {
            imageAnim.stopAnim();
        }
    }
}
