/*
 * Caches the plugins available for one device at a time and answers lookups by name. Each
 * request's DeviceInfo2 is compared with the cached device. When it differs, the caches are
 * cleared, reloaded through PluginConfigLoader and indexed by plugin name. Version 3 devices use
 * the plugin list and classMap; versions 1 and 2 use the filtered dependency list and pluginMap.
 * Lookups read whichever map the cached version selects.
 */
package diagnosis.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class PluginManager2 {
    private static final String TAG = "g";
    private Context context;
    private List<Plugin2> plugins = new CopyOnWriteArrayList<>(new ArrayList<Plugin2>(10));
    private List<Plugin2> pluginClasses = new CopyOnWriteArrayList<>(new ArrayList<Plugin2>(10));
    /**
     * Both maps are keyed by plugin name: classMap serves version 3 and pluginMap serves every
     * other version.
     */
    private Map<String, Plugin2> classMap;
    private Map<String, Plugin2> pluginMap;
    /**
     * The device the caches were built for; null until the first request that carries device info.
     */
    private DeviceInfo2 currentDevice;

    public PluginManager2(Context context) {
        this.context = context;
        pluginMap = new ConcurrentHashMap<>(50);
        classMap = new ConcurrentHashMap<>(50);
    }

    /**
     * The first argument is the new request. Version 3 never matches, so every version-3 request
     * reloads. Otherwise the versions must be equal; an empty request type then counts as a match,
     * so (2, "", p) matches any cached version 2. A non-empty type also needs an equal type and
     * config path.
     */
    private boolean isSameDevice(DeviceInfo2 deviceInfo, DeviceInfo2 deviceInfo2) {
        if (deviceInfo.getVersion() != 3 && deviceInfo.getVersion() == deviceInfo2.getVersion()) {
            if (TextUtils.isEmpty(deviceInfo.getDeviceType())) {
                return true;
            }
            return deviceInfo2.getConfigPath().equals(deviceInfo.getConfigPath()) && deviceInfo.getDeviceType().equals(deviceInfo2.getDeviceType());
        }
        return false;
    }

    /**
     * Returns the live cached map, or an immutable empty map when nothing has been loaded.
     */
    private Map<String, Plugin2> getActivePluginMap() {
        if (currentDevice == null || (pluginMap.isEmpty() && classMap.isEmpty())) {
            return Collections.emptyMap();
        }
        return currentDevice.getVersion() == 3 ? classMap : pluginMap;
    }

    /**
     * Order matters: clearing first empties the lists so that loadCapabilities reloads them, and
     * populateMaps then indexes the fresh lists.
     */
    private void initCapabilities(DeviceInfo2 deviceInfo) {
        clearCaches();
        loadCapabilities(deviceInfo);
        populateMaps();
    }

    private void loadCapabilities(DeviceInfo2 deviceInfo) {
        PluginConfigLoader configLoader = new PluginConfigLoader(context);
        // Set before loading so that populateMaps and getActivePluginMap see the new version even
        // when loading yields nothing.
        currentDevice = deviceInfo;
        int version = deviceInfo.getVersion();
        // Versions 1 and 2 share the dependency path and version 3 loads plugin classes. Any other
        // version loads nothing, which leaves both maps empty.
        if (version != 1) {
            if (version != 2) {
                if (version == 3 && pluginClasses.isEmpty()) {
                    pluginClasses = configLoader.loadPlugins();
                    return;
                }
                return;
            }
        }
        if (plugins.isEmpty()) {
            plugins = filterSupported(configLoader.loadDependencies(deviceInfo.getDeviceType(), deviceInfo.getConfigPath()));
            Logger2.debug(TAG, "initTaskCapability: size = " + plugins.size());
        }
    }

    private void populateMaps() {
        // Logs an error and indexes nothing when both lists are empty or no device is set.
        if ((!pluginClasses.isEmpty() || !plugins.isEmpty()) && currentDevice != null) {
            if (currentDevice.getVersion() == 3) {
                for (Plugin2 basicPlugin : pluginClasses) {
                    classMap.put(basicPlugin.getName(), basicPlugin);
                }
            }
            if (currentDevice.getVersion() != 3) {
                for (Plugin2 taskEntity : plugins) {
                    // Entries whose unsupported list names the current device id are left out, and
                    // an entry with the same name overwrites an earlier one.
                    if (!taskEntity.isUnsupported(currentDevice.getDeviceId())) {
                        pluginMap.put(taskEntity.getName(), taskEntity);
                        Logger2.debug(TAG, "initTaskPluginsAndClasses: name =" + taskEntity.getName());
                    }
                }
            }
            return;
        }
        Logger2.error(TAG, "invalid arguments");
    }

    /**
     * Null or empty input yields an empty list; when the device supports plugins, the list is
     * returned untouched.
     */
    private List<Plugin2> filterSupported(List<Plugin2> plugins) {
        if (plugins != null && !plugins.isEmpty()) {
            if (com.huawei.diagnosis.oal.log.DeviceInfo2.isPluginSupported()) {
                return plugins;
            }

            // drop redirected entries and give their name to the entry they point to
            List<Plugin2> list = plugins.stream()
                    .filter(taskEntity -> !ObjectChecks.isEmptyString(taskEntity.getRedirection()))
                    .collect(Collectors.toList());
            // Example: an entry A redirected to "b" is removed, and the first remaining entry
            // named "B" is renamed "A", so lookups by A reach it. The input list is changed in
            // place.
            for (Plugin2 taskEntity : list) {
                plugins.remove(taskEntity);
                String redirection = taskEntity.getRedirection();
                plugins.stream().filter(taskEntity1 -> taskEntity1.getName().equalsIgnoreCase(redirection))
                        .findFirst().ifPresent(taskEntity1 -> taskEntity1.setName(taskEntity.getName()));
            }

            return plugins;
        }
        return Collections.emptyList();
    }

    private void clearCaches() {
        Logger2.debug(TAG, "reset: ");
        plugins.clear();
        pluginClasses.clear();
        classMap.clear();
        pluginMap.clear();
    }

    private void updateCapability(DeviceInfo2 deviceInfo) {
        // A null request reuses the cache when a device is already set, and so does a device that
        // matches the cached one.
        if (currentDevice != null && (deviceInfo == null || isSameDevice(deviceInfo, currentDevice))) {
            Logger2.error(TAG, "updateTaskCapability: break from here ");
            return;
        }
        Logger2.info(TAG, "new deviceType is : " + deviceInfo.getDeviceType());
        initCapabilities(deviceInfo);
    }

    /**
     * An empty name list returns the whole active map itself, not a copy.
     */
    public Map<String, Plugin2> getPlugins(DeviceInfo2 deviceInfo, List<String> list) {
        if (list.isEmpty()) {
            updateCapability(deviceInfo);
            return getActivePluginMap();
        }
        return getPluginsByNames(deviceInfo, list);
    }

    /**
     * An empty list returns at once without touching the cache. Results keep the order of the
     * names. A name missing from the cache gets a new BasicPlugin built from the request's device
     * info, so every requested name has an entry.
     */
    public Map<String, Plugin2> getPluginsByNames(DeviceInfo2 deviceInfo, List<String> names) {
        if (names.isEmpty()) {
            return Collections.emptyMap();
        }
        updateCapability(deviceInfo);
        Map<String, Plugin2> pluginsByName = new LinkedHashMap<>(50);
        Map<String, Plugin2> valueMap = getActivePluginMap();

        for (String name : names) {
            if (valueMap.containsKey(name)) {
                pluginsByName.put(name, valueMap.get(name));
            } else {
                Plugin2 basicPlugin = new BasicPlugin(deviceInfo.getDeviceType(), deviceInfo.getConfigPath());
                basicPlugin.setName(name);
                pluginsByName.put(name, basicPlugin);
            }
        }

        return pluginsByName;
    }

    public List<String> getPluginNames(DeviceInfo2 deviceInfo) {
        updateCapability(deviceInfo);
        // Returns a copy, so later cache rebuilds don't change the returned list.
        return new ArrayList<>(getActivePluginMap().keySet());
    }

}
