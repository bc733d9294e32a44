/*
 * Base class for the touch setting pages. The static factory picks the concrete page for a type
 * number and packs the title and type into the fragment's arguments. showApng loads an animated
 * image whose file name depends on dark mode. Subclasses can replace the two image name fields
 * before calling showApng to show their own animation. The animation container becomes visible
 * only when the resolved file exists, so pages without the resource keep whatever visibility their
 * layout gives that container.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.TouchSettingBaseFragment;
import com.huawei.audiodevicekit.utils.FileUtils;

/**
 * fiji lite base fragment
 * fiji lite base fragment
 */
public abstract class FijLiteTouchSettingsBaseFragment extends TouchSettingBaseFragment {

    /**
     * Default image names, used unless a subclass assigns its own before showApng runs; showApng
     * reads them on every call.
     */
    protected String normalImageName = "evain_touch_hold.png";
    protected String darkImageName = "evain_touch_hold_dark.png";

    /**
     * Maps 0 to double click, 2 to long hold, 1 to slide and 3 to the pinch page, each with its
     * own title string. Any other type leaves fragment null, so the method returns null and no
     * arguments are built.
     */
    static FijLiteTouchSettingsBaseFragment newFragment(Context context, int type) {
        FijLiteTouchSettingsBaseFragment fragment = null;
        String title = "";
        switch (type) {
            case 0:
                fragment = new FijLiteTouchSettingsDoubleClickFragment();
                title = context.getString(R.string.fiji_touch_settings_title_double_click);
                break;
            case 2:
                fragment = new FijLiteTouchSettingsLongHoldFragment();
                title = context.getString(R.string.nile_setting_long_click);
                break;
            case 1:
                fragment = new FijLiteTouchSettingsSlideFragment();
                title = context.getString(R.string.fiji_touch_settings_title_slide);
                break;
            case 3:
                fragment = new FijLiteTouchSettingsPinchFragment();
                title = context.getString(R.string.fiji_touch_settings_title_light_hold);
                break;
            default:
                break;
        }
        // Stores the title under "ARGUMENT_TITLE" and the type under "ARGUMENT_TYPE", so the
        // fragment can read both back from its arguments after creation.
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_TITLE", title);
            bundle.putInt("ARGUMENT_TYPE", type);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Chooses darkImageName in dark mode and normalImageName otherwise, then resolves that name to
     * a file path through ResourceLocator under the "ZCA0" key.
     */
    protected void showApng(ApngImageView imageView, View animContainer) {
        String path;
        if (DisplayUtils.isDarkMode(getContext())) {
            path = ResourceLocator.getInstance().ensureResourcePath("ZCA0", darkImageName);
        } else {
            path = ResourceLocator.getInstance().ensureResourcePath("ZCA0", normalImageName);
        }
        // An empty path or a missing file skips both steps, so the image is not set and the
        // container's visibility is left as it was.
        if (!TextUtils.isEmpty(path) && FileUtils.isFileExist(path)) {
            imageView.setApngFile(path);
            animContainer.setVisibility(View.VISIBLE);
        }
    }

}
