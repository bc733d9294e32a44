/*
 * Loads and caches strategy configuration for the nearby feature from files. getStrategies reads a
 * cloud strategy.json from deviceConfig/<operationId> under the nearby root directory and merges
 * it with the bundled local_business.json asset. Cloud entries win when strategy ids match, and
 * the non-empty result is cached per operation id. loadOperationContents scans every folder under
 * operationContent, puts each parsed contentConfig.json into strategyBeanPool under the bean's own
 * id and records that folder's name in operationFileNames. getLanguageMap relies on that name to
 * find language.json, so contents must be loaded before text is looked up. Parse failures are
 * logged and treated as absent data.
 */
package com.huawei.audionearby.strategy;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.helper.NearbyResourceManager;
import com.huawei.libresource.bean.NearbyStrategyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NearbyStrategyCache
 * 策略数据缓存
 *
 */
public class NearbyStrategyCache {
    private static final String TAG = "AudioNearby-Business";

    private static final String FILE_LANGUAGE_JSON = "language.json";

    private static final String FILE_CONTENT_JSON = "contentConfig.json";

    private static final String FILE_STRATEGY_JSON = "strategy.json";

    private static final String FILE_LOCAL_BUSINESS = "local_business.json";

    /**
     * Eagerly created shared instance; the pool, folder-name map and list cache all live on it.
     */
    private static NearbyStrategyCache instance = new NearbyStrategyCache();

    /**
     * 策略池，所有的策略都存在里面
     * key:策略ID，value:策略内容，Map没有顺序
     */
    private Map<String, StrategyBean> strategyBeanPool = new ConcurrentHashMap<>();

    /**
     * 策略数据文件保存的操作文件夹名称
     * key:操作id，value:文件目录名称
     */
    private Map<String, String> operationFileNames = new ConcurrentHashMap<>();

    /**
     * 策略列表的缓存
     * key:operationId, value:策略列表，该列表是从策略配置文件和本地配置文件合并后的
     */
    private Map<String, List<NearbyStrategyBean>> strategyListCache = new ConcurrentHashMap<>();

    public static NearbyStrategyCache getInstance() {
        return instance;
    }

