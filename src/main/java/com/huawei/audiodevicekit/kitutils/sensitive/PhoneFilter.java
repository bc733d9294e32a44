/*
 * Accepts only 11-digit strings that start with 1 followed by a digit from 3 to 9, and masks them
 * with StringUtils.mask(source, 3, 4, '*').
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * phone Filter
 *
 */
public class PhoneFilter extends RegexSensitiveFilter {
    @Override
    public String desensitize(String source) {
        return StringUtils.mask(source, 3, 4, '*');
    }

    @Override
    public SensitiveType type() {
        return SensitiveType.Phone;
    }

    @Override
    public String regex() {
        return "^1[3-9]\\d{9}$";
    }
}
