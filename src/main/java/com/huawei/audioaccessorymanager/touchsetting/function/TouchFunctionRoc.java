/*
 * Lists the touch functions for this device family, each with a type code, a label resource and
 * three flags (special feature, toggle prompt, privacy statement) that default to false. The
 * static helpers turn a shown label into a type code, a code back into its label, and a code into
 * its toggle prompt flag. Each helper scans values() in declaration order and returns the first
 * match. The codes match those of TouchFunctionExtended, but there are no volume entries and some
 * labels differ.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

public enum  TouchFunctionRoc {


    /**
     * Helpers match on getType(), never ordinal(); the codes used here are 0 to 3, 7, 9 to 11, 13
     * to 15 and 255.
     */
    PLAY_STOP {
        @Override
        public int getType() {
            return 1;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.fiji_touch_settings_play_pause;
        }
    },

    NEXT {
        @Override
        public int getType() {
            return 2;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.otter_touch_settings_next;
        }
    },

    PREVIOUS {
        @Override
        public int getType() {
            return 7;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.otter_touch_settings_previous;
        }
    },

    VOICE_ASSISTANT {
        @Override
        public int getType() {
            return 0;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            // Only this constant reads the Catalan flag, switching to another label resource when
            // it is set. getStart must therefore be called with the same flag that was used to
            // display the text.
            if (isCatlan) {
                return R.string.roc_double_click_description1;
            }
            return R.string.fiji_touch_settings_wake_voice_assistant;
        }
    },

    NO_FUNCTION {
        @Override
        public int getType() {
            return 255;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.fiji_touch_settings_no_function;
        }
    },

    REDUCE_NOISE_OPEN_CLOSE {
        @Override
        public int getType() {
            return 3;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.open_close_noise;
        }
    },

    MUSIC_FAVORITE {
        @Override
        public int getType() {
            return 13;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            // Uses a different label resource than MUSIC_FAVORITE in TouchFunctionExtended, though
            // both carry code 13.
            return R.string.roc_press_description3;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },

    RECOGNIZE_SONGS {
        @Override
        public int getType() {
            return 14;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.recognize_songs;
        }

        @Override
        public boolean isSpecialFeatures() {
            return false;
        }

        @Override
        public boolean showPrivacyStatementDialog() {
            return true;
        }
    },

    DORA_PERSONALITY_LISTENING {
        @Override
        public int getType() {
            return 15;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.just_listen;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }

        // The only toggle prompt in this enum, so showTogglePromptDialog(15) is true and every
        // other code gives false.
        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },

    /**
     * FPU噪声控制
     */
    NOISE_CONTROL {
        @Override
        public int getType() {
            return 10;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            // Same label resource as REDUCE_NOISE_CLOSE_AND_SURROUNDINGS. getStart on that label
            // returns 10 because this constant is declared first, so code 9 is never produced from
            // a label.
            return R.string.base_noise_control;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },

    /**
     * FPU正常模式
     */
    REDUCE_NOISE_CLOSE_AND_SURROUNDINGS {
        @Override
        public int getNameResId(boolean isCatalan) {
            return R.string.base_noise_control;
        }

        @Override
        public int getType() {
            return 9;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },

    REJECT_CALL {
        @Override
        public int getNameResId(boolean isCatalan) {
            return R.string.m1_touch_settings_light_twice_description1;
        }

        @Override
        public int getType() {
            return 11;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    };

    /**
     * A null or unmatched txt gives -1. Labels come from context on each call, so txt must be in
     * the current locale's wording.
     */
    public static int getStart(@NonNull Context context, String txt, boolean isCatalan) {
        for (TouchFunctionRoc enumType : TouchFunctionRoc.values()) {
            if (TextUtils.equals(txt, context.getResources().getString(enumType.getNameResId(isCatalan)))) {
                return enumType.getType();
            }
        }
        return -1;
    }

    /**
     * An unknown code, e.g. 18, yields an empty string.
     */
    public static String getString(Context context, int type, boolean isCatalan) {
        for (TouchFunctionRoc enumType : TouchFunctionRoc.values()) {
            if (type == enumType.getType()) {
                return context.getResources().getString(enumType.getNameResId(isCatalan));
            }
        }
        return "";
    }

    public static boolean showTogglePromptDialog(int type) {
        for (TouchFunctionRoc functionType : TouchFunctionRoc.values()) {
            if (type == functionType.getType()) {
                return functionType.showTogglePromptDialog();
            }
        }
        return false;
    }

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
