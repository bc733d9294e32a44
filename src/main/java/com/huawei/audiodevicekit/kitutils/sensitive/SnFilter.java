/*
 * Accepts serial numbers of at least 16 characters and masks them with StringUtils.mask(source, 5,
 * 6, '*').
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * SnFilter
 *
 */
public class SnFilter extends SensitiveFilter {
    @Override
    public String desensitize(String source) {
        return StringUtils.mask(source, 5, 6, '*');
    }

    @Override
    public boolean isMatch(String string) {
        // A 15-character value is rejected, and add logs it as a non-match.
        return string.length() >= 16;
    }

    @Override
    public SensitiveType type() {
        return SensitiveType.Sn;
    }
}
