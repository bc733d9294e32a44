/*
 * Maps each supported device language code to its display string resource and a pair of report
 * codes, and finds the option for a code returned by the device. Each constant also carries a
 * mutable checked flag. Enum constants are single shared instances, so that flag is shared by all
 * code that reads or sets it.
 */
package com.huawei.audiodevicekit.smartgreeting.language;

import android.text.TextUtils;

import com.huawei.audiodevicekit.smartgreeting.R;

/**
 * language InfoType mapping to code.
 *
 */
public enum LanguageOption {
    /**
     * Chinese language.
     */
    LANGUAGE_CHINESE("zh-CN", R.string.fiji_language_cn, "21101015",
            "21201015"),
    /**
     * English language.
     */
    LANGUAGE_ENGLISH("en-GB", R.string.fiji_language_en, "21101016",
            "21201016"),
    /**
     * Korean language.
     */
    LANGUAGE_KOREAN("ko-KR", R.string.fiji_language_ko, "21101017",
            "21201017"),
    /**
     * Japanese language.
     */
    LANGUAGE_JAPANESE("ja-JP", R.string.lafite_language_ja, "21101022",
        "21201022");

    /**
     * Language Code (current region).
     */
    private String mLanguageCode;

    /**
     * Language specific name.
     */
    private int mLanguageNameResId;

    /**
     * Current active state
     */
    private boolean mCheckedState;

    /**
     * Bi_report_enter code.
     */
    private String mBiReportEnterCode;

    /**
     * Bi_report_leave code.
     */
    private String mBiReportLeaveCode;

    /**
     * The checked flag is not set here, so every option starts unchecked (false).
     */
    LanguageOption(String languageCode, int languageNameId, String biReportEnterCode, String biReportLeaveCode) {
        mLanguageCode = languageCode;
        mLanguageNameResId = languageNameId;
        mBiReportEnterCode = biReportEnterCode;
        mBiReportLeaveCode = biReportLeaveCode;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    public int getLanguageNameResId() {
        return mLanguageNameResId;
    }

    public boolean getCheckedState() {
        return mCheckedState;
    }

    public void setCheckedState(final boolean isChecked) {
        mCheckedState = isChecked;
    }

    /**
     * Obtain enum variable by the language code.
     *
     * @param languageCode Language code
     * @return Enum variable
     */
    public static LanguageOption getLanguageOptionByLanguageCode(String languageCode) {
        // Null or empty codes return null without scanning. The match is exact and case sensitive:
        // "en-GB" gives LANGUAGE_ENGLISH, while "en-gb" or any unlisted code falls through to
        // null, so callers must handle a null result.
        if (!TextUtils.isEmpty(languageCode)) {
            for (final LanguageOption option : LanguageOption.values()) {
                if (TextUtils.equals(option.getLanguageCode(), languageCode)) {
                    return option;
                }
            }
        }
        return null;
    }

    public String getBiReportEnterCode() {
        return mBiReportEnterCode;
    }

    public String getBiReportLeaveCode() {
        return mBiReportLeaveCode;
    }
}
