/*
 * Builds a table, from every Permission plugin, of which data classes each routing client may act
 * on and with which actions. It then answers lookups by package name, and by client, class and
 * action. The table is filled once, in the static initializer when the class is first used, and is
 * only read afterwards. A plugin that names several clients grants the same rights to each, and
 * rights from different plugins for the same client and class are merged.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.permission;

import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.base.permission.Permission;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * PermissionCenter holds the permissions provided by Permission plugins and checks client actions against them
 */
public class PermissionCenter {
    private static final String TAG = "DataRouter_PermissionCenter";
    /**
     * Keyed by RoutingClient, so its equals and hashCode decide whether clients from two plugins
     * share one entry.
     */
    private static final Map<RoutingClient, Map<Class<?>, Set<Action>>> permissionMap = new HashMap<>();

    static {
        loadPermissions();
    }

    private static void addPermission(Permission permission) {
        List<RoutingClient> clients = permission.clients();
        String name = permission.getClass().getName();
        // A plugin whose client list fails this emptiness check is skipped whole and adds no entry
        // for any of its clients.
        if (ObjectUtils.isAnyElementsEmpty(clients)) {
            Logger logger = Plugin.get(Logger.class);
            String formatMsg = "Permission Client provide null by %s, skip it";
            logger.w(TAG, formatMsg, name);
            CompressLogger.instance().log(4, 883, TAG, formatMsg, name);
            return;
        }
        Map<Class<?>, Set<Action>> createdPermission = permission.permissions();
        if (ObjectUtils.isEmpty(createdPermission)) {
            Logger logger = Plugin.get(Logger.class);
            String formatMsg = "Permission info provide null by %s, skip it";
            logger.w(TAG, formatMsg, name);
            CompressLogger.instance().log(4, 884, TAG, formatMsg, name);
            return;
        }
        // Inner maps and sets are created when first needed and then extended. For example, one
        // plugin granting client C action a on class X and another granting C action b on X leaves
        // C mapped to X with both a and b.
        for (RoutingClient client : clients) {
            Map<Class<?>, Set<Action>> permissionInfo =
                    ObjectUtils.checkInMap(permissionMap, client, HashMap::new);
            for (Map.Entry<Class<?>, Set<Action>> entry : createdPermission.entrySet()) {
                // Null actions are dropped, so a null in a plugin's set never becomes a grant.
                Set<Action> actions = Streams.filterSet(entry.getValue(), ObjectUtils::notNull);
                ObjectUtils.checkInMap(permissionInfo, entry.getKey(), HashSet::new).addAll(actions);
            }
        }
        Logger logger = Plugin.get(Logger.class);
        String formatMsg = "Load DataRouter Permission success for %s";
        logger.i(TAG, formatMsg, name);
        CompressLogger.instance().log(3, 885, TAG, formatMsg, name);
    }

    /**
     * Returns false when the client has no entry, when the class has no actions, or when the
     * action is not among them. The class must equal the key exactly, so a subclass of a granted
     * class is not covered.
     */
    public static boolean checkAction(RoutingClient client, Class<?> clazz, Action action) {
        Map<Class<?>, Set<Action>> actionMap = permissionMap.get(client);
        if (ObjectUtils.isEmpty(actionMap)) {
            return false;
        }
        Set<Action> actions = actionMap.get(clazz);
        if (ObjectUtils.isEmpty(actions)) {
            return false;
        }
        return actions.contains(action);
    }

    /**
     * Matches on package name alone and returns null when nothing matches. A null name matches
     * only a client whose package name is also null.
     */
    public static RoutingClient findClient(String packageName) {
        Set<RoutingClient> set = Streams.filterSet(permissionMap.keySet(),
                client -> Objects.equals(packageName, client.getPackageName()));
        if (set.isEmpty()) {
            return null;
        }
        return set.iterator().next();
    }

    private static void loadPermissions() {
        List<Permission> permissions = Plugin.gets(Permission.class);
        // With no plugins the table stays empty, so findClient returns null for every package and
        // every request is refused at the package check.
        if (permissions.isEmpty()) {
            Logger logger = Plugin.get(Logger.class);
            String formatMsg = "No DataRouter Permission find";
            logger.e(TAG, formatMsg);
            CompressLogger.instance().log(5, 880, TAG, formatMsg);
            return;
        }
        for (Permission permission : permissions) {
            Logger logger = Plugin.get(Logger.class);
            String formatMsg = "Find DataRouter Permission %s";
            logger.i(TAG, formatMsg, permission.getClass().getName());
            CompressLogger.instance()
                    .log(3, 881, TAG, formatMsg, permission.getClass().getName());
            addPermission(permission);
        }
        String clientNames = Streams.join(",",
                Streams.map(new ArrayList<>(permissionMap.keySet()), RoutingClient::getPackageName));
        Logger logger = Plugin.get(Logger.class);
        String formatMsg = "Load DataRouter Permission for %s";
        logger.i(TAG, formatMsg, clientNames);
        CompressLogger.instance().log(3, 882, TAG, formatMsg, clientNames);
    }
}
