/*
 * Defines a smaller touch function set that includes a heart rate entry, with the same label/type
 * conversion helpers as the other function enums. Lookups walk values() in declaration order and
 * return the first match. An unknown label gives -1 and an unknown type an empty string.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

public enum  TouchFunctionHeart {

    /**
     * Conversion always goes by getType(), never ordinal(); declaration order only matters when
     * two labels resolve to the same text.
     */
    FUNC_NOISE_CONTROL {
        @Override
        public int getType() {
            return 10;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.base_noise_control;
        }
    },

    FUNC_WAKE_UP_HIVOICE {
        @Override
        public int getType() {
            return 0;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            // The label here does not change with the Catalan flag, and no constant in this enum
            // reads it.
            return R.string.m1_touch_settings_pressed_voice_assistant;
        }
    },

    HEART_TEMP {
        @Override
        public int getType() {
            return 17;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.touch_settings_measure_heart_rate;
        }
    },

    /**
     * Carries code 15 and is the only constant here whose toggle prompt flag is true.
     */
    SHORT_AUDIO {
        @Override
        public int getType() {
            return 15;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.just_listen;
        }

        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },

    MUSIC_READ {
        @Override
        public int getType() {
            return 14;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.recognize_songs;
        }
    },

    FUNC_NO_FUNCTION {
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
     * txt is compared with each label resolved from context, so it must be in the current locale's
     * wording. A null or unmatched txt returns -1.
     */
    public static int getStart(@NonNull Context context, String txt, boolean isCatalan) {
        for (TouchFunctionHeart enumType : TouchFunctionHeart.values()) {
            if (TextUtils.equals(txt, context.getResources().getString(enumType.getNameResId(isCatalan)))) {
                return enumType.getType();
            }
        }
        return -1;
    }

    public static String getString(Context context, int type, boolean isCatalan) {
        for (TouchFunctionHeart enumType : TouchFunctionHeart.values()) {
            if (type == enumType.getType()) {
                return context.getResources().getString(enumType.getNameResId(isCatalan));
            }
        }
        return "";
    }

    public static boolean showTogglePromptDialog(int type) {
        for (TouchFunctionHeart functionType : TouchFunctionHeart.values()) {
            if (type == functionType.getType()) {
                return functionType.showTogglePromptDialog();
            }
        }
        return false;
    }

    /**
     * No constant overrides this or showPrivacyStatementDialog, so both are false for every member
     * of this enum.
     */
    public boolean isSpecialFeatures() {
        return false;
    }

    public boolean showTogglePromptDialog() {
        return false;
    }

    public boolean showPrivacyStatementDialog() {
        return false;
    }

    public abstract int getType();

    public abstract int getNameResId(boolean isCatalan);

}
