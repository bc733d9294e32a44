/*
 * Declared through the AutoSpi annotation as a Plugin that supplies a Permission, and that
 * Permission is this same object, because provide ignores the incoming value and returns this. It
 * covers two routing clients and grants each of them an empty class-to-action table.
 */
package com.huawei.audiodevicekit.datarouter.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.RoutingClient;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.base.permission.Permission;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 默认权限控制器，适用于 AiLife 与 AudioConnect 客户端
 */
@AutoSpi(Plugin.class)
public class DefaultPermission implements Plugin<Permission>, Permission {
    @Override
    public @NonNull Permission provide(@Nullable Permission raw) {
        return this;
    }

    @Override
    public List<RoutingClient> clients() {
        return Arrays.asList(RoutingClient.AILIFE, RoutingClient.AUDIO_CONNECT);
    }

    @Override
    public Map<Class<?>, EnumSet<Action>> permissions() {
        // A new empty map is built on each call, so no class is granted any action.
        return new HashMap<>();
    }
}
