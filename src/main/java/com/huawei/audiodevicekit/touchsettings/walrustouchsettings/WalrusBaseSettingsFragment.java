/*
 * Base for Walrus touch-setting pages. A static factory builds the double-click page (type 0) or
 * the long-press page (type 1) and packs the title, type and product ID into its arguments bundle
 * for the page to read later. It shares the same Timer lifecycle as the Shark base: onPause
 * cancels and clears the current task, onDestroy cancels the Timer, and subclasses reschedule in
 * onResume.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Walrus触控设置基础fragment
 */
public abstract class WalrusBaseSettingsFragment extends TouchSettingBaseFragment {
    /**
     * TAG
     */
    private static final String TAG = "WalrusBaseSettingsFragment";

    /**
     * Each fragment instance has its own Timer. Once onDestroy cancels it, the Timer cannot
     * schedule again.
     */
    Timer timer = new Timer();
    TimerTask timerTask;
    private String productId;

    /**
     * 创建fragment
     *
     * @param context   Context
     * @param type      0为双击设置，1为长按设置
     * @param productId 产品ID
     */
    protected static WalrusBaseSettingsFragment createFragment(Context context, int type, String productId) {
        WalrusBaseSettingsFragment fragment = null;
        String title = "";
        // Types other than 0 and 1 return null with an empty title and no bundle.
        if (type == 0) {
            fragment = new WalrusTouchSettingsDoubleClickFragment();
            title = context.getString(R.string.walrus_settings_double_click);
        } else if (type == 1) {
            fragment = new WalrusTouchSettingsLongClickFragment();
            title = context.getString(R.string.hero_touch_settings_press_title);
        }
        if (fragment == null) {
            return fragment;
        }
        Bundle bundle = new Bundle();
        // These keys must match what the pages read. The double-click page looks up "PRODUCT_ID"
        // to choose its tip image.
        bundle.putString("ARGUMENT_TITLE", title);
        bundle.putInt("ARGUMENT_TYPE", type);
        bundle.putString("PRODUCT_ID", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        LogUtils.d(TAG, "productId = " + productId);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the ripple refresh while the page is hidden. The subclass's onResume cancels any
        // leftover task and schedules a fresh one.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


}
