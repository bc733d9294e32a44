/*
 * On a logout lifecycle event, and only while the stored login status is true, resets the stored
 * current user to DataUserInfo.EMPTY. It also stores a login record with login=false that still
 * names the user who was logged in.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.handler;

import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.SpManager;
import com.huawei.audiodevicekit.datarouter.namespace.User;

import java.util.Objects;

public class UserLogoutEvent implements LifecycleEvent {
    @Override
    public void onEvent(DataRouterContext ctx) {
        Boolean isLogin = User.Config.Getter.LoginStatus.get();
        // Objects.equals treats a null status like false, so an unknown status makes the whole
        // event a no-op.
        if (!Objects.equals(isLogin, true)) {
            return;
        }

        // The current user is read before SpManager overwrites it with EMPTY, so the logout record
        // keeps the departing user rather than the empty one.
        DataUserInfo userInfo = User.Config.Getter.CurrentUserInfo.get();
        DataUserLogin dataUserLogin = new DataUserLogin();
        dataUserLogin.setUser(userInfo);
        dataUserLogin.setLogin(false);
        SpManager.getInstance().set(DataUserInfo.class, DataUserInfo.class, DataUserInfo.EMPTY);
        SpManager.getInstance().set(DataUserLogin.class, DataUserLogin.class, dataUserLogin);
    }
}
