/*
 * Lists device features, each with a numeric feature key and its own byte commands to query its
 * ability and to read or set its switch. getFeatureState turns a received key into a constant and
 * falls back to UNKNOWN. getQueryMbb hands out the query bytes only when MbbAbilityCache reports
 * the feature enabled, so that cache decides what gets queried. For every constant with switch
 * commands, the third byte of those commands equals its feature key.
 */
package com.huawei.audiodevicekit.devicemanager.constant;

import com.huawei.audiodevicekit.devicemanager.cache.MbbAbilityCache;

/**
 * FeatureEnum
 *
 */

public enum FeatureMbbState {
    /**
     * Has a query command, but both switch commands are empty arrays.
     */
    MUC_CAP_ABILITY(0x0a) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x0a, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[0];
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[0];
        }
    },

    /**
     * The set command repeats the first four bytes of the get command, then puts 0x01 where the
     * get command ends in 0x00, and appends the requested value. For example, open 1 ends the
     * array in 0x01.
     */
    HEARING_HEALTH_CAP_ABILITY(0x01) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x02, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x01, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x01, 0x02, 0x01, (byte) open};
        }
    },

    /**
     * Same layout as the constant above; only the first query byte and the third switch byte
     * differ.
     */
    ADAPTIVE_AUDIO_CAP_ABILITY(0x02) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x03, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x02, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x02, 0x02, 0x01, (byte) open};
        }
    },

    SMART_VOICE_ONE_SHOT(0x03) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x04, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x03, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x03, 0x02, 0x01, (byte) open};
        }
    },

    SMART_CAP_CHARGING(0x04) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x05, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x04, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x04, 0x02, 0x01, (byte) open};
        }
    },

    DROP_DETECTION_CAP_ABILITY(0x07) {
        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x09, 0x01, 0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x07, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x07, 0x02, 0x01, (byte) open};
        }
    },

    /**
     * Its query is a single 0x00 byte rather than the three-byte form the other constants use.
     */
    EARPLUGS_HEAR_TYPE(0x08) {
        @Override
        public byte[] queryAbilityMbb() {
            return new byte[] {0x00};
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[] {0x01, 0x01, 0x08, 0x02, 0x00};
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[] {0x01, 0x01, 0x08, 0x02, 0x01, (byte) open};
        }
    },

    /**
     * Returned for any key that matches no other constant; all three commands are empty arrays.
     */
    UNKNOWN(-1) {

        @Override
        public byte[] queryAbilityMbb() {
            return new byte[0];
        }

        @Override
        public byte[] getSwitchMbb() {
            return new byte[0];
        }

        @Override
        public byte[] setSwitchMbb(int open) {
            return new byte[0];
        }
    };

    /**
     * Keys are distinct across constants, so the search in getFeatureState finds at most one
     * match.
     */
    private final int featureKey;

    FeatureMbbState(int featureKey) {
        this.featureKey = featureKey;
    }

    /**
     * Scans values() in declaration order. For example, 0x07 returns DROP_DETECTION_CAP_ABILITY,
     * while 0x05 matches nothing and gives UNKNOWN.
     */
    public static FeatureMbbState getFeatureState(int featureKey) {
        for (FeatureMbbState featureState : values()) {
            if (featureKey == featureState.getFeatureKey()) {
                return featureState;
            }
        }
        return UNKNOWN;
    }

    public int getFeatureKey() {
        return featureKey;
    }

    /**
     * The (byte) casts keep only the low 8 bits of open, so 256 becomes 0x00 and -1 becomes 0xFF.
     */
    public abstract byte[] setSwitchMbb(int open);

    public abstract byte[] getSwitchMbb();

    public abstract byte[] queryAbilityMbb();

    /**
     * An unsupported feature gets an empty array instead of its query command.
     */
    public byte[] getQueryMbb() {
        if (isSupportFeature()) {
            return queryAbilityMbb();
        }
        return new byte[0];
    }

    /**
     * Reads the shared MbbAbilityCache singleton, so the answer depends on what that cache holds
     * at call time.
     */
    public boolean isSupportFeature() {
        return MbbAbilityCache.getInstance().isFeatureEnabled(this);
    }
}
