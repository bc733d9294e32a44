/*
 * Accepts any non-empty user value and replaces each occurrence with a fixed placeholder that
 * reveals no characters.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

/**
 * user filter
 * only desensitize
 *
 */
public class UserFilter extends SensitiveFilter {
    @Override
    public SensitiveType type() {
        return SensitiveType.User;
    }

    @Override
    public String desensitize(String source) {
        return "User(***)";
    }
}
