/*
 * Implements MenuConfigSource by delegating to JsonFileUtil: asset names are read through the
 * stored Context, and file paths are read directly from storage.
 */
package com.huawei.emuisettingmenu.config;

import android.content.Context;

import com.huawei.audiodevicekit.utils.JsonFileUtil;

/**
 * Context-based file reader.
 */
public class ContextResourceAccessor implements MenuConfigSource {

    /**
     * Kept for the accessor's lifetime; only asset reads use it.
     */
    private Context context;

    /**
     * Constructs the reader.
     *
     * @param context application context
     */
    public ContextResourceAccessor(Context context) {
        this.context = context;
    }

    @Override
    public String readAssetConfig(String fileName) {
        return JsonFileUtil.readAssetFile(context, fileName);
    }

    @Override
    public String readFileConfig(String filePath) {
        return JsonFileUtil.readFileText(filePath);
    }
}
