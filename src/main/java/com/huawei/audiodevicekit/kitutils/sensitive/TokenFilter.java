/*
 * Accepts any non-empty token and replaces each occurrence with a fixed placeholder that reveals
 * no characters.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

/**
 * token Filter
 * only desensitize
 *
 */
public class TokenFilter extends SensitiveFilter {
    @Override
    public SensitiveType type() {
        return SensitiveType.Token;
    }

    @Override
    public String desensitize(String source) {
        return "Token(***)";
    }
}
