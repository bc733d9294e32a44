package com.huawei.emuisettingmenu.constants;

/**
 * Mode Type
 */
public enum ModeType {
    /**
     * Quality mode
     */
    QUALITY_MODE("_QUALITYMODE"),
    /**
     * Tiger mode
     */
    TIGER_MODE("_TIGERCONTROL"),
    /**
     * Noise reduction only mode
     */
    NOISE_MODE_ONLY("_NOISE_REDUCTION_ONLY");

    private String key;

    ModeType(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Returns the key suffix, not the constant name, so concatenation yields e.g.
        // "_QUALITYMODE".
        return key;
    }
}
