/*
 * Loads per-product configuration beans from JSON asset files, keeps them in a process-wide cache,
 * and derives feature tags from a bean. loadConfig answers from the cache when it can. Otherwise
 * it starts an AsyncTask whose doInBackground reads and parses the asset and caches any bean it
 * gets, and whose onPostExecute hands the result to the callback on the main thread.
 * getSupportedTags works on any bean and never touches the cache.
 */
package com.huawei.audiodevicekit.devicemanager.config;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicemanager.bean.CardBlockBean;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.WhiteListManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ConfigManager {

    private static final String TAG = "a";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static ConfigManager instance = null;

    /**
     * Shared by the calling thread and background tasks, hence synchronized. It is keyed by the
     * product string exactly as passed, while the file name uses the upper-case form, so "abc" and
     * "ABC" load the same file into two entries.
     */
    private static Map<String, ConfigBean> configCache = Collections.synchronizedMap(new HashMap<>());

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null callback means nothing is loaded. On a cache hit the callback runs before this method
     * returns; on a miss it runs later, after the background load.
     */
    public void loadConfig(String product, ConfigCallback callback) {
        if (callback == null) {
            return;
        }
        if (configCache.get(product) != null) {
            callback.onConfigLoaded(configCache.get(product));
        } else {
            new ConfigLoadTask(product, callback).execute();
        }
    }

    /**
     * Tags go into a set so that duplicates collapse; the order of the returned list follows the
     * HashSet and is not defined.
     */
    public List<String> getSupportedTags(ConfigBean config) {
        if (config == null) {
            return new ArrayList<>();
        }
        Set<String> tags = new HashSet<>();
        // Exactly one of the two noise control tags is added, chosen by the old protocol flag.
        if (config.getNoiseControl() != null && config.getNoiseControl().isSupportNoiseControl()) {
            if (!config.getNoiseControl().isSupportOldProtocal()) {
                tags.add("noice_control");
            } else {
                tags.add("old_noice_control");
            }
        }
        if (config.getMenu() != null && !TextUtils.isEmpty(config.getMenu().getDualConnect())) {
            tags.add("audio_connect_center");
        }
        CardBlockBean[] bundleControls = config.getCardBlockItems();
        // Without card blocks, the noise control and menu tags gathered so far are still returned.
        if (bundleControls == null) {
            return new ArrayList<>(tags);
        }

        for (CardBlockBean bundleControl : bundleControls) {
            if (bundleControl == null) {
                continue;
            }
            CardItemBean[] models = bundleControl.getItems();
            for (CardItemBean itemBean : models) {
                // An item's tag is added only when it is non-empty and the whitelist does not
                // allow it.
                if (!TextUtils.isEmpty(itemBean.getPreGetStateTag()) && !WhiteListManager
                    .getInstance().isAllowed(itemBean.getPreGetStateTag())) {
                    tags.add(itemBean.getPreGetStateTag());
                }
            }
        }
        return new ArrayList<>(tags);
    }

    public interface ConfigCallback {
        void onConfigLoaded(ConfigBean bean);
    }

    private static class ConfigLoadTask extends AsyncTask<Void, Void, ConfigBean> {

        private String configKey;
        private ConfigCallback callback;

        ConfigLoadTask(String configKey, ConfigCallback callback) {
            this.configKey = configKey;
            this.callback = callback;
        }

        @Override
        protected ConfigBean doInBackground(Void... param) {
            Context context = AppContextHolder.getContext();
            // A missing context or an empty key yields null, which onPostExecute treats like a
            // failed load.
            if (context == null || TextUtils.isEmpty(configKey)) {
                return null;
            }

            // Example: key "abc" gives config/config_ABC.json. Locale.ROOT keeps the upper-casing
            // independent of the device locale.
            String fileName =
                "config/config_" + configKey.toUpperCase(Locale.ROOT) + ".json";
            String json = AssetsUtils.readAssetToString(AppContextHolder.getContext(), fileName);
            ConfigBean result = null;
            try {
                result = (ConfigBean) GsonUtils.jsonToType(json, ConfigBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logError(TAG, "get config error!");
                CompressLogger.instance().log(5, 7592, TAG, "get config error!", new Object[0]);
            }

            if (result != null) {
                configCache.put(configKey, result);
            }
            return result;
        }

        @Override
        protected void onPostExecute(ConfigBean bean) {
            // A null bean reaches the callback only in this product setup. callback is non-null
            // here because loadConfig returns early when it is null.
            if (bean == null && ProductConfig2.getInstance().isHuaweiMusic() && ProductHelper
                .isAudioDetailPageSupported(AppContextHolder.getContext())) {
                LogUtils.logInfo(TAG, "onPostExecute music support AAM device callback");
                CompressLogger.instance().log(3, 7591, TAG,
                    "onPostExecute music support AAM device callback", new Object[0]);
                callback.onConfigLoaded(bean);
            } else {
                // In every other case a null result is dropped and the callback never fires.
                if (bean != null && callback != null) {
                    callback.onConfigLoaded(bean);
                }
            }
        }
    }
}
