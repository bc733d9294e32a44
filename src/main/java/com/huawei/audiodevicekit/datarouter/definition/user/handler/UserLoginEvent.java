/*
 * Handles a login lifecycle event whose payload is a DataUserInfo. It first marks every other
 * stored login row as logged out. It then gives the cloud UserAuthorization this user's identity
 * and token, creating and registering that authorization if none exists yet. Only after that does
 * it notify the UserLogin and UserInfo data listeners, so by the time listeners hear of the login
 * the authorization already holds the new token.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.handler;

import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.definition.user.plugin.UserInfoAdapterImpl;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.datarouter.orm.Projections;
import com.huawei.audiodevicekit.datarouter.orm.Statement;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Collections;

public class UserLoginEvent implements LifecycleEvent {
    private static final String TAG = "DataRouter_UserLoginEvent";

    /**
     * Reuses the authorization already registered with AuthorizationManager. Only when none exists
     * does it build one from the app id and secret, hook token refresh to UserInfoAdapterImpl and
     * register it, so later logins reuse that instance.
     */
    private void initUserAuthorization(DataUserInfo userInfo) {
        UserAuthorization user = AuthorizationManager.getInstance().getUser();
        if (user == null) {
            DataAppInfo appInfo = App.Data.AppInfo.get();
            user = new UserAuthorization(appInfo.getAppid(), appInfo.getAppSecret());
            // 通知UserInfoAdapterImpl刷新token
            UserInfoAdapterImpl userInfoAdapter = Plugin.get(UserInfoAdapter.class, UserInfoAdapterImpl.class);
            // The refresh callback does not refresh inline. It queues refreshToken on
            // DataRouterExecutor, which reads the token from the adapter's current user supplier
            // at run time.
            user.subscribeRefreshTokenEvent(() -> Plugin.get(DataRouterExecutor.class).execute(userInfoAdapter::refreshToken));
            AuthorizationManager.getInstance().register(user);
        }
        // A zero expiration is treated as unknown and becomes 3600 seconds, so 0 gives 3600 and
        // 7200 stays 7200.
        long expiredTime = userInfo.getExpirationTimeSecs() == 0 ? 3600L : userInfo.getExpirationTimeSecs();
        user.login(userInfo.getUid(), userInfo.getOpenId(), userInfo.getUnionId(),
            userInfo.getDecryptedAccessToken(), expiredTime);
    }

    /**
     * Publishes a login record with login=true that wraps the same user object, then the user
     * itself, each as a one-element list.
     */
    private void notifyUserReady(DataUserInfo userInfo) {
        DataUserLogin dataUserLogin = new DataUserLogin();
        dataUserLogin.setLogin(true);
        dataUserLogin.setUser(userInfo);

        User.Data.UserLogin.notify(Collections.singletonList(dataUserLogin));
        User.Data.UserInfo.notify(Collections.singletonList(userInfo));
    }

    /**
     * Sets IsLogin to false on every UserLogin row whose User column differs from the incoming
     * user. No other user stays marked as logged in, and the incoming user's own row is left as it
     * is.
     */
    private void updateOther(DataUserInfo userInfo) {
        RoomDaoApi<DataUserLogin> api = User.Data.UserLogin.dao();
        Statement statement = User.Entity.UserLogin.User.neq(userInfo);
        api.update(Projections.create(User.Entity.UserLogin.IsLogin.asProjection().to(Boolean.FALSE)), statement);
    }

    @Override
    public void onEvent(DataRouterContext ctx) {
        Plugin.get(Logger.class).i(TAG, "start event");
        CompressLogger.instance().log(3, 82, TAG, "start event");
        // The event payload must be a DataUserInfo, or the cast throws. A null payload returns
        // before any row, authorization or listener is touched.
        DataUserInfo userInfo = (DataUserInfo) ctx.event();
        if (userInfo == null) {
            return;
        }

        // 更新其它用户登录状态
        updateOther(userInfo);
        // 初始化用户认证
        initUserAuthorization(userInfo);
        // 通知登录结果
        notifyUserReady(userInfo);
        Plugin.get(Logger.class).i(TAG, "end event");
        CompressLogger.instance().log(3, 83, TAG, "end event");
    }
}
