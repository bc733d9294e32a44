/*
 * Keeps the set of report businesses this app supports and exchanges it with each connected
 * headset. onCreate loads enabler and disabler plugins, filters them against the owner and folds
 * their results into one app set. onConnect then subscribes to the headset's capability events and
 * sends the app set, asking for a reply. Each received set replaces the stored set for that
 * address, and a received request is answered with needResponse false. The app set is guarded by
 * this object's lock, while the per-headset sets live in a concurrent map keyed by address.
 */
package com.huawei.audiodevicekit.datareport.receiver.capability;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponentForDevice;
import com.huawei.audiodevicekit.datarouter.namespace.DataReport;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据上报能力管理插件
 *
 */
@AutoSpi (Plugin.class)
@Conditions (packageName = {"com.huawei.audioaccessorymanager", "com.huawei.smarthome",
    "com.huawei.smartaudioplugin", "com.huawei.audiogenesis"})
public class CapabilityManager extends DataRouterComponentForDevice implements DataRouterComponent,
    Plugin<DataRouterComponent> {
    private static final String TAG = "DataReport_CapabilityManager";

    // App capability set built once in initCapabilities, where enablers add to it and disablers
    // then remove from it; outside that method it is read only through the synchronized
    // appCapabilities.
    private final Set<ReportBusiness> engageBusinesses = new HashSet<>();
    // Last capability set received from each headset, keyed by device address; an entry is created
    // on first access, then cleared and refilled on every received event.
    private final Map<String, Set<ReportBusiness>> headsetBusinesses = new ConcurrentHashMap<>();

    // Enabler and disabler plugins loaded in onCreate, kept only when their conditions pass for
    // the owner; both lists stay null until onCreate runs.
    private List<ReportCapabilitiesEnabler> capabilitiesEnablers;
    private List<ReportCapabilitiesDisabler> capabilitiesDisablers;

    private synchronized Set<ReportBusiness> appCapabilities() {
        return engageBusinesses;
    }

    // Applies every enabler before any disabler, so a disable beats an enable whatever the plugin
    // order. For example, enablers giving {BIG_DATA, COMMON_LOG} and a disabler giving
    // {COMMON_LOG} leave {BIG_DATA}. An empty result is only logged as a warning and changes
    // nothing.
    private void initCapabilities(Context context) {
        synchronized (this) {
            for (ReportCapabilitiesEnabler enabler : capabilitiesEnablers) {
                String clazz = enabler.getClass().getSimpleName();
                Set<ReportBusiness> businesses = enabler.enables(context);
                if (ObjectUtils.isEmpty(businesses)) {
                    Plugin.get(Logger.class).w(TAG, "%s enable empty capability", clazz);
                    CompressLogger.instance().log(4, 54,
                        TAG, "%s enable empty capability", clazz);
                } else {
                    engageBusinesses.addAll(businesses);
                    Plugin.get(Logger.class).i(TAG, "%s enable %d capabilities, %s",
                        clazz, businesses.size(), Streams.join(",", Streams.map(businesses, ReportBusiness::name)));
                    CompressLogger.instance().log(3, 55,
                        TAG, "%s enable %d capabilities, %s",
                        clazz, businesses.size(), Streams.join(",", Streams.map(businesses, ReportBusiness::name)));
                }
            }
            for (ReportCapabilitiesDisabler disabler : capabilitiesDisablers) {
                String clazz = disabler.getClass().getSimpleName();
                Set<ReportBusiness> businesses = disabler.disables(context);
                if (ObjectUtils.isEmpty(businesses)) {
                    Plugin.get(Logger.class).w(TAG, "%s disable empty capability", clazz);
                    CompressLogger.instance().log(4, 56,
                        TAG, "%s disable empty capability", clazz);
                } else {
                    engageBusinesses.removeAll(businesses);
                    Plugin.get(Logger.class).i(TAG, "%s disable %d capabilities, %s",
                        clazz, businesses.size(), Streams.join(",", Streams.map(businesses, ReportBusiness::name)));
                    CompressLogger.instance().log(3, 57,
                        TAG, "%s disable %d capabilities, %s",
                        clazz, businesses.size(), Streams.join(",", Streams.map(businesses, ReportBusiness::name)));
                }
            }
            Plugin.get(Logger.class).i(TAG, "capabilities enable: %s",
                Streams.join(",", Streams.map(engageBusinesses, ReportBusiness::name)));
            CompressLogger.instance().log(3, 58,
                TAG, "capabilities enable: %s",
                Streams.join(",", Streams.map(engageBusinesses, ReportBusiness::name)));
        }
    }

    // ReportCapabilities.of copies the businesses into a new set without UNKNOWN, so the posted
    // payload does not share the app set; success and failure are only logged, and String.valueOf
    // keeps a null error printable.
    private void sendCapabilities(String address, Set<ReportBusiness> businesses, boolean needResponse) {
        ReportCapabilities capabilities = ReportCapabilities.of(businesses);
        capabilities.setNeedResponse(needResponse);
        DataReport.Event.Sender.Capability.post(address, capabilities, o -> {
            Plugin.get(Logger.class).i(TAG, "send data report capabilities: %s", capabilities);
            CompressLogger.instance().log(3, 60,
                TAG, "send data report capabilities: %s", capabilities);
        }, e -> {
            Plugin.get(Logger.class).e(TAG, "response data report capability failed: %s", String.valueOf(e));
            CompressLogger.instance().log(5, 59,
                TAG, "response data report capability failed: %s", String.valueOf(e));
        });
    }

    /**
     * 获取指定耳机已同步的能力
     */
    public synchronized Set<ReportBusiness> headsetCapabilities(String address) {
        // An empty address returns an immutable empty set without touching the map.
        if (StringUtils.isEmpty(address)) {
            return Collections.emptySet();
        }
        return ObjectUtils.checkInMap(headsetBusinesses, address, HashSet::new);
    }

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected void onConnect(String address) {
        // The listener is registered under TAG for this address, which is the key onDisConnect
        // uses to remove it.
        DataReport.Event.Listener.Capability.subscribe(address, TAG, capabilities -> {
            // Answers with needResponse false, so the reply does not itself request another reply.
            if (capabilities.isNeedResponse()) {
                sendCapabilities(address, appCapabilities(), false);
            }
            Plugin.get(Logger.class).i(TAG, "receive data report capabilities: %s", capabilities);
            CompressLogger.instance().log(3, 61,
                TAG, "receive data report capabilities: %s", capabilities);
            Set<ReportBusiness> businesses = ObjectUtils.checkInMap(headsetBusinesses,
                address, HashSet::new);
            // Clearing before adding makes the stored set match the latest event instead of
            // accumulating older capabilities.
            businesses.clear();
            businesses.addAll(capabilities.getCapabilities());
        });
        // Sent after subscribing, so the headset's response finds the listener above already in
        // place.
        sendCapabilities(address, appCapabilities(), true);
    }

    @Override
    public void onCreate(Object owner, Object... params) {
        super.onCreate(owner, params);
        // Both lists must be set before initCapabilities walks them.
        capabilitiesEnablers = ConditionHandler.filterInstances(owner, SpiLoader.loads(ReportCapabilitiesEnabler.class));
        capabilitiesDisablers = ConditionHandler.filterInstances(owner, SpiLoader.loads(ReportCapabilitiesDisabler.class));
        // The owner is cast to Context, so onCreate needs a Context owner or the cast throws.
        initCapabilities((Context) owner);
    }

    @Override
    protected void onDisConnect(String address) {
        // Only the listener is removed; the stored headset set stays, so headsetCapabilities still
        // returns the last synced set after disconnect.
        DataReport.Event.Listener.Capability.unsubscribe(address, TAG);
    }

    /**
     * 重新同步能力至耳机
     */
    public synchronized void syncAppCapabilitiesToHeadset(String address) {
        // Pushes the current app set and asks for no reply.
        sendCapabilities(address, appCapabilities(), false);
    }

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent component) {
        // Returns this same instance for any component passed in, including null.
        return this;
    }
}
