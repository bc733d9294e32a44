/*
 * Lists the notification kinds carried through the device bus and listener callbacks such as
 * DeviceStatusListener. Each constant overrides toString with a fixed label, so logs and any
 * string matching see that label rather than the constant name, while valueOf still expects the
 * constant name. The labels use mixed styles, some lowercase with underscores and some spaced
 * phrases with mixed case, so text comparisons must match them exactly. Of these constants, this
 * code interprets only the dual-connection pair, in DeviceStatus.setDualConnSwitchState.
 */
package com.huawei.productconnect.devicebus;

/**
 * 设备通知类型
 *
 */

public enum NoticeType {
    // 设备共享
    SHARED {
        @Override
        public String toString() {
            return "shared";
        }
    },

    // 附近设备对话框
    NEARBY_DIALOG {
        @Override
        public String toString() {
            return "nearby_dialog";
        }
    },

    // 附近设备胶囊
    NEARBY_CAPSULE {
        @Override
        public String toString() {
            return "nearby_capsule";
        }
    },

    // 低电量胶囊
    LOW_BATTERY_CAPSULE {
        @Override
        public String toString() {
            return "low_battery_capsule";
        }
    },

    // 重置胶囊
    RESET_CAPSULE {
        @Override
        public String toString() {
            return "reset_capsule";
        }
    },

    // 空间音频开关状态变化
    AUDIO_SPATIAL_SWITCH_CHANGE {
        @Override
        public String toString() {
            return "audio_spatial_switch_change";
        }
    },

    // 空间音频房间变化
    AUDIO_SPATIAL_ROOM_CHANGE {
        @Override
        public String toString() {
            return "audio_spatial_room_change";
        }
    },

    // 空间音频功能可用性变化
    AUDIO_SPATIAL_PLAYABLE_CHANGE {
        @Override
        public String toString() {
            return "audio_spatial_playable_change";
        }
    },

    // 实验室的空间音效 开启、关闭通知
    LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE {
        @Override
        public String toString() {
            return "laboratory_audio_spatial_switch_change";
        }
    },
    /**
     * 双连接开关关闭状态
     */
    DUAL_CONN_SWITCH_STATE_OFF {
        @Override
        public String toString() {
            return "Device Dual Conn Switch State off";
        }
    },
    /**
     * 双连接开关开启状态
     */
    DUAL_CONN_SWITCH_STATE_ON {
        // DeviceStatus compares against this constant with equals rather than against its label,
        // and treats any other value as off.
        @Override
        public String toString() {
            return "Device Dual Conn Switch State ON";
        }
    },

    // 运动健康问询通知
    SPORTS_AND_HEALTH_INQUIRY {
        @Override
        public String toString() {
            return "Sports and Health Inquiry";
        }
    },

    // 运动健康绑定通知
    BOUND_SPORTS_HEALTH {
        @Override
        public String toString() {
            return "Bound sports health";
        }
    },
    // 运动健康解绑通知
    UNBOUND_SPORTS_HEALTH {
        @Override
        public String toString() {
            return "Unbound sports health";
        }
    };
}
