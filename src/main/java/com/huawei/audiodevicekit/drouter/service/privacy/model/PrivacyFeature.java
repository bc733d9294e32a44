/*
 * Names the privacy-governed features that PrivacyVersion groups under version numbers.
 */
package com.huawei.audiodevicekit.drouter.service.privacy.model;

public enum PrivacyFeature {
    PSI,
    BIG_DATA,
    HW_ACCOUNT_INFO,
    AUDIO_DEVICE_MANAGEMENT,
    OTA,
    NPS,
    SMART_FEATURES,
    FIND_DEVICE,
    OFFLINE_FIND_HEADSET,
    PRIVACY_STATEMENT_UPDATE
}
