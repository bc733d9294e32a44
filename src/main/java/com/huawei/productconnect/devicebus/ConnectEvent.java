/*
 * Lists connection and device-state events, each overriding toString to return a fixed label.
 * String.valueOf or string concatenation therefore yields the label, such as "spp-connect", while
 * name() and valueOf still use the Java identifier. All labels are distinct. Because every
 * constant has a body, each is an anonymous subclass, so compare types with getDeclaringClass
 * rather than getClass.
 */
package com.huawei.productconnect.devicebus;

public enum ConnectEvent {
    /**
     * This label and the next share the same "0107-" prefix.
     */
    CONNECT_MSG_DEVICE_INFO {
        @Override
        public String toString() {
            return "0107-nearby-bind";
        }
    },
    CONNECT_MSG_QUERY_DEVICE_INFO {
        @Override
        public String toString() {
            return "0107-received";
        }
    },
    /**
     * Connect Data Channel
     */
    CONNECT_ICONNECT {
        @Override
        public String toString() {
            return "spp-connect";
        }
    },

    /**
     * Disconnect Data Channel
     */
    DISCONNECT_ICONNECT {
        @Override
        public String toString() {
            return "spp-disconnect";
        }
    },

    /**
     * Connect ACL Channel
     */
    CONNECT_BLUETOOTH {
        @Override
        public String toString() {
            return "bt-connect";
        }
    },

    /**
     * Disconnect BR Bluetooth
     */
    DISCONNECT_BR_BLUETOOTH {
        // Its label uses an underscore where the other Bluetooth labels use hyphens, so matching
        // on the label needs this exact string.
        @Override
        public String toString() {
            return "br_bluetooth";
        }
    },
    /**
     * Disconnect ACL Channel
     */
    DISCONNECT_BLUETOOTH {
        @Override
        public String toString() {
            return "bt-disconnect";
        }
    },
    /**
     * Global iConnect is initialized
     */
    GLOBAL_ICONNECT_INITIALIZED {
        @Override
        public String toString() {
            return "iConnect-init";
        }
    },
    /**
     * Product is worn
     */
    DEVICE_WEAR_ON {
        // Labels from here on are spaced phrases; anything matching on them must use the exact
        // text, spacing included.
        @Override
        public String toString() {
            return "Device put on";
        }
    },
    /**
     * Product is not worn
     */
    DEVICE_WEAR_OFF {
        @Override
        public String toString() {
            return "Device put off";
        }
    },
    /**
     * Product is in box
     */
    EARPHONES_IN_BOX {
        @Override
        public String toString() {
            return "Earphones in box";
        }
    },
    /**
     * Product is out of box
     */
    EARPHONES_OUT_BOX {
        @Override
        public String toString() {
            return "Earphones out box";
        }
    },
    /**
     * Device Occupying the Audio Channel
     */
    DEVICE_AUDIO_CHANNEL_OCCUPY {
        @Override
        public String toString() {
            return "Device occupying audio channel";
        }
    },
    /**
     * The device releases the audio channel
     */
    DEVICE_AUDIO_CHANNEL_RELEASE {
        @Override
        public String toString() {
            return "Device released audio channel";
        }
    },
    /**
     * 降噪模式事件
     */
    NOISE_CONTROL_STATE {
        // Its label holds two spaces after "Device", and an exact-text match must keep both.
        @Override
        public String toString() {
            return "Device  Noise control state";
        }
    },
    /**
     * 飞行降噪状态事件
     */
    FLIGHT_NOISE_REDUCTION_STATE {
        @Override
        public String toString() {
            return "Device Flight noise reduction state";
        }
    },
    /**
     * 多连接能力事件
     */
    MULTIPLE_CONNECTION_CAPABILITY {
        // The last constant; no semicolon follows because the enum declares no members of its own.
        @Override
        public String toString() {
            return "Device Multiple Connection Capability";
        }
    }

}
