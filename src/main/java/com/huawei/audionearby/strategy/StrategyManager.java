/*
 * Chooses which operation strategy to show before the nearby popup opens, and passes click and
 * confirmation events on to ExecuteStrategyManager. getOperation runs on a background executor. It
 * loads the strategies for the connected device's id and stamps currentTime from NTP. It then
 * splits the valid strategies into type-4 top and other normal lists, each sorted by descending
 * priority, and refreshes the execution records. Finally it resolves one id and hands the matching
 * pooled StrategyBean, or null, to the listener. currentTime, topBeans and normalBeans are shared
 * state set by that run, which updateStrategy, removeStrategy and containsTopStrategy later read.
 */
package com.huawei.audionearby.strategy;

import app.jump.helper.NtpTimeUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.ExecuteStrategy;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.bean.NearbyStrategyBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运营策略管理
 *
 */
public class StrategyManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static StrategyManager instance = new StrategyManager();
    /**
     * NTP time string of the latest getOperation run, used for every same-day check and passed to
     * ExecuteStrategyManager.
     */
    private String currentTime;
    /**
     * Rebuilt by each filterStrategies call from the valid non-top strategies, highest priority
     * first.
     */
    private List<NearbyStrategyBean> normalBeans;
    /**
     * Rebuilt by each filterStrategies call from the valid type-4 strategies, highest priority
     * first.
     */
    private List<NearbyStrategyBean> topBeans;

    /**
     * Walks topBeans in priority order and stops at the first force-show bean: its id is returned
     * unless the user already redirected through it, either in its own record or in the
     * "lastStrategy" record carrying the same id. A redirected forced bean ends the search with an
     * empty id, and later forced beans are not tried.
     */
    private String findForceStrategyId() {
        if (topBeans.size() == 0) {
            return "";
        }
        for (NearbyStrategyBean bean : topBeans) {
            if (bean.isForceShow()) {
                ExecuteStrategy spLastStrategy =
                    ExecuteStrategyManager.getInstance().getExecuteStrategies().get(bean.getStrategyId());
                if (spLastStrategy != null && spLastStrategy.isRedirect()) {
                    return "";
                }
                // "lastStrategy" is a separate record key for the most recently run strategy,
                // checked alongside the per-id record.
                ExecuteStrategy lastStrategy =
                    ExecuteStrategyManager.getInstance().getExecuteStrategies().get("lastStrategy");
                if (lastStrategy != null && StringUtils.isEquals(lastStrategy.getStrategyId(), bean.getStrategyId())
                    && lastStrategy.isRedirect()) {
                    return "";
                }
                LogUtils.logInfo("AudioNearby-Business", "forceStrategyId:%s", bean.getStrategyId());
                CompressLogger.instance().log(3, 1838, "AudioNearby-Business", "forceStrategyId:%s",
                    new Object[] {bean.getStrategyId()});
                return bean.getStrategyId();
            }
        }
        return "";
    }

    public static StrategyManager getInstance() {
        return instance;
    }

    /**
     * Priority is: a forced top strategy, then today's already-run strategy, then a new or
     * under-quota top strategy, and only then a normal one; an empty string means nothing to show.
     */
    private String findOperationId() {
        String forceStrategyId = findForceStrategyId();
        if (!StringUtils.isEmpty(forceStrategyId)) {
            return forceStrategyId;
        }
        ExecuteStrategy spLastStrategy =
            ExecuteStrategyManager.getInstance().getExecuteStrategies().get("lastStrategy");
        // Once a strategy has run today, the day's pick is kept rather than choosing a new one, so
        // later popups that day show the same strategy unless it was forced out above.
        if (spLastStrategy != null && NearbyUtils.isSameDay(spLastStrategy.getRunTime(), currentTime)) {
            return findTodayStrategy(spLastStrategy);
        }
        // 4 and 3 are the type values that findOldStrategyId matches against the stored records,
        // pairing top beans with 4 and normal beans with 3.
        String todayFirstOperationId = findTodayFirstId(topBeans, 4);
        if (!StringUtils.isEmpty(todayFirstOperationId)) {
            return todayFirstOperationId;
        } else {
            return findTodayFirstId(normalBeans, 3);
        }
    }

    private String findTodayStrategy(ExecuteStrategy spLastStrategy) {
        LogUtils.logInfo("AudioNearby-Business", "isTodayOperationId spLastStrategy:%s", spLastStrategy);
        CompressLogger.instance().log(3, 1839, "AudioNearby-Business", "isTodayOperationId spLastStrategy:%s",
            new Object[] {spLastStrategy});
        String strategyId = spLastStrategy.getStrategyId();
        // A redirect on the same day as currentTime means the user already acted on today's
        // strategy, so an empty id suppresses it for the rest of the day.
        if (NearbyUtils.isSameDay(spLastStrategy.getRedirectTime(), currentTime)) {
            return "";
        }
        LogUtils.logInfo("AudioNearby-Business", "strategy today: %s", strategyId);
        CompressLogger.instance().log(3, 1840, "AudioNearby-Business", "strategy today: %s",
            new Object[] {strategyId});
        return strategyId;
    }

    /**
     * Returns the first bean with no execution record; since the list is sorted by descending
     * priority, that is the highest-priority strategy never shown before.
     */
    private String findNewStrategyId(List<NearbyStrategyBean> strategyBeans) {
        LogUtils.logInfo("AudioNearby-Business", "newStrategyShow bean %s", strategyBeans);
        CompressLogger.instance().log(3, 1842, "AudioNearby-Business", "newStrategyShow bean %s",
            new Object[] {strategyBeans});
        for (NearbyStrategyBean strategyBean : strategyBeans) {
            String strategyId = strategyBean.getStrategyId();
            ExecuteStrategy executeStrategy =
                ExecuteStrategyManager.getInstance().getExecuteStrategies().get(strategyId);
            if (executeStrategy == null) {
                LogUtils.logInfo("AudioNearby-Business", "strategy new: %s", strategyId);
                CompressLogger.instance().log(3, 1843, "AudioNearby-Business", "strategy new: %s",
                    new Object[] {strategyId});
                return strategyId;
            }
        }
        return "";
    }

    /**
     * Scans the valid execution records of the given type, skipping redirected ones, and returns
     * the first whose strategy is still valid at currentTime and shown on fewer days than allowed.
     * For example, showDays 2 with maxShowDays 3 is returned, while showDays 3 is skipped.
     */
    private String findOldStrategyId(int type) {
        List<ExecuteStrategy> validStrategies = ExecuteStrategyManager.getInstance().getValidStrategies();
        LogUtils.logInfo("AudioNearby-Business", "oldStrategyShow:%s", validStrategies);
        CompressLogger.instance().log(3, 1844, "AudioNearby-Business", "oldStrategyShow:%s",
            new Object[] {validStrategies});
        if (validStrategies.size() == 0) {
            return "";
        }
        for (ExecuteStrategy strategy : validStrategies) {
            if (strategy.getType() != type) {
                continue;
            }
            if (strategy.isRedirect()) {
                continue;
            }
            String id = strategy.getStrategyId();
            ExecuteStrategy executeStrategy = ExecuteStrategyManager.getInstance().getExecuteStrategies().get(id);
            // A strategy dropped from the valid map for currentTime is skipped even if its record
            // remains.
            NearbyStrategyBean nearbyStrategyBean =
                ExecuteStrategyManager.getInstance().getValidNearbyStrategyMap(currentTime).get(id);
            if (executeStrategy != null && nearbyStrategyBean != null) {
                int showDays = executeStrategy.getShowDays();
                if (showDays < nearbyStrategyBean.getMaxShowDays()) {
                    LogUtils.logInfo("AudioNearby-Business", "strategy old: %s", id);
                    CompressLogger.instance().log(3, 1845, "AudioNearby-Business", "strategy old: %s",
                        new Object[] {id});
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Replaces both lists on every call, so beans from an earlier run never linger; invalid beans
     * are logged and dropped.
     */
    private void filterStrategies(NearbyStrategyBean[] strategyBeans) {
        normalBeans = new ArrayList<>();
        topBeans = new ArrayList<>();
        for (NearbyStrategyBean bean : strategyBeans) {
            if (!StrategyClickHandler.isStrategyValid(NearbyStrategyCache.getInstance().getStrategyBeanPool(), bean,
                currentTime)) {
                LogUtils.logError("AudioNearby-Business", "is not valid:%s", String.valueOf(bean));
                CompressLogger.instance().log(5, 1837, "AudioNearby-Business", "is not valid:%s",
                    new Object[] {String.valueOf(bean)});
                continue;
            }
            if (bean.getType() == 4) {
                topBeans.add(bean);
            } else {
                normalBeans.add(bean);
            }
        }
        // Subtracting the first priority from the second sorts descending, e.g. priorities 1, 5, 3
        // become 5, 3, 1.
        normalBeans.sort((b1, b2) -> b2.getPriority() - b1.getPriority());
        topBeans.sort((bean, t1) -> t1.getPriority() - bean.getPriority());
    }

    private String findTodayFirstId(List<NearbyStrategyBean> strategyBeans, int type) {
        LogUtils.logInfo("AudioNearby-Business", "todayFirstOperationId:%s", strategyBeans);
        CompressLogger.instance().log(3, 1841, "AudioNearby-Business", "todayFirstOperationId:%s",
            new Object[] {strategyBeans});
        if (strategyBeans == null || strategyBeans.size() == 0) {
            return "";
        }
        String newStrategyId = findNewStrategyId(strategyBeans);
        // A never-shown strategy is preferred; only when every bean already has a record does it
        // fall back to one under its show-day limit.
        return StringUtils.isEmpty(newStrategyId) ? findOldStrategyId(type) : newStrategyId;
    }

    /**
     * 点击策略后通知运营更新共享参数
     *
     * @param strategyId 策略id
     * @param operationResId uiid
     */
    public void updateStrategy(String strategyId, String operationResId) {
        // Uses the currentTime of the last getOperation run, so the click is stamped with the time
        // the strategy was chosen.
        ExecuteStrategyManager.getInstance().onStrategyClicked(strategyId, operationResId, currentTime);
    }

    /**
     * 弹出近场窗口前获得需要弹出的运营策略Id
     *
     * @param operatorBean operatorBean
     * @param strategyListener 策略回调
     */
    public void getOperation(String operatorBean, NearbyManager.StrategyListener strategyListener) {
        // 放到子线程去操作
        TaskExecutorHolder.getInstance().execute(() -> {
            NearbyBean connectBean = NearbyManager.getInstance().getNearbyBean();
            // Without a device bean the task returns early and the listener is not called.
            if (connectBean == null) {
                LogUtils.logError("AudioNearby-Business", "getOperation err,nearbyBean is null");
                CompressLogger.instance().log(5, 1846, "AudioNearby-Business", "getOperation err,nearbyBean is null",
                    new Object[0]);
                return;
            }

            NearbyStrategyBean[] nearbyStrategyList = NearbyStrategyCache.getInstance().getStrategies(
                connectBean.getId());
            LogUtils.logInfo("AudioNearby-Business", "nearbyStrategyBeans list: %s",
                Arrays.toString(nearbyStrategyList));
            CompressLogger.instance().log(3, 1847, "AudioNearby-Business", "nearbyStrategyBeans list: %s",
                new Object[] {Arrays.toString(nearbyStrategyList)});
            // Time is fetched before the checks below, and an empty NTP time or empty strategy
            // list answers the listener with null.
            currentTime = NtpTimeUtils.getNtpTime();
            if (nearbyStrategyList.length <= 0 || StringUtils.isEmpty(currentTime)) {
                LogUtils.logError("AudioNearby-Business", "nearbyStrategyList is null or ntpTime is null");
                CompressLogger.instance().log(5, 1848, "AudioNearby-Business",
                    "nearbyStrategyList is null or ntpTime is null", new Object[0]);
                strategyListener.onStrategy(null);
                return;
            }
            // Loaded before filtering and before the pool lookup below, which both read
            // NearbyStrategyCache.
            NearbyStrategyCache.getInstance().loadOperationContents();

            // Order matters: filtering fills topBeans and normalBeans, and refreshing the valid
            // records feeds findOldStrategyId, both before findOperationId reads them.
            filterStrategies(nearbyStrategyList);
            ExecuteStrategyManager.getInstance().refreshValidStrategies(operatorBean, currentTime);
            String operationId = findOperationId();
            LogUtils.logInfo("AudioNearby-Business", "operationId =%s", operationId);
            CompressLogger.instance().log(3, 1849, "AudioNearby-Business", "operationId =%s",
                new Object[] {operationId});

            StrategyBean strategyBean = NearbyStrategyCache.getInstance().getStrategyBeanPool().get(operationId);
            // An empty id, an id missing from the pool, or a bean failing validate all result in a
            // null callback.
            if (strategyBean != null && strategyBean.validate()) {
                strategyListener.onStrategy(strategyBean);
            } else {
                LogUtils.logInfo("AudioNearby-Business", "not get strategyBean from strategyBeanPoolMap,id:%s",
                    operationId);
                CompressLogger.instance().log(3, 1850, "AudioNearby-Business",
                    "not get strategyBean from strategyBeanPoolMap,id:%s", new Object[] {operationId});
                strategyListener.onStrategy(null);
            }
        });
    }

    /**
     * 是否有在顶部显示的运营策略
     *
     * @param operationResId UI id
     * @return true 表示顶部包含有id为 operationResId 的背景資源 false表示没有
     */
    public boolean containsTopStrategy(String operationResId) {
        // Reads topBeans as left by the last filterStrategies run.
        for (NearbyStrategyBean bean : topBeans) {
            if (StringUtils.isEquals(bean.getStrategyId(), operationResId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用户确认已加载的策略
     *
     * @param strategyId 策略id
     * @param operationResId 显示的UI id
     */
    public void removeStrategy(String strategyId, String operationResId) {
        // Uses the currentTime of the last getOperation run.
        ExecuteStrategyManager.getInstance().updateStrategy(strategyId, operationResId, currentTime);
    }
}
