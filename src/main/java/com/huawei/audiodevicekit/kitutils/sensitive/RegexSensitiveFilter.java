/*
 * Subclasses supply a regex, and an item is accepted only when the whole string matches it.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import java.util.regex.Pattern;

/**
 * RegexSensitiveFilter
 *
 */
public abstract class RegexSensitiveFilter extends SensitiveFilter {
    /**
     * Compiled during field initialization, before subclass constructor bodies run, so regex()
     * must not depend on subclass instance fields.
     */
    private final Pattern pattern = Pattern.compile(regex());

    public abstract String regex();

    @Override
    public final boolean isMatch(String source) {
        return pattern.matcher(source).matches();
    }
}
