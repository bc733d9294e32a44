/*
 * Lists the two slide-gesture volume settings, volume control or none, each with a type code and a
 * label. It offers the same label/type conversion helpers as the touch function enums, which scan
 * values() in order and return the first match.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

public enum TouchVolumeMode {
    VOLUME_CONTROL {
        @Override
        public int getType() {
            return 0;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            // With the Catalan flag set, the label comes from the resource that REJECT_CALL uses
            // in TouchFunctionExtended. getStart must be called with the same flag used when the
            // text was shown, or txt is compared against the other resource's text.
            if (isCatlan) {
                return R.string.m1_touch_settings_light_twice_description1;
            }
            return R.string.base_touch_settings_slide_up_down_description;
        }
    },
    NONE {
        @Override
        public int getType() {
            return 255;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.fiji_touch_settings_no_function;
        }
    };

    /**
     * Only two labels are checked; anything else, including null, gives -1.
     */
    public static int getStart(@NonNull Context context, String txt, boolean isCatalan) {
        for (TouchVolumeMode enumType : TouchVolumeMode.values()) {
            if (TextUtils.equals(txt, context.getResources().getString(enumType.getNameResId(isCatalan)))) {
                return enumType.getType();
            }
        }
        return -1;
    }

    public static String getString(Context context, int type, boolean isCatalan) {
        for (TouchVolumeMode enumType : TouchVolumeMode.values()) {
            if (type == enumType.getType()) {
                return context.getResources().getString(enumType.getNameResId(isCatalan));
            }
        }
        return "";
    }

    public static boolean showTogglePromptDialog(int type) {
        for (TouchVolumeMode functionType : TouchVolumeMode.values()) {
            if (type == functionType.getType()) {
                return functionType.showTogglePromptDialog();
            }
        }
        return false;
    }


    public abstract int getType();

    public abstract int getNameResId(boolean isCatalan);

    /**
     * No constant overrides this, so showTogglePromptDialog(int) is false for every code.
     */
    public boolean showTogglePromptDialog() {
        return false;
    }
}
