/*
 * Maps each of four noise-control modes to a function value and four report code strings. Values
 * run 1 to 4, equal to the ordinal plus one, yet each is a separate literal. No constant here uses
 * 255.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 降噪模式动作
 */
public enum NoiseControlAction implements BigDataKey {
    /**
     * 降噪模式1
     */
    NOISE_CONTROL_MODE_1() {
        @Override
        public int getmFunction() {
            // Starts at 1, unlike the other action enums, whose first constant returns 0 or 4.
            return 1;
        }

        @Override
        public String[] getBigdates() {
            return noiseMode1Codes;
        }
    },

    /**
     * 降噪模式2
     */
    NOISE_CONTROL_MODE_2() {
        @Override
        public int getmFunction() {
            return 2;
        }

        @Override
        public String[] getBigdates() {
            return noiseMode2Codes;
        }
    },

    /**
     * 降噪模式3
     */
    NOISE_CONTROL_MODE_3() {
        @Override
        public int getmFunction() {
            return 3;
        }

        @Override
        public String[] getBigdates() {
            return noiseMode3Codes;
        }
    },

    /**
     * 降噪模式4
     */
    NOISE_CONTROL_MODE_4() {
        @Override
        public int getmFunction() {
            return 4;
        }

        @Override
        public String[] getBigdates() {
            return noiseMode4Codes;
        }
    };

    /**
     * The arrays are tied to modes only through each getBigdates body, not by declaration order.
     * They are returned by reference, so writing into one changes it for all later callers.
     */
    private static final String[] noiseMode1Codes = new String[] {
        "06107007",
        "06107107",
        "06207007",
        "06207107"
    };
    private static final String[] noiseMode2Codes = new String[] {
        "06107011",
        "06107111",
        "06207011",
        "06207111"
    };
    private static final String[] noiseMode3Codes = new String[] {
        "06107006",
        "06107106",
        "06207006",
        "06207106"
    };
    private static final String[] noiseMode4Codes = new String[] {
        "06107009",
        "06107109",
        "06207009",
        "06207109"
    };
}
