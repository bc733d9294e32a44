package com.huawei.audiodevicekit.kitutils.tag;

import java.util.Locale;

/**
 * Thrown when a key is registered again under a tag whose TagConflictHandler answers REJECT.
 */
public class TagConflictException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public TagConflictException(String tag, Object key) {
        super(String.format(Locale.ROOT, "Tag[%s] key[%s] is already registered", tag, key));
    }
}
