/*
 * Base fragment for the lockable headset's touch settings pages: it builds the right page for a
 * tab type, stores the title and type as arguments, and loads the headset image into the animation
 * view. The image is loaded in initViews and again in each onResume using the statistics key set
 * by the subclass. postRunnable relies on the Handler made in onCreate, and stopAnim and
 * showAnimLayout rely on the views found in initViews.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.touchsettings.roctouchsettings.anc.RocTouchSettingsAncFragment;
import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Base Roc touch setting fragment
 */
public abstract class RocTouchSettingsBaseFragment extends TouchSettingBaseFragment {
    private static final String TAG = RocTouchSettingsBaseFragment.class.getSimpleName();
    protected Handler handler;
    protected ImageAnim animImage;
    private RelativeLayout animLayout;
    /**
     * Null until a subclass calls setStatisticsKey, and then used as the first argument of every
     * headset image load.
     */
    private String statisticsKey;
    private boolean animVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, " --- onResume() ---");
        // Reloads the image each time the page comes back, so a key set after initViews is still
        // used.
        TouchSettingUtils.loadHeadsetImage(statisticsKey, "roc_touchsettings_main", animImage, animVisible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        handler = new Handler();
    }

    /**
     *  initViews
     * @param view View
     */
    @Override
    protected void initViews(View view) {
        // Set before the load so the image is always requested as visible.
        animVisible = true;
        animLayout = view.findViewById(R.id.rl_anim_view);
        animImage = view.findViewById(R.id.image_anim);
        TouchSettingUtils.loadHeadsetImage(statisticsKey, "roc_touchsettings_main", animImage, animVisible);
    }

    /**
     * 检测是否有耳机图片
     *
     * @return boolean
     */
    protected boolean hasHeadsetPic() {
        // True only once the animation view exists and its headset image has a drawable.
        return animImage != null && animImage.getHeadsetPic().getDrawable() != null;
    }

    /**
     * 延迟Runnable执行
     * @param runnable Runnable
     */
    protected void postRunnable(Runnable runnable) {
        // Delays the task by 100 ms on the Handler from onCreate; calling this before onCreate
        // would find no Handler.
        handler.postDelayed(() -> {
            if (runnable != null) {
                runnable.run();
            }
        }, 100);
    }

    /**
     * 停止动画
     */
    protected void stopAnim() {
        if (animImage != null) {
            // Safe to call before initViews or after the view is gone, since a missing view is
            // skipped.
            animImage.clearAnimations();
        }
    }

    protected void setStatisticsKey(String statisticsKey) {
        this.statisticsKey = statisticsKey;
    }

    /**
     * Builds a page for type 0 (double-click), 1 (long-press), 2 (slide) or 4 (noise control),
     * with the matching title. Type 3 and any other value return null without a bundle.
     */
    static RocTouchSettingsBaseFragment createFragment(Context context, int type) {
        RocTouchSettingsBaseFragment fragment = null;
        String title = "";
        switch (type) {
            case 1:
                fragment = new RocTouchSettingsLongPressFragment();
                title = context.getString(R.string.roc_touch_settings_press_title);
                break;
            case 0:
                fragment = new RocTouchSettingsDoubleClickFragment();
                title = context.getString(R.string.roc_touch_settings_double_click_title);
                break;
            case 2:
                fragment = new RocTouchSettingsSlideFragment();
                title = context.getString(R.string.base_touch_setting_slide_title);
                break;
            case 4:
                fragment = new RocTouchSettingsAncFragment();
                title = context.getString(R.string.anc_title);
                break;
            default:
                break;
        }
        if (fragment == null) {
            return fragment;
        }
        // The arguments store the title under ARGUMENT_TITLE and the type under ARGUMENT_TYPE; for
        // example, type 2 stores the slide title and 2.
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_TITLE", title);
        bundle.putInt("ARGUMENT_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void showAnimLayout() {
        // Does nothing until initViews has found the layout.
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
    }
}
