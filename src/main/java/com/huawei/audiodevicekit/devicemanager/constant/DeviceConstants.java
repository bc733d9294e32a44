/*
 * Holds string constants for device handling: a whitelist asset path, a default code, and nested
 * groups of device type names, type identifiers, manufacturer labels, release status labels and
 * product ID codes. Every member is a public static final String, so the values are compile-time
 * constants inlined into callers, and changing one needs those callers rebuilt. The nested classes
 * only group names and hold no state.
 */
package com.huawei.audiodevicekit.devicemanager.constant;

public class DeviceConstants {
    /**
     * Asset-relative path in the same config folder that ConfigManager reads product JSON files
     * from.
     */
    public static final String HEADSET_MODEL = "config/device_whitelist.json";
    public static final String DEFAULT_OFFERINGCODE = "OFFE00119756";

    /**
     * Category labels; DeviceTypeId gives one identifier for each of these three categories,
     * matched by field name.
     */
    public static final class DeviceType {
        public static final String HEADSET = "Headset";
        public static final String SPEAKER = "Speaker";
        public static final String EYEGLASS = "EyeGlasses";
    }

    /**
     * Kept as strings so that leading zeros, as in "082", survive.
     */
    public static final class DeviceTypeId {
        public static final String HEADSET_ID = "082";
        public static final String SPEAKER_ID = "0AE";
        public static final String EYEGLASS_ID = "084";
    }

    /**
     * String.equals is case-sensitive, so comparisons must match this capitalisation exactly.
     */
    public static final class ManufacturerName {
        public static final String HUAWEI = "Huawei";
        public static final String HONOR = "Honor";
    }

    public static final class ReleasedStatus {
        public static final String RELEASE = "Release";
        public static final String BETA = "Beta";
        public static final String DEBUG = "Debug";
    }

    /**
     * Every value here is distinct, so looking up a field from its ID string gives at most one
     * match.
     */
    public static final class ProductIds {
        public static final String HERO_PRODUCTID = "ZA09";
        public static final String OTTER_PRODUCTID = "ZA08";
        public static final String OTTER_HONOR_PRODUCTID = "ZB05";
        public static final String M1_PRODUCTID = "ZA07";
        public static final String ROC_PRODUCTID = "ZA06";
        public static final String NILE_PRODUCTID = "ZA04";
        public static final String WALRUS_HUWEI_3I_PRODUCTID = "ZA02";
        public static final String WALRUS_HONOR_HOME_PRODUCTID = "ZB02";
        public static final String WALRUS_HONOR_OVERSEA_PRODUCTID = "ZB04";
        public static final String WALRUS_HUWEI_3E_PRODUCTID = "ZA0*undefine*";
        public static final String HEROE_PRODUCTID = "ZAA4";
        public static final String RHEIN_PRODUCTID = "ZAA2";
        public static final String ORANGE_PRODUCTID = "ZAA9";
        public static final String ORANGE_UPGRADE_PRODUCTID = "ZAAD";
        public static final String CM530_PRODUCTID = "ZA01";
        public static final String NEMO_PRODUCTID = "ZAA6";
        public static final String NEMO_COMMON_PRODUCTID = "ZAA7";
        public static final String PUFFER_PRODUCTID = "ZAA1";
        public static final String PIANO_PRODUCTID = "ZAAG";
        public static final String PIANOH_PRODUCTID = "ZAAM";
        public static final String LAFITE_PRODUCTID = "ZCA1";
        public static final String EVIAN_PRODUCTID = "ZCA0";
        public static final String SAGA_PRODUCTID = "ZAAA";
        public static final String HONEY_PRODUCTID = "ZAAB";
        public static final String FIJI_PRODUCTID = "ZC02";
        public static final String ULC_PRODUCTID = "ZAAF";
        public static final String COOPER_PRODUCTID = "ZAA0";
        public static final String KILA_PRODUCTID = "ZAAO";
        public static final String SHARK_PRODUCTID = "004O";
        public static final String ORCA_PRODUCTID = "ZAAK";
    }
}
