/*
 * Keeps, per device, a persisted record of which nearby strategies have been shown and clicked,
 * and derives from it the ordered list of strategies that may still be shown.
 * refreshValidStrategies reloads the record from SP storage and keeps entries that meet three
 * tests: the configured time window contains the connect time, the show count is within the
 * configured maximum, and the strategy is in the NearbyStrategyCache pool. It stores the survivors
 * in sorted order in validStrategies. updateStrategy and onStrategyClicked each change one entry,
 * mirror it under the lastStrategy key and write the whole map back to storage. All state lives in
 * the one shared instance, and a reload replaces whatever the in-memory map held.
 */
package com.huawei.audionearby.strategy;

import android.text.TextUtils;
import android.util.Log;

import app.audio.util.SecretUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.ExecuteStrategy;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyStrategyBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * 策略执行缓存
 *
 */
public class ExecuteStrategyManager {
    private static final String TAG = "AudioNearby-Business";

    /**
     * Extra map key that holds a second reference to the most recently updated or clicked entry;
     * it is written to storage together with the real per-id entries.
     */
    private static final String LAST_STRATEGY = "lastStrategy";

    /**
     * Eagerly created single instance returned by getInstance; every caller shares its strategy
     * map and valid list.
     */
    private static ExecuteStrategyManager instance = new ExecuteStrategyManager();

    /**
     * 策略缓存
     * key:策略ID，value:策略执行实体，Map没有顺序
     */
    private Map<String, ExecuteStrategy> executeStrategies = new ConcurrentHashMap<>();

    /**
     * 当前有效优先级最高的的策略列表
     */
    private List<ExecuteStrategy> validStrategies;

    /*对策略清单排序，依次按是否已跳转、策略类型、展示次数、运行时间升序*/
    private List<ExecuteStrategy> sortStrategies(Map<String, ExecuteStrategy> executeStrategyMap) {
        // The entry stored under LAST_STRATEGY is skipped, so each strategy appears once.
        List<ExecuteStrategy> sortedStrategies = executeStrategyMap.entrySet().stream()
                .filter(entry -> !LAST_STRATEGY.equals(entry.getKey()))
                .map(Map.Entry::getValue)
                .sorted(Comparator.comparing(ExecuteStrategy::getRunTime))
                .sorted(Comparator.comparing(ExecuteStrategy::getShowDays))
                .sorted(Comparator.comparing(ExecuteStrategy::getType))
                .sorted(Comparator.comparing(ExecuteStrategy::isRedirect))
                .collect(Collectors.toList());
        // Each sorted step is stable, so the last one applied is the primary key. Entries not yet
        // redirected (false sorts before true) come first, then lower type, then fewer show days,
        // then earlier run time. For example, a type 3 entry shown 5 days precedes a type 4 entry
        // shown once, unless the type 3 entry has already been clicked.
        return sortedStrategies;
    }

    public static ExecuteStrategyManager getInstance() {
        return instance;
    }

    /**
     * 读取SP中存放的策略缓存
     */
    private void loadSpStrategies(String deviceId) {
        // Cleared first so that, when this device's stored value is empty or unreadable, entries
        // from a previously loaded device do not carry over.
        executeStrategies.clear();
        try {
            // Each device has its own stored value, keyed by the SHA-256 hex of its id plus a
            // fixed suffix; an absent value reads as the empty default.
            String strategy = NearbyTaskManager.getInstance().getSpStorage()
                    .get(SecretUtils.sha256Hex(deviceId) + "_ReconnectStrategy", "");
            if (strategy.isEmpty()) {
                LogUtils.logInfo(TAG, "SpExecuteStrategy is null");
                CompressLogger.instance().log(Log.DEBUG, 1682, TAG, "SpExecuteStrategy is null");
                return;
            }
            // 取出SP中存放的策略清单
            executeStrategies = GsonUtils.jsonToType(strategy,
                    new TypeToken<Map<String, ExecuteStrategy>>() {
                    }.getType());
        } catch (JsonSyntaxException e) {
            // On malformed JSON the map stays empty, as cleared above, so the device behaves as if
            // it had no history.
            LogUtils.logError(TAG, "getSpExecuteStrategy fail");
            CompressLogger.instance().log(Log.WARN, 1683, TAG, "getSpExecuteStrategy fail");
        }
    }

    /**
     * Serializes the whole map, lastStrategy entry included, to JSON and overwrites the device's
     * stored value; callers invoke it after every change that must survive the next reload.
     */
    private void saveSpStrategies(String deviceId, Map<String, ExecuteStrategy> executeStrategiesMap) {
        LogUtils.logInfo(TAG, "setSpExecuteStrategy");
        CompressLogger.instance().log(Log.DEBUG, 1681, TAG, "setSpExecuteStrategy");
        String strategies = GsonUtils.objToJson(executeStrategiesMap);
        NearbyTaskManager.getInstance().getSpStorage().put(SecretUtils.sha256Hex(deviceId) + "_ReconnectStrategy",
                strategies);
    }

