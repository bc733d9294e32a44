/*
 * Keeps per-product knowledge-hall data in one process-wide instance: configuration beans,
 * first-level lists, view callbacks and the second-level groups built by parseTipsClassifyData.
 * Parsing groups a flat bean list by parent id and renames each first-level category's group to
 * the configured tips key whose title text appears in the category title. It commits the result
 * only when every configured key has a group. Because of this, updateKnowVolBeans must load a
 * matching config before parsing, or parsing returns false. Readers return empty lists for unknown
 * products, and notifyAllListener passes a product id to each registered callback.
 */
package com.huawei.audiodevicekit.helpandservice.manager;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.helpandservice.bean.KnowVolBean;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.bean.TipsForUsingBean;
import com.huawei.audiodevicekit.helpandservice.bean.VolKnowledgeInfoBean;
import com.huawei.audiodevicekit.helpandservice.callback.TextResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 分级体验馆数据管理
 *
 */
public class KnowledgeVolManager {

    /**
     * Product id as passed (case-sensitive, unlike knowVolBeans) mapped to parent id, or the tips
     * key that replaced it, mapped to that parent's child beans.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, List<VolKnowledgeInfoBean>>> knowledgeMap;

    /**
     * Config beans keyed by product id upper-cased with the default locale, filled by
     * updateKnowVolBeans.
     */
    private ConcurrentHashMap<String, KnowVolBean> knowVolBeans;

    private ConcurrentHashMap<String, TextResultCallback> listeners;

    /**
     * First write per product wins; setFirstLevelList ignores later lists for the same product.
     */
    private ConcurrentHashMap<String, List<RListInfo.RListData>> firstLevelLists;

