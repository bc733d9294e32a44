/*
 * Maps each extra touch action to a display string resource and a protocol value. Static lookups
 * convert in both directions and report whether switching to an action needs a prompt dialog. Each
 * lookup scans values() in declaration order and returns the first match. A name is compared
 * against the localized string for the given isBudsPro3 flag, but no constant in this enum varies
 * its resource by that flag.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

/**
 * 触控设置下扩展耳机支持的功能
 */
public enum ExtendedTouchFunction {
    /**
     * 面对面翻译
     */
    FACE_TO_FACE_TRANSLATION {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_face_to_face;
        }

        @Override
        public int getType() {
            return 0;
        }
    },
    /**
     * 语音备忘录
     */
    VOICE_MEMO {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_voice_memo;
        }

        @Override
        public int getType() {
            return 1;
        }
    },
    /**
     * 配对耳机
     */
    PAIR {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_pair_device;
        }

        @Override
        public int getType() {
            return 2;
        }
    },
    /**
     * 只听
     */
    JUST_LISTEN {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.just_listen;
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },
    /**
     * 捏合聊天
     */
    PINCH_CHAT {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.re_pinch_chat;
        }

        @Override
        public int getType() {
            return 4;
        }

        @Override
        public boolean showTogglePromptDialog() {
            return true;
        }
    },
    /**
     * 识别歌曲
     */
    RECOGNIZE_SONG {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.recognize_songs;
        }

        @Override
        public int getType() {
            return 5;
        }
    },
    /**
     * 无功能
     */
    NONE {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_no_function;
        }

        @Override
        public int getType() {
            // NONE uses 255, while getStart signals an unknown name with -1, so the two results
            // cannot be confused.
            return 255;
        }
    };

    /**
     * 获取功能的名字
     *
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能的名字的资源 id
     */
    public abstract int getNameResId(boolean isBudsPro3);

    /**
     * 获取功能的协议值
     *
     * @return 功能的协议值
     */
    public abstract int getType();

    /**
     * This is the default for constants that don't override it; only JUST_LISTEN and PINCH_CHAT
     * return true.
     */
    public boolean showTogglePromptDialog() {
        return false;
    }

    /**
     * 获取功能的协议值
     *
     * @param context 状态上下文
     * @param name 功能名
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能的协议值，-1代表功能找不到
     */
    public static int getStart(@NonNull Context context, String name, boolean isBudsPro3) {
        for (ExtendedTouchFunction function : values()) {
            // Each constant's string is resolved through the context on every pass, so the
            // comparison uses the current locale; e.g. a name equal to the just_listen text
            // returns 3.
            if (TextUtils.equals(name, context.getResources().getString(function.getNameResId(isBudsPro3)))) {
                return function.getType();
            }
        }
        // Returns -1 when no constant's localized text equals the name.
        return -1;
    }

    /**
     * 根据协议值获取功能名
     *
     * @param context 状态上下文
     * @param type 功能的协议值
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能的名字
     */
    public static String getString(Context context, int type, boolean isBudsPro3) {
        for (ExtendedTouchFunction function : values()) {
            if (type == function.getType()) {
                return context.getResources().getString(function.getNameResId(isBudsPro3));
            }
        }
        // Returns an empty string when the type matches no constant, e.g. 6 or -1.
        return "";
    }

    /**
     * 切换特殊功能给用户弹窗提醒提示内容
     *
     * @param type 功能协议值
     * @return 是否需要展示切换提示弹窗
     */
    public static boolean showTogglePromptDialog(int type) {
        for (ExtendedTouchFunction function : values()) {
            if (type == function.getType()) {
                // e.g. type 4 resolves to PINCH_CHAT and returns true, while type 0 resolves to
                // FACE_TO_FACE_TRANSLATION and returns false.
                return function.showTogglePromptDialog();
            }
        }
        // Reached when no constant has the type, e.g. 6, so no prompt is shown.
        return false;
    }
}
