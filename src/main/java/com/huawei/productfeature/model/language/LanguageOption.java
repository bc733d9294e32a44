/*
 * Fixed set of selectable languages, each pairing a language code with the string resource of its
 * display name and carrying a mutable checked flag. Enum constants are single shared instances, so
 * a flag set through one reference is seen by every user of that constant in the process.
 */
package com.huawei.productfeature.model.language;

import android.text.TextUtils;

import com.huawei.productfeature.R;

/**
 * 语言种类枚举
 *
 */
public enum LanguageOption {
    LANGUAGE_CHINESE("zh-CN", R.string.fiji_language_cn),
    LANGUAGE_ENGLISH("en-GB", R.string.fiji_language_en),
    LANGUAGE_KOREAN("ko-KR", R.string.fiji_language_ko),
    LANGUAGE_JAPANESE("ja-JP", R.string.lafite_language_ja);

    private String mLanguageCode;

    private int mLanguageNameResId;

    private boolean mCheckedState;

    LanguageOption(String languageCode, int languageNameResId) {
        mLanguageCode = languageCode;
        mLanguageNameResId = languageNameResId;
    }

    /**
     * 根据语言码获取语言枚举
     *
     * @param languageCode 语言码
     * @return 语言枚举
     */
    public static LanguageOption getLanguageOptionByLanguageCode(String languageCode) {
        // Null or empty codes, and codes with no exact case-sensitive match, give null: "ja-JP"
        // returns LANGUAGE_JAPANESE, while "ja" or "JA-JP" returns null.
        if (!TextUtils.isEmpty(languageCode)) {
            for (LanguageOption languageOption : values()) {
                if (TextUtils.equals(languageOption.getLanguageCode(), languageCode)) {
                    return languageOption;
                }
            }
        }

        return null;
    }

    /**
     * 获取语言选中状态
     *
     * @return 选中状态
     */
    public boolean getCheckedState() {
        return mCheckedState;
    }

    /**
     * 获取语言码
     *
     * @return 语言码
     */
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * 获取语言显示名字资源ID
     *
     * @return 资源ID
     */
    public int getLanguageNameResId() {
        return mLanguageNameResId;
    }

    /**
     * 设置语言选中状态
     *
     * @param checkedState 选中状态
     */
    public void setCheckedState(boolean checkedState) {
        // Changes the state of the shared constant itself, not a copy.
        mCheckedState = checkedState;
    }
}
