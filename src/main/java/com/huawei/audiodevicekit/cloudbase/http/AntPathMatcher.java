package com.huawei.audiodevicekit.cloudbase.http;

/**
 * Matches a path against a pattern segment by segment ('/'): "{name}" and "*" match one whole
 * segment, "**" any number of segments, other segments match exactly. E.g. "/users/{id}"
 * matches "/users/42" but not "/users/42/books".
 */
public class AntPathMatcher {
    public boolean match(String pattern, String path) {
        if (pattern == null || path == null) {
            return false;
        }
        return match(pattern.split("/", -1), 0, path.split("/", -1), 0);
    }

    private boolean match(String[] patterns, int patternIndex, String[] paths, int pathIndex) {
        if (patternIndex == patterns.length) {
            return pathIndex == paths.length;
        }
        String segment = patterns[patternIndex];
        if ("**".equals(segment)) {
            for (int i = pathIndex; i <= paths.length; i++) {
                if (match(patterns, patternIndex + 1, paths, i)) {
                    return true;
                }
            }
            return false;
        }
        if (pathIndex == paths.length) {
            return false;
        }
        boolean variable = segment.startsWith("{") && segment.endsWith("}");
        if (variable || "*".equals(segment)) {
            if (paths[pathIndex].isEmpty()) {
                return false;
            }
        } else if (!segment.equals(paths[pathIndex])) {
            return false;
        }
        return match(patterns, patternIndex + 1, paths, pathIndex + 1);
    }
}
