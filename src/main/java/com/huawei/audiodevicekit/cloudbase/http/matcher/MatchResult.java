package com.huawei.audiodevicekit.cloudbase.http.matcher;

/**
 * Answer of a Matcher: MATCH and NOT_MATCH decide, REDIRECT leaves it to the next matcher.
 */
public enum MatchResult {
    MATCH,
    NOT_MATCH,
    REDIRECT
}
