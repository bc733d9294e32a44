/*
 * Marker interface for a manually collected event that carries AppInfo; it adds no members of its
 * own to ManualEventListener.
 */
package com.huawei.audiodevicekit.datarouter.definition.app;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.collector.manual.ManualEventListener;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;

@Collector(manual = @Manual(enable = true))
public interface EventAppReady extends ManualEventListener<AppInfo> {
}
