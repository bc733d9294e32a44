/*
 * Maps device types and connection ids to adapter class names, builds adapters by reflection and
 * caches one instance per class name in a process-wide singleton. Every lookup falls back to the
 * class name used for id 1 and type "softbus" when the key is not mapped, then goes through
 * getOrCreateAdapter, so callers get null only when that class cannot be built. reset drops only
 * the singleton reference; CommonDeviceManager.releaseAll releases the cached adapters first, and
 * the next getInstance starts with fresh mappings and an empty cache.
 */
package device.manager;

import android.content.Context;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;

import device.adapter.DeviceAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Policy manager for common device adapters.
 *
 */
public class DevicePolicyManager {
    private Map<String, String> adapterNamesByType = new HashMap<>(8);
    private Map<Integer, String> adapterNamesById = new HashMap<>(8);
    /**
     * Keyed by class name, not by lookup key, so type "wearable" and id 2 share one adapter
     * instance, as do type "softbus", id 1 and every fallback.
     */
    private Map<String, DeviceAdapter> adapterCache = new HashMap<>(8);
    private static volatile DevicePolicyManager instance;

    private DevicePolicyManager() {
        initMappings();
    }

    /**
     * Needs a public constructor taking a Context; an object of another type, or any caught
     * reflection failure, yields an empty result, the failures after a log entry.
     */
    private Optional<DeviceAdapter> createAdapter(Context context, String className) {
        Class<?> deviceAdapterClass;
        Object deviceAdapter;
        try {
            deviceAdapterClass = Class.forName(className);
            deviceAdapter = deviceAdapterClass.getConstructor(Context.class).newInstance(context);
            if (deviceAdapter instanceof DeviceAdapter) {
                return Optional.of((DeviceAdapter) deviceAdapter);
            }
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Logger2.error("DevicePolicyManager", "ClassNotFoundException | NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger2.error("DevicePolicyManager", "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger2.error("DevicePolicyManager", "InvocationTargetException");
        } catch (InstantiationException e) {
            Logger2.error("DevicePolicyManager", "InstantiationException");
        }
        return Optional.empty();
    }

    /**
     * Double-checked locking on the volatile field builds one instance per process until reset
     * clears it.
     */
    public static DevicePolicyManager getInstance() {
        if (instance == null) {
            synchronized (DevicePolicyManager.class) {
                if (instance == null) {
                    instance = new DevicePolicyManager();
                }
            }
        }
        return instance;
    }

    private DeviceAdapter getOrCreateAdapter(Context context, String className) {
        // Only successfully created adapters are cached, so a class that fails to load is retried
        // by reflection on every later lookup.
        if (adapterCache.containsKey(className)) {
            return adapterCache.get(className);
        }
        Optional<DeviceAdapter> adapterOptional = createAdapter(context, className);
        adapterOptional.ifPresent(adapter -> adapterCache.put(className, adapter));
        return adapterOptional.orElse(null);
    }

    private void initMappings() {
        // To obtain device manager adapter via device type.
        adapterNamesByType.put("wearable",
                "com.huawei.hwdiagnosis.distributedcomm.wearengine.WearEngineAdapter");
        adapterNamesByType.put("HiLink",
                "com.huawei.hwdiagnosis.distributedcomm.hilink.HiLinkAdapter");
        adapterNamesByType.put("softbus",
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        // To obtain device manager adapter via device connection type.
        adapterNamesById.put(1,
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        adapterNamesById.put(2,
                "com.huawei.hwdiagnosis.distributedcomm.wearengine.WearEngineAdapter");
        adapterNamesById.put(3,
                "com.huawei.hwdiagnosis.distributedcomm.hilink.HiLinkAdapter");
    }

    /**
     * Get device adapter by connection type.
     *
     * @param type connection type
     * @param context android context
     * @return Device Adapter
     */
    public DeviceAdapter getAdapterById(int type, Context context) {
        String adapterClassName = adapterNamesById.getOrDefault(type,
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * Get device adapter by request.
     *
     * @param deviceInfo device info
     * @param context android context
     * @return Device Adapter
     */
    public DeviceAdapter getAdapterForRequest(DeviceInfo2 deviceInfo, Context context) {
        String adapterClassName;
        // To obtain device manager adapter via device connection type.
        if (deviceInfo.getConnType() != 0) {
            adapterClassName = adapterNamesById.getOrDefault(deviceInfo.getConnType(),
                    "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        } else {
            // To obtain device manager adapter via device type.
            adapterClassName = adapterNamesByType.getOrDefault(deviceInfo.getDeviceType(),
                    "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        }
        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * Get device adapter by device type.
     *
     * @param deviceType device type
     * @param context android context
     * @return Device Adapter
     */
    public DeviceAdapter getAdapterByType(String deviceType, Context context) {
        // Logs the requested type before lookup; an unmapped or null type takes the default class
        // name.
        Logger2.info("DevicePolicyManager", "deviceType is " + deviceType);
        String adapterClassName = adapterNamesByType.getOrDefault(deviceType,
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * Get deviceAdapterCache.
     *
     * @return Map
     */
    public Map<String, DeviceAdapter> getAdapterCache() {
        // Returns the live cache map, not a copy, so callers see and can change its entries.
        return adapterCache;
    }

    /**
     * Reset.
     */
    public void reset() {
        // Leaves cached adapters untouched; holders of the old instance keep using its maps, while
        // getInstance afterwards builds a new one.
        instance = null;
    }
}
