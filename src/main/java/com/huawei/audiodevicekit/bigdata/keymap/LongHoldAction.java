/*
 * Maps each long-press setting to a numeric function value and four report code strings, in the
 * same shape as the other BigDataKey enums. Each constant body returns a literal and one static
 * array. The arrays are declared after the constants, which works because the bodies only read
 * them when called. In declaration order the values are 0, 3, 14, 10, 15, 17 and 255, so they
 * neither follow the ordinal nor rise with it.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 长按按键动作
 */
public enum LongHoldAction implements BigDataKey {

    /**
     * 语音助手
     */
    LONG_HOLD_VOICE_ASSISTANT() {
        @Override
        public int getmFunction() {
            return 0;
        }

        @Override
        public String[] getBigdates() {
            return voiceAssistantCodes;
        }
    },

    /**
     * 降噪开关
     */
    LONG_HOLD_REDUCE_NOISE_OPEN_CLOSE() {
        @Override
        public int getmFunction() {
            return 3;
        }

        @Override
        public String[] getBigdates() {
            return reduceNoiseCodes;
        }
    },

    /**
     * 听歌识曲
     */
    LONG_HOLD_MUSIC_READ() {
        @Override
        public int getmFunction() {
            // Music recognition is 14 here but 6 in TripleClickAction, so the same action can
            // carry a different number in each enum.
            return 14;
        }

        @Override
        public String[] getBigdates() {
            return musicReadCodes;
        }
    },

    /**
     * 降噪控制
     */
    LONG_HOLD_FUNC_NOISE_CONTROL() {
        @Override
        public int getmFunction() {
            // Noise control is 10 here but 4 in TripleClickAction, so a value only identifies an
            // action together with its enum.
            return 10;
        }

        @Override
        public String[] getBigdates() {
            return noiseControlCodes;
        }
    },

    /**
     * 短音
     */
    LONG_HOLD_SHORT_AUDIO() {
        @Override
        public int getmFunction() {
            return 15;
        }

        @Override
        public String[] getBigdates() {
            return shortAudioCodes;
        }
    },

    /**
     * 随心看体温
     */
    LONG_HOLD_HEART_TEMP() {
        @Override
        public int getmFunction() {
            return 17;
        }

        @Override
        public String[] getBigdates() {
            return heartTempCodes;
        }
    },

    /**
     * 无功能
     */
    LONG_HOLD_FUNC_NO_FUNCTION() {
        @Override
        public int getmFunction() {
            // 255 is shared with the none constants of DoubleClickAction, SlideAction and
            // TripleClickAction.
            return 255;
        }

        @Override
        public String[] getBigdates() {
            return noFunctionCodes;
        }
    };

    /**
     * These static finals are assigned after the constants. A constant's constructor or
     * initializer reading them would see null, so only method bodies may use them.
     */
    private static final String[] voiceAssistantCodes = new String[] {
        "06102000",
        "06102100",
        "06202000",
        "06202100"
    };
    private static final String[] reduceNoiseCodes = new String[] {
        "06102003",
        "06102103",
        "06202003",
        "06202103"
    };
    private static final String[] musicReadCodes = new String[] {
        "06102014",
        "06102114",
        "06202014",
        "06202114"
    };
    private static final String[] noiseControlCodes = new String[] {
        "06102010",
        "06102110",
        "06202010",
        "06202110"
    };
    private static final String[] shortAudioCodes = new String[] {
        "06102015",
        "06102115",
        "06202015",
        "06202115"
    };
    private static final String[] heartTempCodes = new String[] {
        "06102017",
        "06102117",
        "06202017",
        "06202117"
    };
    /**
     * Like every array here, it is returned by reference from getBigdates, so writing into it
     * affects all later callers.
     */
    private static final String[] noFunctionCodes = new String[] {
        "06102255",
        "06102355",
        "06202255",
        "06202355"
    };
}
