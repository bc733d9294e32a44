/*
 * Lists the touch actions for the general device path, pairing a display string resource with a
 * protocol value. Static lookups map a localized name to a value and back, and check per value
 * whether a toggle prompt is needed. Besides the prompt flag, constants carry two more boolean
 * traits that default to false, isSpecialFeatures and showPrivacyStatementDialog, and only
 * instance methods expose these. Protocol values are not in declaration order, so every lookup
 * scans values() and stops at the first match.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

/**
 * 触控设置下安卓侧支持的功能
 *
 */
public enum GeneralTouchFunction {
    /**
     * 播放/暂停
     */
    PLAY_STOP {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_play_pause;
        }

        @Override
        public int getType() {
            return 1;
        }
    },
    /**
     * 下一曲
     */
    NEXT {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.otter_touch_settings_next;
        }

        @Override
        public int getType() {
            return 2;
        }
    },
    /**
     * 上一曲
     */
    PREVIOUS {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.otter_touch_settings_previous;
        }

        @Override
        public int getType() {
            return 7;
        }
    },
    /**
     * 语音助手
     */
    VOICE_ASSISTANT {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            // Only this constant varies its resource with isBudsPro3, so getStart must receive the
            // same flag that produced the displayed name, or that name will not match.
            if (isBudsPro3) {
                return R.string.roc_double_click_description1;
            }
            return R.string.fiji_touch_settings_wake_voice_assistant;
        }

        @Override
        public int getType() {
            return 0;
        }
    },
    /**
     * 无动作
     */
    NO_FUNCTION {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_no_function;
        }

        @Override
        public int getType() {
            return 255;
        }
    },
    /**
     * 调节降噪模式
     */
    REDUCE_NOISE_OPEN_CLOSE {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.open_close_noise;
        }

        @Override
        public int getType() {
            return 3;
        }
    },
    /**
     * 标记喜欢音乐
     */
    MUSIC_FAVORITE {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.recording_favorite_music;
        }

        @Override
        public int getType() {
            return 13;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },
    /**
     * 识别歌曲
     */
    RECOGNIZE_SONGS {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.recognize_songs;
        }

        @Override
        public int getType() {
            return 14;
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
    /**
     * DORA 仅收听
     */
    DORA_PERSONALITY_LISTENING {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            // ExtendedTouchFunction uses the same string with value 3, so one displayed name maps
            // to 15 here and to 3 there, depending on which enum the device type selects.
            return R.string.just_listen;
        }

        @Override
        public int getType() {
            return 15;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }

        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },
    /**
     * 噪声控制
     */
    NOISE_CONTROL {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            // NOISE_CONTROL and REDUCE_NOISE_CLOSE_AND_SURROUNDINGS return the same
            // base_noise_control string. Because NOISE_CONTROL is declared first, getStart maps
            // that name to 10, never 9, and reordering the two constants would change that result.
            return R.string.base_noise_control;
        }

        @Override
        public int getType() {
            return 10;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },
    /**
     * 降噪降噪模式(含环境音）
     */
    REDUCE_NOISE_CLOSE_AND_SURROUNDINGS {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.base_noise_control;
        }

        @Override
        public int getType() {
            // Value 9 is still reachable through getString, which returns the shared noise-control
            // text for 9 as well as for 10.
            return 9;
        }

        @Override
        public boolean isSpecialFeatures() {
            return true;
        }
    },
    /**
     * 接听/拒接来电
     */
    REJECT_CALL {
        @Override
        public int getNameResId(boolean isBudsPro3) {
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
     * 获取功能的名称
     *
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能名称（资源id）
     */
    public abstract int getNameResId(boolean isBudsPro3);

    /**
     * 获取功能的协议数据
     *
     * @return 协议值
     */
    public abstract int getType();

    /**
     * 是否时不需要判断耳机为哪侧的特殊功能
     *
     * @return 是特殊功能的返回true，不是特殊功能的返回false
     */
    public boolean isSpecialFeatures() {
        // This is the default; MUSIC_FAVORITE, DORA_PERSONALITY_LISTENING, NOISE_CONTROL,
        // REDUCE_NOISE_CLOSE_AND_SURROUNDINGS and REJECT_CALL override it to true.
        return false;
    }

    public boolean showTogglePromptDialog() {
        // Only DORA_PERSONALITY_LISTENING overrides this to true.
        return false;
    }

    public boolean showPrivacyStatementDialog() {
        // Only RECOGNIZE_SONGS overrides this to true. No static lookup by value exists for this
        // trait, so callers need the constant itself.
        return false;
    }

    /**
     * 获取功能协议数据
     *
     * @param context 状态上下文
     * @param name 功能名称
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 协议值，-1代表该功能不存在
     */
    public static int getStart(@NonNull Context context, String name, boolean isBudsPro3) {
        for (GeneralTouchFunction function : values()) {
            // Compares against the text for the given flag; with isBudsPro3 true, VOICE_ASSISTANT
            // is matched only by the roc_double_click_description1 text, and 0 is returned for it.
            if (TextUtils.equals(name, context.getResources().getString(function.getNameResId(isBudsPro3)))) {
                return function.getType();
            }
        }
        return -1;
    }

    /**
     * 获取功能名称
     *
     * @param context 状态上下文
     * @param type 功能协议值
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能名称，空字符串代表该功能不存在
     */
    public static String getString(Context context, int type, boolean isBudsPro3) {
        for (GeneralTouchFunction function : values()) {
            if (type == function.getType()) {
                // Each type value is unique within this enum, so at most one constant can match;
                // e.g. 7 gives the previous-track text.
                return context.getResources().getString(function.getNameResId(isBudsPro3));
            }
        }
        // Returns an empty string when no constant has the type, e.g. 4 or 12.
        return "";
    }

    /**
     * 切换特殊功能给用户弹窗提醒提示内容
     *
     * @param type 功能协议值
     * @return 是否需要展示切换提示弹窗
     */
    public static boolean showTogglePromptDialog(int type) {
        for (GeneralTouchFunction function : values()) {
            if (type == function.getType()) {
                return function.showTogglePromptDialog();
            }
        }
        // Unknown types such as 12 give false; among the known values, only 15 gives true.
        return false;
    }
}
