/*
 * Fills @ZoneId fields with the system default time-zone ID.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import android.os.Build;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.ZoneId;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * 自动注入系统时区
 */
@AutoSpi(FieldInjector.class)
public class ZoneIdInjector implements FieldInjector<ZoneId, String> {

    @Override
    public String inject(InjectContext<ZoneId> context) {
        // java.time is available only from API 26 (Android O), where this yields an ID such as
        // "Europe/Paris". Older devices get the annotation's value instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return java.time.ZoneId.systemDefault().getId();
        }
        return context.annotation().value();
    }
}
