/*
 * Hands out and takes back ranges of sequence numbers per requester. Each requester's next free
 * number sits in an in-memory map under the key "datarouter.bigdata.psn.<requester>" and is loaded
 * from the Cache when absent; acquire moves it forward and release moves it back. The map is
 * flushed to the cache after every 100 acquires, every 100 releases, on explicit save and on
 * component destroy, and each flush clears the map so the next call reloads from the cache. Every
 * entry point that reads or changes this state is static and synchronized on the class.
 */
package com.huawei.audiodevicekit.framework.bigdata.psn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out and releases per-requester psn ranges, buffered in memory and persisted to the cache.
 */
@AutoSpi(Plugin.class)
@Conditions(followUEIorPS = true, oversea = false)
public final class PsnManager implements DataRouterComponent, Plugin<DataRouterComponent> {
    private static final String PSN_KEY_FMT = "datarouter.bigdata.psn.%s";
    private static final String TAG = "DataReport_PsnManager";
    private static Cache cache;
    private static final Map<String, Integer> ACQUIRE_MAP = new HashMap<>();
    /**
     * Acquire and release keep separate counters, so each triggers its own flush every 100 calls.
     */
    private static int times = 0;
    private static int releaseTimes = 0;

    public synchronized static int acquire(String requester, int amount) {
        Pair<String, Integer> pair = current(requester, amount);
        String key = pair.k;
        int current = pair.v;
        // Wraps past Integer.MAX_VALUE: with current = MAX_VALUE - 5 and amount 10, free is 5 and
        // the stored next value becomes 5; with current 0 and amount 10 it becomes 10. The caller
        // gets current, the start of its range.
        int free = Integer.MAX_VALUE - current;
        int amt = free >= amount ? current + amount : amount - free;
        ACQUIRE_MAP.put(key, amt);

        if (++times >= 100) {
            save();
            times = 0;
        }

        return current;
    }

    private static synchronized Pair<String, Integer> current(String requester, int amount){
        // The amount must be in 1..1000; otherwise IllegalArgumentException is thrown before any
        // state changes, for release as well as acquire.
        if (amount <= 0 || amount > 1000) {
            throw new IllegalArgumentException("psn amount exceed:" + amount);
        }

        String key = getKey(requester);
        // An unflushed in-memory value takes precedence over the cache; a requester never seen
        // before starts at 0.
        int current = ACQUIRE_MAP.containsKey(key) && ACQUIRE_MAP.get(key) != null
                ? ACQUIRE_MAP.get(key)
                : getCache().getInteger(key, 0);
        return new Pair<>(key, current);
    }

    private static Cache getCache() {
        // The Cache plugin is looked up once and reused; this is only called from synchronized
        // methods.
        return cache != null ? cache : (cache = Plugin.get(Cache.class));
    }

    private static String getKey(String requester) {
        return ObjectUtils.format(PSN_KEY_FMT, requester);
    }

    public synchronized static int release(String requester, int amount) {
        Pair<String, Integer> pair = current(requester, amount);
        String key = pair.k;
        int current = pair.v;

        // At 0 there is nothing to release, so the map and the release counter are left untouched.
        if (current == 0) {
            return 0;
        }

        // Clamped at 0: with current 5 and amount 10 the new value is 0, and the log reports the
        // freed range as [1, 5].
        int diff = Math.max(current - amount, 0);
        ACQUIRE_MAP.put(key, diff);
        if (++releaseTimes >= 100) {
            save();
            releaseTimes = 0;
        }

        Plugin.get(Logger.class).d(TAG, ObjectUtils.format("release psn: [%d, %d], amount=%d", diff + 1, current, amount));
        return diff;
    }

    public synchronized static void save() {
        // Every pending value is written before the map is cleared, so the map only ever holds
        // changes made since the last flush.
        for (String k: ACQUIRE_MAP.keySet()) {
            getCache().save(k, ACQUIRE_MAP.get(k));
        }

        if (!ACQUIRE_MAP.isEmpty()) {
            ACQUIRE_MAP.clear();
        }
    }

    @Override
    public void onDestroy(Object host, Object... objects) {
        // Flushes pending values so they reach the cache when the component is torn down.
        save();
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent dataRouterComponent) {
        // Returns this instance whatever component is passed in.
        return this;
    }
}