    /**
     * 当前策略点击行为
     *
     * @param deviceId    设备标识
     * @param strategyId  当前策略的ID
     * @param connectTime 策略跳转时间
     */
    public void onStrategyClicked(String deviceId, String strategyId, String connectTime) {
        LogUtils.logInfo(TAG, "clickStrategy strategyId: %s", strategyId);
        CompressLogger.instance().log(Log.DEBUG, 1678, TAG,
                "clickStrategy strategyId: %s", strategyId);
        // 策略缓存
        ExecuteStrategy executeStrategy = executeStrategies.get(strategyId);
        // Clicks are recorded only for strategies already in the map, which a prior load or
        // updateStrategy must have filled for the current device.
        if (executeStrategy == null) {
            LogUtils.logError(TAG, "clickStrategy fail strategy is null");
            CompressLogger.instance().log(Log.WARN, 1679, TAG,
                    "clickStrategy fail strategy is null");
            return;
        }
        // Reported to NearbyController with a fixed resource id and the strategy id as category,
        // before the record itself changes.
        saveKeyValue("01326008", strategyId);
        // 更新策略列表，设置当前策略点击行为
        executeStrategy.setRedirect(true);
        // For strategy id 100 the redirect flag is still set, but the redirect time is left as it
        // was.
        if (!StringUtils.isEquals(strategyId, "100")) {
            executeStrategy.setRedirectTime(connectTime);
        }
        executeStrategies.put(strategyId, executeStrategy);
        executeStrategies.put(LAST_STRATEGY, executeStrategy);
        // Persisting at once keeps the redirect flag across the next refreshValidStrategies, which
        // reloads from storage and sorts clicked entries after unclicked ones.
        saveSpStrategies(deviceId, executeStrategies);
    }

    /**
     * 键值均非空时交给NearbyController处理
     *
     * @param resId    键
     * @param category 值
     */
    public void saveKeyValue(String resId, String category) {
        // Both values must be non-empty; otherwise the request is dropped with only a log entry.
        if (TextUtils.isEmpty(resId) || TextUtils.isEmpty(category)) {
            LogUtils.logError(TAG, "key or value is empty");
            CompressLogger.instance().log(Log.WARN, 1680, TAG,
                    "key or value is empty");
            return;
        }
        NearbyController.getInstance().requestResource(resId, category);
    }

    public Map<String, ExecuteStrategy> getExecuteStrategies() {
        // Returns the live map, so changes by the caller affect what is saved next.
        return executeStrategies;
    }

    public List<ExecuteStrategy> getValidStrategies() {
        // Null until refreshValidStrategies has run once; afterwards it is a fresh list built on
        // each refresh, ordered highest priority first.
        return validStrategies;
    }

    /**
     * 读取当前策略缓存
     *
     * @param deviceId    设备标识
     * @param connectTime 当前连接设备的时间
     */
    public void refreshValidStrategies(String deviceId, String connectTime) {
        // 读取缓存的执行策略清单
        loadSpStrategies(deviceId);

        // 如果没有策略缓存，不做处理
        if (executeStrategies == null || executeStrategies.size() == 0) {
            // No saved strategies for this device, so the valid list is empty.
            validStrategies = new ArrayList<>();
            return;
        }

        // First keep only configured strategies whose start-to-end window contains connectTime,
        // keyed by strategy id.
        Map<String, NearbyStrategyBean> validityNearbyStrategyBeanListMap =
                getValidNearbyStrategyMap(connectTime);

        // Iterating in sorted order leaves validStrategies highest priority first, because entries
        // are only ever appended.
        List<ExecuteStrategy> sortedStrategies = sortStrategies(executeStrategies);
        validStrategies = new ArrayList<>();
        Map<String, StrategyBean> strategyBeanPoolMap = NearbyStrategyCache.getInstance().getStrategyBeanPool();
        for (ExecuteStrategy executeStrategy : sortedStrategies) {
            LogUtils.logDebug(TAG, "getSpExecuteValidityStrategyList:" + executeStrategy);
            // An entry survives only if its id is in the window map and its show count is at most
            // the configured maximum; with a maximum of 3, show days 3 is kept and 4 is dropped.
            if (validityNearbyStrategyBeanListMap.get(executeStrategy.getStrategyId()) != null) {
                NearbyStrategyBean strategy = validityNearbyStrategyBeanListMap.get(executeStrategy.getStrategyId());
                // 策略可执行，且展示次数不大于该策略设置的最大展示次数
                if (strategy != null && executeStrategy.getShowDays() <= strategy.getMaxShowDays()) {
                    // A strategy that passes the time and count checks is still skipped when its
                    // content is not in the NearbyStrategyCache pool; a null pool map skips this
                    // check.
                    if (strategyBeanPoolMap != null && strategyBeanPoolMap.get(executeStrategy.getStrategyId()) == null) {
                        LogUtils.logDebug(TAG, "strategyBeanPoolMap not find strategy:"
                                + executeStrategy.getStrategyId());
                        continue;
                    }
                    validStrategies.add(executeStrategy);
                }
            }
        }
    }

