/*
 * Maps EQ mode codes 1, 2 and 3 to display string resources for default, bass and tenor, with each
 * constant supplying its own code and resource.
 */
package com.huawei.audiodevicekit.qualitymode.mode;

import com.huawei.audiodevicekit.qualitymode.R;

/**
 * mode of EQ
 */
public enum EqualizerMode {
    EQUALIZER_DEFAULT {
        @Override
        public int getNameResId() {
            return R.string.equalizer_default;
        }

        @Override
        public int mode() {
            return 1;
        }
    },
    EQUALIZER_BASS {
        @Override
        public int getNameResId() {
            return R.string.equalizer_bass;
        }

        @Override
        public int mode() {
            return 2;
        }
    },

    EQUALIZER_TENOR {
        @Override
        public int getNameResId() {
            return R.string.equalizer_tenor;
        }

        @Override
        public int mode() {
            return 3;
        }
    };

    /**
     * Scans the constants for a matching code. An unknown code such as 0 or 5 falls back to the
     * default name resource rather than failing.
     */
    public static int getNameResIdByMode(int mode) {
        EqualizerMode[] equalizerModes = EqualizerMode.values();
        for (EqualizerMode equalizerMode : equalizerModes) {
            if (mode == equalizerMode.mode()) {
                return equalizerMode.getNameResId();
            }
        }
        return EQUALIZER_DEFAULT.getNameResId();
    }

    public abstract int getNameResId();

    public abstract int mode();
}
