/*
 * Maps each decoder menu row to a string key, using the same constant names as DecoderItem;
 * getTitle returns the key.
 */
package com.huawei.audioaccessorymanager.smarthd.developermenu.enums;

public enum DecoderTitleId {
    BT_AUDIO_CHANNEL_MODE("bluetooth_select_a2dp_codec_channel_mode"),
    BT_AUDIO_BIT_PER_SAMPLE("bluetooth_select_a2dp_codec_bits_per_sample"),
    BT_AUDIO_SAMPLE_RATE("bluetooth_select_a2dp_codec_sample_rate"),
    L2HC_PLAY_QUALITY("bluetooth_select_a2dp_codec_l2hc_playback_quality"),
    HWA_DELAY("bluetooth_select_a2dp_codec_hwa_latency"),
    HWA_PLAY_QUALITY("bluetooth_select_a2dp_codec_hwa_playback_quality"),
    LDAC_PLAY_QUALITY("bluetooth_select_a2dp_codec_ldac_playback_quality"),
    BT_AUDIO_DECODER("bluetooth_select_a2dp_codec_type");

    /**
     * The key set by the constructor, exposed unchanged through getTitle.
     */
    String title;

    DecoderTitleId(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