    /**
     * Looks up the current NearbyBean and filters that id's merged cloud-and-local strategy list
     * by time window; with no current bean the result is an empty map.
     */
    public Map<String, NearbyStrategyBean> getValidNearbyStrategyMap(String connectTime) {
        NearbyBean nearbyBean = NearbyManager.getInstance().getNearbyBean();
        if (nearbyBean == null) {
            LogUtils.logError(TAG, "getValidityNearbyStrategyBeanMap err nearbyBean is null");
            CompressLogger.instance().log(Log.WARN, 1686, TAG, "getValidityNearbyStrategyBeanMap err nearbyBean is null");
            return new HashMap<>();
        }
        NearbyStrategyBean[] nearbyStrategyBeans = NearbyStrategyCache.getInstance()
                .getStrategies(nearbyBean.getId());
        // 耳机有效策略清单
        Map<String, NearbyStrategyBean> validityNearbyStrategyBeanListMap = new HashMap<>();
        // Bounds are compared as strings and are inclusive at both ends, so connectTime and the
        // start and end times must share one fixed-width format for string order to match time
        // order.
        String currentTime = connectTime;
        //耳机有效策略清单
        for (NearbyStrategyBean strategyBean : nearbyStrategyBeans) {
            // 当前策略存在有效期且处于有效期内
            if (currentTime.compareTo(strategyBean.getStartTime()) >= 0
                    && currentTime.compareTo(strategyBean.getEndTime()) <= 0) {
                // If two configured beans share a strategy id, the later one in the list replaces
                // the earlier.
                validityNearbyStrategyBeanListMap.put(strategyBean.getStrategyId(), strategyBean);
            }
        }
        return validityNearbyStrategyBeanListMap;
    }

    /**
     * 更新策略到缓存
     *
     * @param deviceId    设备标识
     * @param strategyId  策略ID
     * @param connectTime 策略跳转时间
     */
    public void updateStrategy(String deviceId, String strategyId, String connectTime) {
        LogUtils.logInfo(TAG, "updateSpStrategy strategyId: %s", strategyId);
        CompressLogger.instance().log(Log.DEBUG, 1684, TAG,
                "updateSpStrategy strategyId: %s", strategyId);
        // 策略缓存
        ExecuteStrategy executeStrategy = executeStrategies.get(strategyId);
        // A strategy seen for the first time is built from its id, a false flag, connectTime and a
        // count of 1, and is saved at once.
        if (executeStrategy == null) {
            // 创建一条新的策略，并写入缓存
            executeStrategy = new ExecuteStrategy(strategyId, false, connectTime, 1);
            // 根据是否为置顶策略设置策略类型
            executeStrategy.setType(StrategyManager.getInstance().containsTopStrategy(strategyId) ? 4 : 3);

            LogUtils.logInfo(TAG, "updateSpStrategy:%s", executeStrategy);
            CompressLogger.instance().log(Log.DEBUG, 1685, TAG,
                    "updateSpStrategy:%s", executeStrategy);

            // Type 4 goes to ids StrategyManager reports as top strategies and type 3 to the rest,
            // which places the non-top ones earlier in sortStrategies.
            executeStrategies.put(strategyId, executeStrategy);
            executeStrategies.put(LAST_STRATEGY, executeStrategy);
            saveSpStrategies(deviceId, executeStrategies);
            return;
        }
        // 判断策略是否在同一天，在同一天中，策略不更新
        if (!NearbyUtils.isSameDay(connectTime, executeStrategy.getRunTime())) {
            // Only a connect on a different day from the stored run time counts: the run time
            // moves to connectTime and show days rises by one, e.g. 2 becomes 3. A second connect
            // on the same day changes and saves nothing.
            executeStrategy.setRunTime(connectTime);
            executeStrategy.setShowDays(executeStrategy.getShowDays() + 1);
            executeStrategies.put(strategyId, executeStrategy);
            executeStrategies.put(LAST_STRATEGY, executeStrategy);
            saveSpStrategies(deviceId, executeStrategies);
        }
    }
}
