/*
 * Lists the extended set of touch functions, pairing each with a type code, a label resource and
 * three flags (special feature, toggle prompt, privacy statement). The flags default to false and
 * are turned on per constant. The static helpers convert a shown label to its type code and back,
 * and look up the toggle prompt flag by code, each scanning values() in declaration order and
 * stopping at the first match. isSpecialFeatures and showPrivacyStatementDialog have no static
 * lookup and are read on a constant directly.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

public enum  TouchFunctionExtended {


    /**
     * Type codes are matched by value, not by ordinal. They run with gaps from 0 to 19, plus 255.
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
            // With the Catalan flag set, this label uses the same resource as REJECT_CALL. Because
            // VOICE_ASSISTANT is declared earlier, getStart(..., true) on that text returns 0,
            // never 11.
            if (isCatlan) {
                return R.string.m1_touch_settings_light_twice_description1;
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
            return R.string.recording_favorite_music;
        }

        // Sets only isSpecialFeatures; both dialog flags keep their default false.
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

        // The only constant with the toggle prompt set, so showTogglePromptDialog(15) returns true
        // and every other code gives false.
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
            // Shares its label resource with REDUCE_NOISE_CLOSE_AND_SURROUNDINGS. getStart on that
            // label always returns 10 because this constant comes first, while getString(9) and
            // getString(10) give the same text.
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
    },

    INCREASE_VOLUME {
        @Override
        public int getType() {
            return 18;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.ulc_touch_settings_press_increase_volume;
        }
    },

    DECREASE_VOLUME {
        @Override
        public int getNameResId(boolean isCatalan) {
            return R.string.ulc_touch_settings_press_decrease_volume;
        }

        @Override
        public int getType() {
            return 19;
        }
    };

    /**
     * A null or unmatched txt returns -1. Labels are resolved through context on every pass, so
     * txt must be in the current locale's wording and use the same Catalan flag it was displayed
     * with.
     */
    public static int getStart(@NonNull Context context, String txt, boolean isCatalan) {
        for (TouchFunctionExtended enumType : TouchFunctionExtended.values()) {
            if (TextUtils.equals(txt, context.getResources().getString(enumType.getNameResId(isCatalan)))) {
                return enumType.getType();
            }
        }
        return -1;
    }

    /**
     * An unknown type, e.g. 8, yields an empty string rather than null.
     */
    public static String getString(Context context, int type, boolean isCatalan) {
        for (TouchFunctionExtended enumType : TouchFunctionExtended.values()) {
            if (type == enumType.getType()) {
                return context.getResources().getString(enumType.getNameResId(isCatalan));
            }
        }
        return "";
    }

    /**
     * Unknown codes and constants without an override both give false.
     */
    public static boolean showTogglePromptDialog(int type) {
        for (TouchFunctionExtended functionType : TouchFunctionExtended.values()) {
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