    /**
     * Volatile so the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile KnowledgeVolManager instance;

    private KnowledgeVolManager() {
        knowledgeMap = new ConcurrentHashMap<>();
        knowVolBeans = new ConcurrentHashMap<>();
        listeners = new ConcurrentHashMap<>();
        firstLevelLists = new ConcurrentHashMap<>();
    }

    /**
     * True when every key of the product's tips title map has a group in the given map; an empty
     * title map gives true, and a missing config gives false.
     */
    private boolean checkCompleteness(String productId, ConcurrentHashMap<String, List<VolKnowledgeInfoBean>>
            knowledgeMap) {
        KnowVolBean knowVolBean = getKnowVolBean(productId);
        if (knowVolBean == null) {
            LogUtils.logInfo("KnowledgeVolManager", "updateSecondLevelId knowVolBean is null ");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1058, "KnowledgeVolManager", "updateSecondLevelId knowVolBean is null ");
            return false;
        }
        boolean isComplete = true;
        Set<String> keySet = knowVolBean.getTipsTitleMap().keySet();
        for (String key : keySet) {
            if (!knowledgeMap.containsKey(key)) {
                isComplete = false;
                break;
            }
        }
        return isComplete;
    }

    /**
     * Returns the id of the first bean whose parent id is "0" (the root of the tree), or "" when
     * there is none; the list itself must not be null.
     */
    private String findFirstLevelId(List<VolKnowledgeInfoBean> infoBeans) {
        for (VolKnowledgeInfoBean infoBean : infoBeans) {
            if (infoBean == null) {
                continue;
            }
            String parentId = infoBean.getParentId();
            if (!TextUtils.isEmpty(parentId) && TextUtils.equals("0", parentId)) {
                return infoBean.getId();
            }
        }
        return "";
    }

    /**
     * 获取 KnowledgeVolManager 实例
     *
     * @return KnowledgeVolManager 实例
     */
    public static KnowledgeVolManager getInstance() {
        if (instance == null) {
            synchronized (KnowledgeVolManager.class) {
                if (instance == null) {
                    instance = new KnowledgeVolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Re-keys one group from formKey to toKey, overwriting any group already under toKey; an
     * absent formKey leaves the map unchanged.
     */
    private void moveKey(String formKey, String toKey, ConcurrentHashMap<String, List<VolKnowledgeInfoBean>>
            groups) {
        LogUtils.logInfo("KnowledgeVolManager", "update formKey to toKey");
        CompressLogger.instance()
                .log(Log.DEBUG, 1059, "KnowledgeVolManager", "update formKey to toKey");
        List<VolKnowledgeInfoBean> valueList = groups.get(formKey);
        if (valueList != null) {
            groups.remove(formKey);
            groups.put(toKey, valueList);
        }
    }

    /**
     * The root's group holds the first-level categories. Each category's own id keys its children,
     * so renaming that key together with the bean's id makes both match the config key.
     */
    private void updateSecondLevelId(String productId, String firstLevelId, ConcurrentHashMap<String,
            List<VolKnowledgeInfoBean>> knowledgeMap) {
        List<VolKnowledgeInfoBean> firstLevelList = knowledgeMap.get(firstLevelId);
        if (firstLevelList == null || firstLevelList.size() <= 0) {
            LogUtils.logInfo("KnowledgeVolManager", "updateSecondLevelId firstLevelList is empty ");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1055, "KnowledgeVolManager",
                            "updateSecondLevelId firstLevelList is empty ");
            return;
        }
        KnowVolBean knowVolBean = getKnowVolBean(productId);
        if (knowVolBean == null) {
            LogUtils.logInfo("KnowledgeVolManager", "updateSecondLevelId knowVolBean is null ");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1056, "KnowledgeVolManager", "updateSecondLevelId knowVolBean is null ");
            return;
        }
        Map<String, String> tipsTitleMap = knowVolBean.getTipsTitleMap();
        // Example: tips map {"NC":"Noise"} and category id "2" titled "Noise control": group "2"
        // moves to "NC" and the bean's id becomes "NC".
        for (VolKnowledgeInfoBean infoBean : firstLevelList) {
            if (infoBean == null) {
                continue;
            }
            String title = infoBean.getTitle();
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            Set<String> keySet = tipsTitleMap.keySet();
            // The first key whose non-empty value occurs in the title wins; with several matches,
            // which one is first follows the map's iteration order.
            for (String key : keySet) {
                String value = tipsTitleMap.get(key);
                if (!TextUtils.isEmpty(value) && title.contains(value)) {
                    moveKey(infoBean.getId(), key, knowledgeMap);
                    LogUtils.logInfo("KnowledgeVolManager", "update second level id %s , value is %s",
                            key, value);
                    CompressLogger.instance()
                            .log(Log.DEBUG, 1057, "KnowledgeVolManager", "update second level " +
                                    "id %s , value is %s", key, value);
                    infoBean.setId(key);
                    break;
                }
            }
        }
    }

    /**
     * 设置一级列表
     *
     * @param productId   产品id
     * @param firstLevels 一级列表
     */
    public void setFirstLevelList(String productId, List<RListInfo.RListData> firstLevels) {
        // Product id and list must be non-null, since ConcurrentHashMap rejects null keys and
        // values.
        if (firstLevelLists != null && !firstLevelLists.containsKey(productId)) {
            firstLevelLists.put(productId, firstLevels);
        }
    }

    /**
     * 添加一个分级体验馆视图显示回调
     *
     * @param id       id
     * @param listener 分级体验馆视图显示回调
     */
    public void addListener(String id, TextResultCallback listener) {
        // A second listener under the same id replaces the first.
        listeners.put(id, listener);
    }

    /**
     * 获取二级列表
     *
     * @param productId 产品id
     * @return 二级列表
     */
    public List<VolKnowledgeInfoBean> getSecondLevelList(String productId, String firstLevelId) {
        // An unknown product or an empty firstLevelId gives an empty list. A key the product map
        // lacks gives null, and after parsing the keys are the renamed tips keys.
        if (knowledgeMap != null && !TextUtils.isEmpty(productId)) {
            ConcurrentHashMap<String, List<VolKnowledgeInfoBean>> productMap =
                    knowledgeMap.get(productId);
            if (productMap != null && productMap.size() > 0) {
                return TextUtils.isEmpty(firstLevelId) ? Collections.emptyList() : productMap.get(firstLevelId);
            }
        }
        return Collections.emptyList();
    }

    /**
     * 获取一级列表
     *
     * @param productId 产品id
     * @return 一级列表
     */
    public List<RListInfo.RListData> getFirstLevelList(String productId) {
        // The stored list is returned itself, so callers share it with this manager.
        if (firstLevelLists != null && firstLevelLists.containsKey(productId)) {
            return firstLevelLists.get(productId);
        }
        return Collections.emptyList();
    }

    /**
     * 获取分级体验馆配置信息
     *
     * @param productId 产品id
     * @return 分级体验馆配置信息
     */
    public KnowVolBean getKnowVolBean(String productId) {
        // Looks up productId upper-cased and falls back to the "common" entry (stored, like
        // every key, upper-cased). Returns null only when no config has been loaded at all.
        if (knowVolBeans != null && knowVolBeans.size() > 0) {
            KnowVolBean knowVolBean = knowVolBeans.get(productId.toUpperCase(Locale.getDefault()));
            // When neither the product key nor the common key exists, this still yields null.
            return knowVolBean == null ? knowVolBeans.get("common".toUpperCase(Locale.getDefault())) : knowVolBean;
        }
        return null;
    }

    /**
     * 是否有分级体验馆知识库
     */
    public boolean hasVolKnowledge(String productId) {
        // A product whose parse succeeded with no child groups is stored with an empty map, so
        // this returns false. That happens when the only bean is the root and no tips keys are
        // configured.
        if (knowledgeMap != null && !TextUtils.isEmpty(productId)) {
            ConcurrentHashMap<String, List<VolKnowledgeInfoBean>> productMap = knowledgeMap.get(productId);
            return productMap != null && productMap.size() > 0;
        }
        return false;
    }

    /**
     * notify all listener view is show
     *
     * @param productId p
     */
    public void notifyAllListener(String productId) {
        if (listeners == null) {
            return;
        }
        LogUtils.logInfo("KnowledgeVolManager", "notifyAllListener productId : %s", productId);
        CompressLogger.instance().log(Log.DEBUG, 1060, "KnowledgeVolManager", "notifyAllListener productId" +
                " : %s", productId);
        // Callbacks run on the caller's thread. The key view is weakly consistent, so a listener
        // added during the loop may or may not be called.
        Set<String> keySet = ((AbstractMap<String, TextResultCallback>) listeners).keySet();
        for (String key : keySet) {
            // Null check covers a key that no longer maps to a callback by the time it is read.
            TextResultCallback callback = listeners.get(key);
            if (callback != null) {
                callback.onResult(productId);
            }
        }
    }

    /**
     * 更新分级体验馆配置信息
     *
     * @param tipsForUsingBean 分级体验馆配置信息
     */
    public void updateKnowVolBeans(TipsForUsingBean tipsForUsingBean) {
        if (tipsForUsingBean == null) {
            return;
        }
        // This local list shadows the field, so the store goes through this.knowVolBeans.
        List<KnowVolBean> knowVolBeans = tipsForUsingBean.getKnowVol();
        if (knowVolBeans != null && knowVolBeans.size() > 0) {
            for (KnowVolBean knowVolBean : knowVolBeans) {
                // Beans without a product id are skipped, since there is no key to store them
                // under.
                if (knowVolBean == null || TextUtils.isEmpty(knowVolBean.getProductId())) {
                    continue;
                }
                String key = knowVolBean.getProductId().toUpperCase(Locale.getDefault());
                // Merges rather than replaces: a later bean with the same upper-cased id
                // overwrites an earlier one, and products absent from this call keep their old
                // config.
                this.knowVolBeans.put(key, knowVolBean);
            }
        }
    }

    /**
     * 解析分类知识库
     *
     * @param productId p
     * @param rListData r
     * @return 是否成功
     */
    public boolean parseTipsClassifyData(String productId, List<VolKnowledgeInfoBean> rListData) {
        if (knowledgeMap == null || TextUtils.isEmpty(productId)) {
            LogUtils.logInfo("KnowledgeVolManager", "parseTipsClassifyData VolKnowledgeHashMap is null, productId" +
                    "%s", productId);
            CompressLogger.instance()
                    .log(Log.DEBUG, 1052, "KnowledgeVolManager", "parseTipsClassifyData " +
                            "VolKnowledgeHashMap is null, productId%s", productId);
            return false;
        }
        // Built fresh so that a failed parse leaves the product's previously stored groups
        // untouched.
        ConcurrentHashMap<String, List<VolKnowledgeInfoBean>> secondLsMap = new ConcurrentHashMap<>();
        // rListData must be non-null, since findFirstLevelId iterates it before any null check.
        String firstLevelId = findFirstLevelId(rListData);
        if (TextUtils.isEmpty(firstLevelId)) {
            LogUtils.logInfo("KnowledgeVolManager", "firstLevelId is empty ! %s", firstLevelId);
            CompressLogger.instance()
                    .log(Log.DEBUG, 1053, "KnowledgeVolManager", "firstLevelId is empty ! %s", firstLevelId);
            return false;
        }
        for (VolKnowledgeInfoBean infoBean : rListData) {
            if (infoBean == null) {
                continue;
            }
            String parentId = infoBean.getParentId();
            // Root beans and beans without a parent are left out, so the map only holds children
            // under their parent id.
            if (TextUtils.isEmpty(parentId) || TextUtils.equals(parentId, "0")) {
                continue;
            }
            List<VolKnowledgeInfoBean> secondLevelList;
            if (secondLsMap.containsKey(parentId)) {
                secondLevelList = secondLsMap.get(parentId);
                if (secondLevelList == null) {
                    secondLevelList = new ArrayList<>();
                }
            } else {
                secondLevelList = new ArrayList<>();
            }
            secondLevelList.add(infoBean);
            secondLsMap.put(parentId, secondLevelList);
        }
        // Renaming must precede the check, because checkCompleteness looks for config keys, not
        // raw ids. Example: root "1", "2" (parent "1", title "Noise control"), "3" (parent "2")
        // group as "1"→[2], "2"→[3]. With {"NC":"Noise"} they become "1"→[NC], "NC"→[3], and the
        // check passes.
        updateSecondLevelId(productId, firstLevelId, secondLsMap);
        if (!checkCompleteness(productId, secondLsMap)) {
            LogUtils.logInfo("KnowledgeVolManager", "checkCompleteness false");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1054, "KnowledgeVolManager", "checkCompleteness false");
            return false;
        }
        this.knowledgeMap.remove(productId);
        // Replaces the product's whole grouping with the new one.
        this.knowledgeMap.put(productId, secondLsMap);
        return true;
    }
}
