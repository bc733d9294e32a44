/*
 * Declares a getter for the current DataUserInfo, read under the key user_info, the same key
 * DataUserInfo itself is managed under.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;

@Manager(sp = @ManageBySp(key = "user_info"))
public interface ConfigCurrentUserInfo extends ConfigGetter<DataUserInfo> {
}
