/*
 * Maps each category of sensitive data to the SensitiveFilter subclass that handles it.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;

/**
 * sensitive type
 *
 */
public enum SensitiveType {
    Mac(MacFilter.class),
    Sn(SnFilter.class),
    Token(TokenFilter.class),
    User(UserFilter.class),
    Phone(PhoneFilter.class),
    NickName(NickNameFilter.class),
    Common(SensitiveFilter.class);

    private final Class<? extends SensitiveFilter> filter;

    SensitiveType(Class<? extends SensitiveFilter> filter) {
        this.filter = filter;
    }

    /**
     * Each call creates a new filter with ClassUtils.newInstance, so a blacklist survives only
     * while the caller keeps that instance.
     */
    public SensitiveFilter getFilter() {
        return ClassUtils.newInstance(this.filter);
    }
}
