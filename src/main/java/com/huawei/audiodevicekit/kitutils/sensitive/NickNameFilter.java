/*
 * Accepts any non-empty value through the inherited isMatch and replaces each occurrence with a
 * fixed placeholder that reveals no characters.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

/**
 * nick name Filter
 * only desensitize
 *
 */
public class NickNameFilter extends SensitiveFilter {
    @Override
    public SensitiveType type() {
        return SensitiveType.NickName;
    }

    @Override
    public String desensitize(String source) {
        return "NickName(***)";
    }
}
