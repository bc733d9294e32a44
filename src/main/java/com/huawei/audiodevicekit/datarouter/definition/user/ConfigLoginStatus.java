/*
 * Declares a Boolean getter for login status; its key joins DataUserLogin's key user_login with
 * that class's isLogin field name.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.api.ConfigGetter;

@Manager(sp = @ManageBySp(key = "user_login.isLogin"))
public interface ConfigLoginStatus extends ConfigGetter<Boolean> {
}
