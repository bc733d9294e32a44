/*
 * Supplies the account authorization scopes the app requests: country, heart-rate and
 * body-temperature write access, and sport and device read access. It is registered as a HwidScope
 * plugin through AutoSpi.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.datarouter.HwidScope;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Data routing to obtain the authorized range
 */
@AutoSpi(Plugin.class)
public class HealthScope implements HwidScope, Plugin<HwidScope> {
    @Override
    public List<Scope> scopes() {
        // A new list is built on every call, so callers may modify it without affecting later
        // calls.
        List<Scope> scopeList = new ArrayList<>();

        scopeList.add(new Scope("https://www.huawei.com/auth/account/country"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/heartrate.write"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/bodytemperature.write"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/extend/sport.read"));
        scopeList.add(new Scope("https://www.huawei.com/healthkit/extend/device.read"));
        return scopeList;
    }

    /**
     * Ignores the argument and always returns this instance as the provided scope.
     */
    @Override
    @NonNull
    public HwidScope provide(@Nullable HwidScope scope) {
        return this;
    }
}
