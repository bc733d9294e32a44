/*
 * Declares a config getter interface for AppInfo; its Manager annotation names the key app_info,
 * which is the same key that DataAppInfo's annotation names.
 */
package com.huawei.audiodevicekit.datarouter.definition.app;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;

@Manager(
    sp = @ManageBySp(key = "app_info"))
public interface ConfigAppInfo extends ConfigGetter<AppInfo> {
}
