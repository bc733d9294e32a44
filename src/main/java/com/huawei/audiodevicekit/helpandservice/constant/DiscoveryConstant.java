/*
 * Holds fixed string identifiers for the discovery page: spot ids, mostly as release and test
 * pairs, plus the intent extra keys used to pass a URL and a title to a knowledge web view.
 */
package com.huawei.audiodevicekit.helpandservice.constant;

/**
 * 发现页常量类
 *
 */

public class DiscoveryConstant {
    /**
     * 点位id
     */
    public static final String SMART_LIFE_SPOT_ID_ACTIVITIES_RELEASE = "1071766079635718784";
    /**
     * Release and test ids share a name stem but are separate constants, so the code that reads
     * them chooses which one applies.
     */
    public static final String SMART_LIFE_SPOT_ID_ACTIVITIES_TEST = "1066652112751953792";

    public static final String AUDIO_GENESIS_SPOT_ID_ACTIVITIES_RELEASE = "960837548429541504";
    public static final String AUDIO_GENESIS_SPOT_ID_ACTIVITIES_TEST = "934739728756901760";

    public static final String AAM_SPOT_ID_BANNER_RELEASE = "1199289224864467968";

    public static final String AUDIO_GENESIS_SPOT_ID_BANNER_RELEASE = "965146687842549888";
    public static final String AUDIO_GENESIS_SPOT_ID_BANNER_TEST = "934739131571898240";
    public static final String AUDIO_GENESIS_SPOT_ID_PLAY_GUIDE_TEST = "934739932793014144";
    public static final String SMART_LIFE_SPOT_ID_BANNER_RELEASE = "1071766253154075392";
    public static final String SMART_LIFE_SPOT_ID_BANNER_TEST = "1066651873181697920";
    public static final String AUDIO_GENESIS_SPOT_ID_FEATURES_BANNER_RELEASE = "965146178771484800";
    public static final String AUDIO_GENESIS_SPOT_ID_FEATURES_BANNER_TEST = "951401368638214784";

    /**
     * knowledge webView extra
     */
    public static final String EXTRA_WEB_URL = "web_url";
    /**
     * Pairs with EXTRA_WEB_URL as the extra key for the page title.
     */
    public static final String EXTRA_WEB_TITLE = "web_title";
}
