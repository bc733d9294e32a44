/*
 * Supplies a tag conflict handler that always answers IGNORE; as a plugin provider it returns
 * itself and disregards any earlier provider passed in.
 */
package com.huawei.audiodevicekit.kitutils.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public class DefaultTagConflictHandler implements Plugin<TagConflictHandler>, TagConflictHandler {
    @NonNull
    @Override
    public <T> ConflictPolicy onConflict(String tag, T tagValue) {
        return ConflictPolicy.IGNORE;
    }

    @NonNull
    @Override
    public TagConflictHandler provide(@Nullable TagConflictHandler lastProvider) {
        return this;
    }
}
