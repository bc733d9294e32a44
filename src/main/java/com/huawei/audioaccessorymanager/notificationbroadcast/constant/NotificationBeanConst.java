/*
 * Groups constants used with notification beans: a Priority enum, ringtone type codes, id prefix
 * strings and an EnvType enum. Each Priority constant returns a fixed int from value(), rising by
 * one from INSIGNIFICANT at 0 to URGENT at 5. EnvType links each environment to one boolean on the
 * builder of a ProcessedNotificationBean. Every constant except COMMON overrides checkEnv to
 * return false for a null bean and otherwise that builder flag. COMMON keeps the base method and
 * always returns true.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;

/**
 * notificationBean的常量
 */
public class NotificationBeanConst {
    /**
     * 通知消息优先级
     */
    public enum Priority {
        /**
         * 不重要
         */
        INSIGNIFICANT {
            // Lowest of the six priorities; comparing value() results orders them, e.g. URGENT (5)
            // > NORMAL (1) > INSIGNIFICANT (0).
            @Override
            public int value() {
                return 0;
            }

            // Returns the same text as the constant's name, so logging a Priority shows its
            // identifier.
            @Override
            public String toString() {
                return "INSIGNIFICANT";
            }
        },

        /**
         * 普通消息
         */
        NORMAL {
            // NORMAL maps to 1, so by value() it ranks below LESS_IMPORTANT at 2.
            @Override
            public int value() {
                return 1;
            }

            @Override
            public String toString() {
                return "NORMAL";
            }
        },

        /**
         * 不怎么重要
         */
        LESS_IMPORTANT {
            @Override
            public int value() {
                return 2;
            }

            @Override
            public String toString() {
                return "LESS_IMPORTANT";
            }
        },

        /**
         * 重要
         */
        IMPORTANT {
            @Override
            public int value() {
                return 3;
            }

            @Override
            public String toString() {
                return "IMPORTANT";
            }
        },

        /**
         * 很重要
         */
        VERY_IMPORTANT {
            @Override
            public int value() {
                return 4;
            }

            @Override
            public String toString() {
                return "VERY_IMPORTANT";
            }
        },

        /**
         * 紧急
         */
        URGENT {
            // Highest value any Priority returns.
            @Override
            public int value() {
                return 5;
            }

            @Override
            public String toString() {
                return "URGENT";
            }
        };

        /**
         * 获取优先级的值
         *
         * @return 优先级
         */
        public abstract int value();
    }

    /**
     * 获取提示音类型
     */
    public static final class RingtonType {
        /**
         * 默认铃声
         */
        public static final int DEFAULT = 0;

        /**
         * 静音
         */
        public static final int NO_SOUND = 1;

        /**
         * 测量型
         */
        public static final int MEASUREMENT = 2;
    }

    /**
     * 通知Id前缀的常量
     */
    public static final class NotificationIdPrefix {
        /**
         * 通知Id的前缀（NotificationBeanMsg）
         */
        public static final String PREFIX_NOTIFICATION_MSG = "NBM";

        /**
         * 通知Id的前缀（InnerMsg）
         */
        public static final String PREFIX_IN_MSG = "IM";

        /**
         * 通知Id的前缀（ExternalMsg）
         */
        public static final String PREFIX_EX_MSG = "EM";
    }

    /**
     * 播放环境的枚举
     */
    public enum EnvType {
        /**
         * 检查快捷通知栏状态
         */
        QUICK_SETTING {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // The null check runs first so a null bean gives false rather than a
                // NullPointerException; the builder must be non-null, and its quick-setting check
                // flag is the result.
                return bean != null && bean.getBuilder().isCheckQuickSettingState();
            }
        },

        /**
         * 检查屏幕模式
         */
        SCREEN_MODE {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // Same pattern: false for a null bean, else the builder's screen-off check flag.
                return bean != null && bean.getBuilder().isCheckScreenOff();
            }
        },

        /**
         * 检查勿扰模式
         */
        ZEN_MODE {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // False for a null bean, else the builder's disturb-mode check flag.
                return bean != null && bean.getBuilder().isCheckDisturbMode();
            }
        },

        /**
         * 检查昱犀存在
         */
        AILIFE_EXIST {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // False for a null bean, else the builder's AILife-exist check flag.
                return bean != null && bean.getBuilder().isCheckAILifeExist();
            }
        },

        /**
         * 检查小艺状态
         */
        SMART_VOICE {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // False for a null bean, else the builder's smart-voice check flag.
                return bean != null && bean.getBuilder().isCheckSmartVoiceState();
            }
        },

        /**
         * 检查耳机分享
         */
        AUDIO_SHARE {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // False for a null bean, else the builder's audio-share check flag.
                return bean != null && bean.getBuilder().isCheckAudioShare();
            }
        },

        /**
         * 检查音频通话
         */
        AUDIO_OCCUPY {
            @Override
            public boolean checkEnv(ProcessedNotificationBean bean) {
                // False for a null bean, else the builder's audio-occupy check flag.
                return bean != null && bean.getBuilder().isCheckAudioOccupy();
            }
        },

        /**
         * 不检查环境
         */
        COMMON;

        /**
         * 根据notificationBean判断当前环境允许播放。
         *
         * @param bean 待播放消息
         * @return true环境允许播放消息，false环境不允许播放消息
         */
        public boolean checkEnv(ProcessedNotificationBean bean) {
            // Only COMMON uses this base body, so COMMON.checkEnv returns true for any bean, null
            // included.
            return true;
        }
    }
}
