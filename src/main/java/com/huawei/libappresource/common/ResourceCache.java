/*
 * Keeps an in-memory index from a key to a set of file names. addFile adds one name to a key's
 * set, removeEntry drops the whole set, and getFiles reads it. It implements ResourceListener, but
 * all four callbacks are empty.
 */
package com.huawei.libappresource.common;

import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ResourceListener;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceCache implements ResourceListener {
    private HashMap<String, HashSet<String>> index = new HashMap<>();

    /**
     * Creates the set on first use and stores it under the key. Adding the same file twice keeps
     * one copy.
     */
    public void addFile(String key, String file) {
        HashSet<String> files = this.index.get(key);
        if (files == null) {
            files = new HashSet<>();
        }
        files.add(file);
        this.index.put(key, files);
    }

    public void removeEntry(String key) {
        this.index.remove(key);
    }

    /**
     * Returns the stored set itself, so changes to it alter the index. For an unknown key it
     * returns a new empty set that is not stored, so adding to that set changes nothing.
     */
    public HashSet<String> getFiles(String key) {
        HashSet<String> files = this.index.get(key);
        return files != null ? files : new HashSet<>();
    }

    @Override // com.huawei.libappresource.callback.ResourceListener
    public void onProgress(int progress, int total) {
    }

    @Override // com.huawei.libappresource.callback.ResourceListener
    public void onFinish() {
    }

    @Override // com.huawei.libappresource.callback.ResourceListener
    public void onFileReady(ResourceFileInfo resourceFileInfo) {
    }

    @Override // com.huawei.libappresource.callback.ResourceListener
    public void onError(String message) {
    }
}
