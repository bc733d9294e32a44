/*
 * Shared base for the Otter touch-setting fragments. The static factory maps a touch type to a
 * concrete subclass. onCreate captures the host activity and a Handler. initView binds the
 * animation views and requests the main headset picture, which is fetched only once the view is
 * bound and the picture view is still empty. Subclasses then combine postRunnable, isImageLoaded
 * and showAnimLayout: they wait 100 ms, check whether the picture has arrived, and only then
 * reveal the animation container.
 */
package com.huawei.productfeature.otter.touchsettings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.StringUtils;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.image.ImageResourceLoader;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.ImageAnim;

public abstract class OtterTouchSettingsFragmentBase extends BaseFragment {
    Context context;

    protected ImageAnim imageAnim;

    RelativeLayout animLayout;

    private Handler handler;

    private boolean viewReady = false;

    /**
     * Type 0 gives the double-click fragment and 1 the long-click fragment. Any other value
     * returns null, so callers must check the result. No arguments bundle is attached and the
     * context parameter is not read.
     */
    protected static OtterTouchSettingsFragmentBase create(Context context, int mTouchType) {
        OtterTouchSettingsFragmentBase fragment;
        switch (mTouchType) {
            case 0:
                fragment = new OtterDoubleClickSettingFragmentBase();
                break;
            case 1:
                fragment = new OtterLongClickSettingFragmentBase();
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    protected void initView(View root) {
        // The flag is set before loadImage runs, because loadImage skips the fetch while viewReady
        // is false.
        viewReady = true;
        imageAnim = root.findViewById(R.id.image_anim);
        animLayout = root.findViewById(R.id.rl_anim_view);
        loadImage("otter_touchsettings_main");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The no-argument Handler binds to the looper of the thread running onCreate. postRunnable
        // depends on it, so it must not be called before onCreate.
        handler = new Handler();
    }

    /**
     * Returns the presenter only when the fragment is hosted by an OtterTouchSettingActivity. For
     * any other host, or before onCreate has set context, it returns null.
     */
    public OtterTouchPresenter getTouchActivity() {
        if (context instanceof OtterTouchSettingActivity) {
            return ((OtterTouchSettingActivity) context).getPresenter();
        }
        return null;
    }

    /**
     * An empty name falls back to the main picture. The fetch is skipped if the picture view
     * already holds a drawable, so repeated calls never reload or replace an image.
     */
    private void loadImage(String imgName) {
        if (StringUtils.isEmpty(imgName)) {
            imgName = "otter_touchsettings_main";
        }
        if (imageAnim != null) {
            Drawable mDrawableDefault = imageAnim.getHeadsetPic().getDrawable();
            if (viewReady && mDrawableDefault == null) {
                Logger.i("OtterTouchSettingsFragmentBase", " --- loadImg() --- ");
                String mProductCode = DeviceInfoManager.getInstance().getProductCode();
                // Product code "ZB05" is replaced with "ZA08", so for that device the picture is
                // looked up under the "ZA08" product code.
                if (TextUtils.equals(mProductCode, "ZB05")) {
                    mProductCode = "ZA08";
                }
                ImageResourceLoader.getInstance().loadImage(imageAnim.getHeadsetPic(), mProductCode, imgName + ".png");
            }
        }
    }

    void postRunnable(Runnable runnable) {
        // Defers the runnable by 100 ms on the fragment's handler. A null runnable is dropped
        // quietly by runSafely.
        handler.postDelayed(() -> runSafely(runnable), 100);
    }

    private static void runSafely(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    boolean isImageLoaded() {
        // Becomes true only once the loader has actually placed a drawable in the headset picture
        // view.
        return imageAnim != null && imageAnim.getHeadsetPic().getDrawable() != null;
    }

    void showAnimLayout() {
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
    }
}
