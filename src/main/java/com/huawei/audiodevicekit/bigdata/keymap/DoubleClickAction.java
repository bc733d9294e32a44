/*
 * Maps each double-click setting to a numeric function value and four report code strings. Each
 * constant overrides both BigDataKey methods in its own body, returning a literal and one of the
 * static arrays below. Those bodies run only when called, so they can read arrays initialized
 * after the constants. The values run 0, 1, 2, 7 and 255, not the ordinal.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 双击按键动作
 */
public enum DoubleClickAction implements BigDataKey {

    /**
     * 语音助手
     */
    DOUBLE_CLICK_VOICE_ASSISTANT() {
        // The value is a literal per constant, so reordering the constants leaves it unchanged.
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
     * 播放暂停
     */
    DOUBLE_CLICK_PLAY_STOP() {
        @Override
        public int getmFunction() {
            return 1;
        }

        @Override
        public String[] getBigdates() {
            return playStopCodes;
        }
    },

    /**
     * 下一首
     */
    DOUBLE_CLICK_NEXT() {
        @Override
        public int getmFunction() {
            return 2;
        }

        @Override
        public String[] getBigdates() {
            return nextCodes;
        }
    },

    /**
     * 上一首
     */
    DOUBLE_CLICK_PREVIOUS() {
        // Previous track is 7, so the ordinal 3 maps to 7 and values cannot serve as indices into
        // values().
        @Override
        public int getmFunction() {
            return 7;
        }

        @Override
        public String[] getBigdates() {
            return previousCodes;
        }
    },

    /**
     * 无功能
     */
    DOUBLE_CLICK_NO_FUNCTION() {
        // 255 is also the none value in LongHoldAction, SlideAction and TripleClickAction.
        @Override
        public int getmFunction() {
            return 255;
        }

        @Override
        public String[] getBigdates() {
            return noFunctionCodes;
        }
    };

    /**
     * Returned by reference, not copied, so writing into this array changes it for every later
     * caller.
     */
    private static final String[] voiceAssistantCodes = new String[] {
        "06101000",
        "06101100",
        "06201000",
        "06201100"
    };
    private static final String[] playStopCodes = new String[] {
        "06101001",
        "06101101",
        "06201001",
        "06201101"
    };
    private static final String[] nextCodes = new String[] {
        "06101002",
        "06101102",
        "06201002",
        "06201102"
    };
    private static final String[] previousCodes = new String[] {
        "06101007",
        "06101107",
        "06201007",
        "06201107"
    };
    private static final String[] noFunctionCodes = new String[] {
        "06101255",
        "06101355",
        "06201255",
        "06201355"
    };
}
