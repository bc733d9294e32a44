/*
 * Numeric codes for the message types sent to the card side. Each constant returns its fixed int
 * from value(), and getDataTypeByValue turns a received code back into a constant. PdlFormManager
 * uses these codes as the first argument of sendMessageToFA.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

public enum DataType {
    CONN {
        @Override
        public int value() {
            return 0x01;
        }
    },
    DIS_CONN {
        @Override
        public int value() {
            return 0x02;
        }
    },
    // 配对列表变化
    DEVICE_CHANGE {
        @Override
        public int value() {
            return 0x03;
        }
    },
    // 电量信息
    BATTERY_INFO {
        @Override
        public int value() {
            return 0x04;
        }
    },
    // 取消配对
    REMOVE_BOND {
        @Override
        public int value() {
            return 0x05;
        }
    },
    BIND_FAFORM_DEVICE {
        @Override
        public int value() {
            return 0x06;
        }
    },
    SET_DEFAULT_DEVICE {
        @Override
        public int value() {
            return 0x07;
        }
    },
    LOCAL_DEVICE_MAC {
        @Override
        public int value() {
            return 0x08;
        }
    },
    // 空间音频开关开启和关闭
    SPATIAL_SWITCH_CHANGE {
        // From here the codes are written in decimal but continue the same sequence, so 9 follows
        // 0x08.
        @Override
        public int value() {
            return 9;
        }
    },
    // 空间音频居住环境改变
    SPATIAL_ROOM_CHANGE {
        @Override
        public int value() {
            return 10;
        }
    },
    // 是否支持空间音频
    IS_SUPPORT_AUDIO_SPATIAL {
        @Override
        public int value() {
            return 11;
        }
    },
    // 是否支持共享 获取共享音频的目标
    IS_SHARE_AUDIO_WORKING {
        @Override
        public int value() {
            return 12;
        }
    },
    // 设备是否ready
    READY_DEVICE {
        @Override
        public int value() {
            return 13;
        }
    },
    // 双连接能力
    DUAL_CONNECT_ABILITY {
        @Override
        public int value() {
            return 14;
        }
    },
    // 电量指令
    BATTERY_DEVICE_CHANGE {
        @Override
        public int value() {
            return 15;
        }
    },
    /**
     * This is the fallback for any code that matches no other constant. Its own value is -1, so
     * looking up -1 also returns UNKNOWN.
     */
    UNKNOWN {
        @Override
        public int value() {
            return -1;
        }
    },
    ;

    /**
     * 获取操作类型
     *
     * @return int
     */
    public abstract int value();

    /**
     * Scans the constants in declaration order and returns the first match. The codes are
     * distinct, so 15 gives BATTERY_DEVICE_CHANGE, while 16 or 0 fall through to UNKNOWN.
     */
    public static DataType getDataTypeByValue(int value) {
        for (DataType dt: DataType.values()) {
            if (dt.value() == value) {
                return dt;
            }
        }
        return UNKNOWN;
    }

}
