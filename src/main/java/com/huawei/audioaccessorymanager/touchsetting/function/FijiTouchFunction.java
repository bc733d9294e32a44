package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.productfeature.R;

/**
 * 0x1e_fiji 型号耳机的触控功能
 */
public enum FijiTouchFunction {
    /**
     * 音量控制
     */
    VOLUME_CONTROL {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            // The label changes on Buds Pro3, so getStart finds value 0 only when called with the
            // flag used to display it. With the other flag it returns -1.
            if (isBudsPro3) {
                return R.string.m1_touch_settings_light_twice_description1;
            }
            return R.string.fiji_touch_settings_volume;
        }

        @Override
        public int getType() {
            return 0;
        }
    },
    /**
     * 前进后退
     */
    PREVIOUS_OR_NEXT {
        @Override
        public int getNameResId(boolean isBudsPro3) {
            return R.string.fiji_touch_settings_previous_next;
        }

        @Override
        public int getType() {
            return 1;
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
            return 255;
        }
    };

    /**
     * 获取功能名称
     *
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能名称的字符串资源 id
     */
    public abstract int getNameResId(boolean isBudsPro3);

    /**
     * 获取功能协议码
     *
     * @return 功能协议码
     */
    public abstract int getType();

    /**
     * No constant overrides this, so showTogglePromptDialog(int) is false for every value.
     */
    public boolean showTogglePromptDialog() {
        return false;
    }

    /**
     * 获取功能的协议值
     *
     * @param context 状态上下文
     * @param name 功能名称
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能的协议值，-1代表该功能不存在
     */
    public static int getStart(@NonNull Context context, String name, boolean isBudsPro3) {
        // Compares against localized labels in declaration order. A null or unknown name matches
        // nothing and gives -1.
        for (FijiTouchFunction function : values()) {
            if (TextUtils.equals(name, context.getResources().getString(function.getNameResId(isBudsPro3)))) {
                return function.getType();
            }
        }
        return -1;
    }

    /**
     * 根据功能协议值，获取功能名称
     *
     * @param context 状态上下文
     * @param type 功能协议值
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @return 功能名称
     */
    public static String getString(Context context, int type, boolean isBudsPro3) {
        for (FijiTouchFunction function : values()) {
            if (type == function.getType()) {
                return context.getResources().getString(function.getNameResId(isBudsPro3));
            }
        }
        // An unknown protocol value gives an empty string.
        return "";
    }

    /**
     * 切换特殊功能给用户弹窗提醒提示内容
     *
     * @param type 功能协议值
     * @return 是否需要展示切换提示弹窗
     */
    public static boolean showTogglePromptDialog(int type) {
        for (FijiTouchFunction function : values()) {
            if (type == function.getType()) {
                return function.showTogglePromptDialog();
            }
        }
        return false;
    }
}
