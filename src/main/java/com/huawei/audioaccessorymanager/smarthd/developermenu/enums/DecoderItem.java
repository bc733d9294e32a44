/*
 * Gives each decoder menu row a number, from BT_AUDIO_DECODER at 0 up to BT_AUDIO_CHANNEL_MODE at
 * 7, declared in descending order.
 */
package com.huawei.audioaccessorymanager.smarthd.developermenu.enums;

public enum DecoderItem {
    BT_AUDIO_CHANNEL_MODE(7), BT_AUDIO_BIT_PER_SAMPLE(6), BT_AUDIO_SAMPLE_RATE(5), L2HC_PLAY_QUALITY(
        4), HWA_DELAY(3), HWA_PLAY_QUALITY(2), LDAC_PLAY_QUALITY(1), BT_AUDIO_DECODER(0);

    int value;

    DecoderItem(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