    /**
     * Returns the list parsed from strategy.json in the operation's deviceConfig folder, or an
     * empty list when the folder is absent or empty, has no such file, or holds malformed JSON;
     * other files in the folder are ignored.
     */
    private List<NearbyStrategyBean> loadCloudStrategies(String operationId) {
        List<NearbyStrategyBean> localNearbyStrategyBeans = new ArrayList<>();
        File file = new File(NearbyResourceManager.getNearbyRootDir(
                "deviceConfig" + File.separator + operationId));
        File[] locMaStrategyFile = file.listFiles();
        // listFiles gives null when the path is not a readable directory, which is handled like an
        // empty folder.
        if (locMaStrategyFile == null || locMaStrategyFile.length <= 0) {
            return localNearbyStrategyBeans;
        }
        for (File strategy : locMaStrategyFile) {
            if (TextUtils.equals(strategy.getName(), FILE_STRATEGY_JSON)) {
                String strategyJson = JsonFileUtil.readFileText(strategy.getPath());
                try {
                    localNearbyStrategyBeans = GsonUtils.jsonToType(strategyJson, new TypeToken<List<NearbyStrategyBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    // The list keeps its empty starting value, so a bad cloud file makes
                    // getStrategies fall back to local strategies only.
                    LogUtils.logError(TAG, "parseStrategyBeanList cloud json fail");
                    CompressLogger.instance().log(Log.WARN, 1960, TAG, "parseStrategyBeanList cloud json fail");
                }
            }
        }
        return localNearbyStrategyBeans;
    }

    /**
     * 本地配置是否存在对应策略
     *
     * @param operationId 耳机标识
     * @param strategyId  策略id
     * @return 存在返回true
     */
    public boolean hasStrategy(String operationId, String strategyId) {
        // Checks only the bundled local_business.json, not the cloud file or the merged cache, and
        // re-reads and parses the asset on every call.
        return getInstance().loadLocalStrategies(operationId).stream()
                .anyMatch(item -> TextUtils.equals(item.getStrategyId(), strategyId));
    }

    public Map<String, String> getLanguageMap(String operationId, String language, List<String> resLanguageFields) {
        // The folder name comes from operationFileNames, filled by loadOperationContents, so a
        // bean id not seen by that scan has no known content folder.
        String dirName = getInstance().operationFileNames.get(operationId);
        String operationFilePath = NearbyResourceManager.getNearbyRootDir(
                "operationContent" + File.separator + dirName);
        File file = new File(operationFilePath);
        File[] locMaLanguageFile = file.listFiles();
        // No folder, or an empty folder, yields an empty map.
        if (locMaLanguageFile == null || locMaLanguageFile.length <= 0) {
            LogUtils.logInfo(TAG, "has no language file in operationId:%s",
                    getInstance().operationFileNames.get(operationId));
            CompressLogger.instance().log(Log.DEBUG, 1967, TAG,
                    "has no language file in operationId:%s", getInstance().operationFileNames.get(operationId));
            return new HashMap<>();
        }
        for (File languageFile : locMaLanguageFile) {
            if (!TextUtils.equals(languageFile.getName(), FILE_LANGUAGE_JSON)) {
                continue;
            }
            // Only language.json is read; it maps each language to a map of field name to text.
            String languageJson = JsonFileUtil.readFileText(languageFile.getPath());
            Map<String, Map<String, String>> languageMap = new HashMap<>();
            try {
                languageMap = GsonUtils.jsonToType(languageJson, new TypeToken<Map<String, Map<String, String>>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                // After a parse failure languageMap stays the empty map created above, so the
                // language lookup fails and the method returns an empty map.
                LogUtils.logError(TAG, "parseStrategyBeanListJson fail");
                CompressLogger.instance().log(Log.WARN, 1968, TAG, "parseStrategyBeanListJson fail");
            }

            // 转换内容
            Map<String, String> resultMap = new HashMap<>();
            // When the language is present, every requested field becomes a key even if it has no
            // text; for fields title and body and a language entry holding only title, the result
            // maps title to its text and body to null.
            if (languageMap.get(language) != null) {
                for (String resLanguageField : resLanguageFields) {
                    resultMap.put(resLanguageField,
                            Objects.requireNonNull(languageMap.get(language)).get(resLanguageField));
                }
                LogUtils.logInfo(TAG, "getLanguageMap resultMap:%s", resultMap);
                CompressLogger.instance().log(Log.DEBUG, 1969, TAG, "getLanguageMap resultMap:%s",
                        resultMap);
                return resultMap;
            }
        }
        // Reached when language.json is absent or lacks the requested language.
        return new HashMap<>();
    }

    /**
     * 获取本地弹窗内容
     *
     * @param operationId 耳机标识
     * @return 本地策略列表
     */
    public List<NearbyStrategyBean> loadLocalStrategies(String operationId) {
        // Reads the bundled local_business.json, a map from operation id to strategy list, and
        // returns a new list with that operation's entries. The list is empty when the asset
        // parses to null, has no such key or is malformed.
        List<NearbyStrategyBean> localNearbyStrategyBeans = new ArrayList<>();
        String businessJson = AssetsUtils.readAssetJsonFile(BaseUtils.getInstance().getContext(), FILE_LOCAL_BUSINESS);
        try {
            Map<String, List<NearbyStrategyBean>> listMap = GsonUtils.jsonToType(businessJson,
                    new TypeToken<Map<String, List<NearbyStrategyBean>>>() {
                    }.getType());
            if (listMap == null) {
                return localNearbyStrategyBeans;
            }
            List<NearbyStrategyBean> strategyBeans = listMap.get(operationId);
            if (strategyBeans != null) {
                localNearbyStrategyBeans.addAll(strategyBeans);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "parseStrategyBeanList local json fail");
            CompressLogger.instance().log(Log.WARN, 1961, TAG,
                    "parseStrategyBeanList local json fail");
        }
        return localNearbyStrategyBeans;
    }

    public Map<String, String> getOperationFileNames() {
        // Live map from content bean id to the operationContent folder it was loaded from.
        return operationFileNames;
    }

    /**
     * 获取所有的策略清单
     *
     * @param operationId 耳机标识
     * @return 策略清单
     */
    public NearbyStrategyBean[] getStrategies(String operationId) {
        // Only a non-empty cached list counts as a hit, so an operation with no strategies is
        // re-read from disk and assets on every call.
        List<NearbyStrategyBean> strategyBeans = strategyListCache.get(operationId);
        if (strategyBeans != null && strategyBeans.size() > 0) {
            return strategyBeans.toArray(new NearbyStrategyBean[0]);
        }
        // 合并动态配置和本地策略
        List<NearbyStrategyBean> cloudNearbyStrategyBeans = loadCloudStrategies(operationId);
        List<NearbyStrategyBean> localNearbyStrategyBeans = loadLocalStrategies(operationId);

        // Cloud entries come first and keep their order; a local entry is appended only if no
        // cloud entry has its id. For example, cloud A, B and local B, C give A, cloud B, C.
        List<NearbyStrategyBean> allProductStrategyList = new ArrayList<>(cloudNearbyStrategyBeans);
        Set<String> cloudStrategyIdSet = new HashSet<>();
        for (NearbyStrategyBean cloudNearbyStrategyBean : cloudNearbyStrategyBeans) {
            cloudStrategyIdSet.add(cloudNearbyStrategyBean.getStrategyId());
        }
        for (NearbyStrategyBean localNearbyStrategyBean : localNearbyStrategyBeans) {
            if (!cloudStrategyIdSet.contains(localNearbyStrategyBean.getStrategyId())) {
                allProductStrategyList.add(localNearbyStrategyBean);
            }
        }
        // The merged list is cached, and each call returns a new array over the same bean objects.
        strategyListCache.put(operationId, allProductStrategyList);
        return allProductStrategyList.toArray(new NearbyStrategyBean[0]);
    }

    /**
     * 本地配置的内容
     */
    public void loadOperationContents() {
        // Walks every folder under operationContent, where each folder's contentConfig.json holds
        // one StrategyBean. Existing pool entries are not cleared, and a later folder with the
        // same bean id replaces both the pool entry and its recorded folder name.
        File dirFile = new File(NearbyResourceManager.getNearbyRootDir("operationContent"));
        File[] locMaHeadsetFile = dirFile.listFiles();
        if (locMaHeadsetFile == null || locMaHeadsetFile.length <= 0) {
            LogUtils.logInfo(TAG, "has no operation in %s", "operationContent");
            CompressLogger.instance().log(Log.DEBUG, 1962, TAG, "has no operation in %s", "operationContent");
            return;
        }
        for (File headsetFile : locMaHeadsetFile) {
            // 耳机ID文件夹下的文件清单
            File[] strategyContentFile = headsetFile.listFiles();
            // listFiles is null for plain files, so loose files at the top level are skipped here
            // along with empty folders.
            if (strategyContentFile == null || strategyContentFile.length <= 0) {
                LogUtils.logInfo(TAG, "has no operation content file in %s", headsetFile);
                CompressLogger.instance().log(Log.DEBUG, 1963, TAG, "has no operation content file in %s",
                        headsetFile);
                continue;
            }

            for (File contentFile : strategyContentFile) {
                if (!TextUtils.equals(contentFile.getName(), FILE_CONTENT_JSON)) {
                    continue;
                }
                String contentJson = JsonFileUtil.readFileText(contentFile.getPath());
                StrategyBean strategyBeans = null;
                try {
                    strategyBeans = GsonUtils.jsonToType(contentJson, new TypeToken<StrategyBean>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    LogUtils.logError(TAG, "parseStrategyBeanListJson fail");
                    CompressLogger.instance().log(Log.WARN, 1964, TAG,
                            "parseStrategyBeanListJson fail");
                }

                // Covers both malformed JSON, which leaves the null starting value, and JSON that
                // parses to null.
                if (strategyBeans == null) {
                    LogUtils.logError(TAG, "content file is null");
                    CompressLogger.instance().log(Log.WARN, 1965, TAG, "content file is null");
                    continue;
                }
                // Keyed by the bean's own id, which may differ from the folder name stored next to
                // it.
                strategyBeanPool.put(strategyBeans.getId(), strategyBeans);
                operationFileNames.put(strategyBeans.getId(), headsetFile.getName());
            }
        }
        LogUtils.logInfo(TAG, "strategyBeanPoolMap, size:%s, keySet:%s", strategyBeanPool.size(),
                strategyBeanPool.keySet());
        CompressLogger.instance().log(Log.DEBUG, 1966, TAG,
                "strategyBeanPoolMap, size:%s, keySet:%s", strategyBeanPool.size(),
                strategyBeanPool.keySet());
    }

    public Map<String, StrategyBean> getStrategyBeanPool() {
        // Live pool that ExecuteStrategyManager.refreshValidStrategies reads to drop strategies
        // whose content has not been loaded.
        return strategyBeanPool;
    }

    /**
     * 存放策略到策略池
     *
     * @param strategyId      策略id
     * @param needValidateApp 是否需要做验证
     */
    public void putStrategyBean(String strategyId, boolean needValidateApp) {
        // Adds a bean holding only the id and the validation flag, so the strategy passes
        // pool-presence checks without loaded content; an existing entry with the same id is
        // replaced by this bare one.
        if (strategyBeanPool == null) {
            strategyBeanPool = new ConcurrentHashMap<>();
        }
        StrategyBean strategyBean = new StrategyBean();
        strategyBean.setId(strategyId);
        strategyBean.setNeedValid(needValidateApp);
        strategyBeanPool.put(strategyId, strategyBean);
    }
}
