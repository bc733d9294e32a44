/*
 * Tracks which server environment is active and lazily builds one shared instance per server group
 * class. switchTo changes only the flag, so cached group instances stay in the map.
 */
package com.huawei.audiodevicekit.cloudbase;

import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.server.CloudServerGroup;
import com.huawei.audiodevicekit.cloudbase.server.ServerType;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The cloud environment in force (RELEASE until switchTo) and one instance of each server group.
 */
public final class Environment {
    private static final Map<Class<?>, CloudServerGroup> SERVERS = new HashMap<>();

    /**
     * Volatile so a switchTo on one thread is seen by now and is on other threads without a lock.
     */
    private static volatile ServerType current = ServerType.RELEASE;

    private Environment() {
    }

    public static void switchTo(ServerType type) {
        current = type;
    }

    public static ServerType now() {
        return current;
    }

    public static boolean is(ServerType type) {
        return current == type;
    }

    /**
     * The instance of the given group, made with its no-arg constructor on first use.
     */
    public static synchronized CloudServerGroup getOrCreate(Class<? extends CloudServerGroup> target) {
        CloudServerGroup server = SERVERS.get(target);
        if (server == null) {
            try {
                // Needs a no-arg constructor; on any reflective failure nothing is stored, so a
                // later call tries again.
                server = target.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                    | InvocationTargetException e) {
                throw new CloudBaseException("server %s can not be created", target);
            }
            SERVERS.put(target, server);
        }
        return server;
    }
}
