/*
 * Base class for the two tab pages of the touch settings screen, and the factory that builds them
 * by index. Its lifecycle overrides only defer to TouchSettingBaseFragment.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;

public abstract class NileBaseSettingsFragment extends TouchSettingBaseFragment {
    /**
     * build fragment for showing.
     *
     * @param context context
     * @param index index
     * @return fragment.
     */
    public static NileBaseSettingsFragment createFragment(Context context, int index) {
        NileBaseSettingsFragment fragment = null;
        // Index 0 builds the double-tap page and 1 the long-press page; any other index returns
        // null before a Bundle is made, so callers must pass one of these two.
        switch (index) {
            case 1: {
                fragment = new NileTouchSettingsLongPressFragment();
                context.getString(R.string.nile_setting_long_click_left_ear);
                break;
            }
            case 0: {
                fragment = new NileTouchSettingsDoubleClickFragment();
                context.getString(R.string.nile_setting_powder_double_click);
                break;
            }
            default:
                return fragment;
        }
        if (fragment == null) {
            return null;
        }
        // Each page gets an empty argument Bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
