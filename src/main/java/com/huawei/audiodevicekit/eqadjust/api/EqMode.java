/*
 * Maps the numeric EQ modes reported by the device to the image resource name and string resource
 * name shown for each one. Each constant overrides both getters. transEqModeFromInt turns a device
 * value back into a constant and falls back to UNKNOWN for any unmatched value. The custom modes
 * and UNKNOWN have no name resource, so their label has to come from elsewhere, such as the name
 * bytes in the device's custom EQ data.
 */
package com.huawei.audiodevicekit.eqadjust.api;

public enum EqMode {

    /***平衡模式**/
    BALANCED(1) {
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        @Override
        public String getName() {
            return "eq_sound_default";
        }
    },

    /***低音**/
    LOW_ENHANCE(2) {
        @Override
        public String getImageResName() {
            return "eq_low";
        }

        @Override
        public String getName() {
            return "equalizer_bass";
        }
    },

    /***高音**/
    HIGH_ENHANCE(3) {
        @Override
        public String getImageResName() {
            return "eq_high";
        }

        @Override
        public String getName() {
            return "equalizer_tenor";
        }
    },

    /***DIVARE**/
    EQ_DIVARE(5) {
        // Uses the same image and name resources as BALANCED; it is told apart only by its mode
        // value 5 and the description that EqAdjustApi adds for it.
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        @Override
        public String getName() {
            return "eq_sound_default";
        }
    },

    /***清晰人声**/
    CLEAR_VOICE(9) {
        @Override
        public String getImageResName() {
            return "eq_voice";
        }

        @Override
        public String getName() {
            return "eq_clear_voice";
        }
    },

    /***运动模式**/
    MOTOR_SYNERGISTIC(10) {
        @Override
        public String getImageResName() {
            return "eq_sports";
        }

        @Override
        public String getName() {
            return "eq_extended_sports";
        }
    },

    /***中心声道大师模式平衡模式**/
    CENTRAL_SOUND_MASTER_BALANCE(11) {
        @Override
        public String getImageResName() {
            return "eq_mater_balance";
        }

        @Override
        public String getName() {
            return "m4_central_sound_master_balance";
        }
    },

    /***中心声道大师模式古典模式**/
    CENTRAL_SOUND_MASTER_CLASSICAL(12) {
        @Override
        public String getImageResName() {
            return "eq_master_classical";
        }

        @Override
        public String getName() {
            return "m4_central_sound_master_classical";
        }
    },

    /***自定义EQ模式1***/
    CUSTOM_ONE(100) {
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        // Returns null; custom entries take their name from the device's data instead.
        @Override
        public String getName() {
            return null;
        }
    },

    /***自定义EQ模式2***/
    CUSTOM_TWO(101) {
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        @Override
        public String getName() {
            return null;
        }
    },

    /***自定义EQ模式3***/
    CUSTOM_THREE(102) {
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        @Override
        public String getName() {
            return null;
        }
    },

    /***未知模式**/
    UNKNOWN(0) {
        @Override
        public String getImageResName() {
            return "eq_default";
        }

        @Override
        public String getName() {
            // Returns null, like the custom modes, so an unmatched device value has no name
            // resource.
            return null;
        }
    };

    /**
     * Numeric mode as sent and received over the device protocol.
     */
    private final int mValue;

    public abstract String getImageResName();

    public abstract String getName();

    public int getValue() {
        return mValue;
    }

    EqMode(int mode) {
        this.mValue = mode;
    }

    /**
     * Linear search over all constants. Example: 9 gives CLEAR_VOICE, while 4 and 0 both give
     * UNKNOWN.
     */
    public static EqMode transEqModeFromInt(int value) {
        for (EqMode mode : EqMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return EqMode.UNKNOWN;
    }
}
