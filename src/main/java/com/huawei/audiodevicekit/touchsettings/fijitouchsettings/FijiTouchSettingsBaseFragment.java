/*
 * Base class for the touch-setting tab fragments, with a static factory that maps a module code to
 * a concrete subclass: 0 gives double-click, 1 gives slide and 3 gives pinch. The factory puts the
 * localized title and the code into the new fragment's arguments under ARGUMENT_TITLE and
 * ARGUMENT_TYPE.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * FijiTouchSettingsBaseFragment
 */
public abstract class FijiTouchSettingsBaseFragment extends TouchSettingBaseFragment {
    static final int MODULE_DOUBLE = 0;

    static final int MODULE_SLIDE = 1;

    /**
     * No factory case uses 2, so createFragment(context, 2) reaches the default branch and returns
     * null.
     */
    static final int MODULE_PINCH = 3;

    private static final String TAG = FijiTouchSettingsBaseFragment.class.getSimpleName();

    /**
     * createFragment
     */
    static FijiTouchSettingsBaseFragment createFragment(Context context, int fragmentType) {
        String fragmentTitle = "";
        FijiTouchSettingsBaseFragment fragment = null;
        switch (fragmentType) {
            case MODULE_PINCH: {
                fragment = new FijiTouchSettingsPinchFragment();
                fragmentTitle = context.getString(R.string.fiji_touch_settings_title_light_hold);
                break;
            }
            case MODULE_DOUBLE: {
                fragment = new FijiTouchSettingsDoubleClickFragment();
                fragmentTitle = context.getString(R.string.fiji_touch_settings_title_double_click);
                break;
            }
            case MODULE_SLIDE: {
                fragment = new FijiTouchSettingsSlideFragment();
                fragmentTitle = context.getString(R.string.fiji_touch_settings_title_slide);
                break;
            }
            default:
                break;
        }

        // Unknown codes return null with no arguments set, so callers receive null.
        if (fragment == null) {
            return fragment;
        }
        // Arguments are set right after construction, before the fragment is handed back and
        // attached. For example, MODULE_SLIDE yields a slide fragment whose ARGUMENT_TYPE is 1.
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putString("ARGUMENT_TITLE", fragmentTitle);
        fragmentBundle.putInt("ARGUMENT_TYPE", fragmentType);
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy");
    }
}
