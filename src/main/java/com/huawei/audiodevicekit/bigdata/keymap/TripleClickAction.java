/*
 * Maps each triple-click setting to a function value and four report code strings. In declaration
 * order the values are 4, 5, 6, 7, 2 and 255; next song returns 2 although it is declared after
 * previous song's 7, so neither ordinal nor order gives the value. The static arrays are declared
 * in a different order from the constants and are tied to them only through each getBigdates body.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 三击按键动作
 */
public enum TripleClickAction implements BigDataKey {

    /**
     * 降噪控制
     */
    TRIPLE_CLICK_NOISE_CONTROL() {
        @Override
        public int getmFunction() {
            // Noise control is 4 here but 10 in LongHoldAction, so the same action has a different
            // number in each enum.
            return 4;
        }

        @Override
        public String[] getBigdates() {
            return noiseControlCodes;
        }
    },

    /**
     * 短音
     */
    TRIPLE_CLICK_SHORT_AUDIO() {
        @Override
        public int getmFunction() {
            return 5;
        }

        @Override
        public String[] getBigdates() {
            return shortAudioCodes;
        }
    },

    /**
     * 听歌识曲
     */
    TRIPLE_CLICK_MUSIC_READ() {
        @Override
        public int getmFunction() {
            return 6;
        }

        @Override
        public String[] getBigdates() {
            return musicReadCodes;
        }
    },

    /**
     * 上一首
     */
    TRIPLE_CLICK_UP_SONG() {
        @Override
        public int getmFunction() {
            // Previous song's 7 matches DOUBLE_CLICK_PREVIOUS.
            return 7;
        }

        @Override
        public String[] getBigdates() {
            return upSongCodes;
        }
    },

    /**
     * 下一首
     */
    TRIPLE_CLICK_NEXT_SONG() {
        @Override
        public int getmFunction() {
            // Next song's 2 matches DOUBLE_CLICK_NEXT, even though it is declared after the 7.
            return 2;
        }

        @Override
        public String[] getBigdates() {
            return nextSongCodes;
        }
    },

    /**
     * 无功能
     */
    TRIPLE_CLICK_NO_FUNCTION() {
        @Override
        public int getmFunction() {
            return 255;
        }

        @Override
        public String[] getBigdates() {
            return noFunctionCodes;
        }
    };

    private static final String[] noiseControlCodes = new String[] {
        "06117004",
        "06117104",
        "06217004",
        "06217104"
    };
    private static final String[] shortAudioCodes = new String[] {
        "06117005",
        "06117105",
        "06217005",
        "06217105"
    };
    private static final String[] musicReadCodes = new String[] {
        "06117006",
        "06117106",
        "06217006",
        "06217106"
    };
    private static final String[] noFunctionCodes = new String[] {
        "06117255",
        "06117355",
        "06217255",
        "06217355"
    };
    private static final String[] nextSongCodes = new String[] {
        "06117002",
        "06117102",
        "06217002",
        "06217102"
    };

    /**
     * Read by TRIPLE_CLICK_UP_SONG, the previous-song constant. Swapping it with nextSongCodes
     * would attach each action's codes to the other.
     */
    private static final String[] upSongCodes = new String[] {
        "06117007",
        "06117107",
        "06217007",
        "06217107"
    };
}
