/*
 * Enumerates the functions a touch gesture can be set to, each constant giving a numeric type code
 * and a string resource for its label. The static helpers translate between the two: getStart maps
 * a displayed label back to its type, getString maps a type to its label, and
 * showTogglePromptDialog(int) looks up whether that type needs a prompt. Each lookup scans
 * values() in declaration order and takes the first match.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.touchsetting.R;

/**
 * 双击 轻点 两次 支持功能的组合
 */
public enum TouchFunctionBasic {
    /**
     * The helpers match on getType(), never on ordinal(). Codes have gaps and are not in
     * declaration order, e.g. PREVIOUS is 7 and NO_FUNCTION is 255.
     */
    VOICE_ASSISTANT {

        @Override
        public int getType() {
            return 0;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.roc_press_description2;
        }
    },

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

    PLAY_NEXT {

        @Override
        public int getType() {
            return 4;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.base_noise_control;
        }
    },

    SHORT_AUDIO {

        @Override
        public int getType() {
            return 5;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.just_listen;
        }

        // SHORT_AUDIO is the only constant here that overrides the default false.
        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },

    RECOGNIZE_SONGS {

        @Override
        public int getType() {
            return 6;
        }

        @Override
        public int getNameResId(boolean isCatlan) {
            return R.string.recognize_songs;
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
    };

    /**
     * Compares txt with each constant's label as resolved through context on every call, so txt
     * must match the current locale's wording. A null or unmatched txt returns -1.
     */
    public static int getStart(@NonNull Context context, String txt, boolean isCatalan) {
        for (TouchFunctionBasic enumType : TouchFunctionBasic.values()) {
            if (TextUtils.equals(txt, context.getResources().getString(enumType.getNameResId(isCatalan)))) {
                return enumType.getType();
            }
        }
        return -1;
    }

    /**
     * Returns the label of the first constant with a matching type, or an empty string for an
     * unknown type such as 8.
     */
    public static String getString(Context context, int type, boolean isCatalan) {
        for (TouchFunctionBasic enumType : TouchFunctionBasic.values()) {
            if (type == enumType.getType()) {
                return context.getResources().getString(enumType.getNameResId(isCatalan));
            }
        }
        return "";
    }

    /**
     * An unknown type gives false, the same as a constant that keeps the default.
     */
    public static boolean showTogglePromptDialog(int type) {
        for (TouchFunctionBasic functionType : TouchFunctionBasic.values()) {
            if (type == functionType.getType()) {
                return functionType.showTogglePromptDialog();
            }
        }
        return false;
    }

    public boolean showTogglePromptDialog() {
        return false;
    }

    public abstract int getType();

    public abstract int getNameResId(boolean isCatalan);

}
