/*
 * Pairs a match flag with the text a SensitiveFilter produced after replacing blacklisted content.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

/**
 * FilterResult
 *
 */
public class FilterResult {
    /**
     * One shared instance is returned whenever nothing matched. Because the class has setters,
     * changing this object would affect every caller.
     */
    public static final FilterResult NON_MATCH = FilterResult.of(false, "");
    private boolean isMatch;
    private String filtered;

    public FilterResult(boolean match, String filtered) {
        isMatch = match;
        this.filtered = filtered;
    }

    public static FilterResult of(boolean match, String filtered) {
        return new FilterResult(match, filtered);
    }

    public String getFiltered() {
        return filtered;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setFiltered(String filtered) {
        this.filtered = filtered;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }
}
