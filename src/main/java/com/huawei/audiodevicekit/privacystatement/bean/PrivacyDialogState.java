/*
 * Names the five states of the privacy consent dialog: not shown, created at activity start,
 * showing, hidden and closed. PrivacyDialogStateMachine holds one of these and logs each change,
 * and each constant overrides toString with a Chinese label, so those log lines print readable
 * text rather than the constant name.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import androidx.annotation.NonNull;

/**
 * 用户隐私同意弹窗状态
 */
public enum PrivacyDialogState {
    /**
     * 弹窗未弹出
     */
    NORMAL {
        @NonNull
        @Override
        public String toString() {
            return "弹窗未弹出";
        }
    },

    /**
     * Activity启动，弹窗已创建
     */
    CREATE {
        @NonNull
        @Override
        public String toString() {
            return "Activity启动，弹窗已创建";
        }
    },

    /**
     * 弹窗正在显示
     */
    SHOWING {
        @NonNull
        @Override
        public String toString() {
            return "弹窗正在显示";
        }
    },

    /**
     * 弹窗隐藏
     */
    HIDE {
        @NonNull
        @Override
        public String toString() {
            return "弹窗隐藏";
        }
    },

    /**
     * 弹窗已关闭
     */
    CLOSE {
        @NonNull
        @Override
        public String toString() {
            return "弹窗已关闭";
        }
    }

}
