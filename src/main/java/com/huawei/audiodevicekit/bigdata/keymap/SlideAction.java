/*
 * Maps each slide setting to a function value and four report code strings. The values are 0, 1
 * and 255, each a literal in the constant's own body.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 左/右滑动作
 */
public enum SlideAction implements BigDataKey {
    /**
     * 音量调节
     */
    SLIDE_VOLUME_CONTROL() {
        @Override
        public int getmFunction() {
            return 0;
        }

        @Override
        public String[] getBigdates() {
            return volumeControlCodes;
        }
    },

    /**
     * 上一首/下一首
     */
    SLIDE_PREVIOUS_OR_NEXT() {
        @Override
        public int getmFunction() {
            return 1;
        }

        @Override
        public String[] getBigdates() {
            return previousOrNextCodes;
        }
    },

    /**
     * 无功能
     */
    SLIDE_NONE() {
        @Override
        public int getmFunction() {
            // 255 is the none value shared with the double-click, long-press and triple-click
            // enums.
            return 255;
        }

        @Override
        public String[] getBigdates() {
            return noneCodes;
        }
    };

    /**
     * Declared after the constants and read only inside method bodies, so the arrays are
     * initialized by the time any getBigdates call runs.
     */
    private static final String[] volumeControlCodes = new String[] {
        "06108000",
        "06108100",
        "06208000",
        "06208100"
    };
    private static final String[] previousOrNextCodes = new String[] {
        "06108001",
        "06108101",
        "06208001",
        "06208101"
    };
    private static final String[] noneCodes = new String[] {
        "06108255",
        "06108355",
        "06208255",
        "06208355"
    };
}
