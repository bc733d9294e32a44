/*
 * Sets up app authorization from a stored AppInfo and then announces that the app is ready.
 * onEvent takes the first element of the context data, and initAppAuthorization reuses or
 * registers an AppAuthorization, passes on any access token, then fires EventAppReady through
 * ManualManager.
 */
package com.huawei.audiodevicekit.datarouter.definition.app.handler;

import com.huawei.audiodevicekit.cloudbase.authorization.AppAuthorization;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEvent;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfoAdapter;
import com.huawei.audiodevicekit.datarouter.collector.manual.ManualManager;
import com.huawei.audiodevicekit.datarouter.definition.app.EventAppReady;
import com.huawei.audiodevicekit.datarouter.definition.app.plugin.AppInfoAdapterImpl;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.List;

/**
 * 应用信息就绪后初始化应用鉴权，并通知应用就绪事件
 */

public class AppSupplyEvent implements LifecycleEvent {
    @Override
    public void onEvent(DataRouterContext drContext) {
        // The SP manager hands the stored AppInfo on as the context's data (a one-element list).
        List<AppInfo> stored = drContext.data();
        // A null or empty list gives null, and any elements after the first are ignored.
        AppInfo appInfo = stored == null || stored.isEmpty() ? null : stored.get(0);
        // No AppInfo ends here, so neither authorization nor the ready event happens.
        if (appInfo == null) {
            return;
        }

        initAppAuthorization(appInfo);
    }

    private void initAppAuthorization(AppInfo appInfo) {
        // An authorization that is already registered is kept as it is, so a different appid or
        // secret in this AppInfo does not replace it.
        AppAuthorization appAuth = AuthorizationManager.getInstance().getApp();
        if (appAuth == null) {
            appAuth = new AppAuthorization(appInfo.getAppid(), appInfo.getAppSecret());
            // Token refresh events from the new authorization go to refresh on the AppInfoAdapter
            // obtained from Plugin.
            appAuth.subscribeRefreshTokenEvent(Plugin.get(AppInfoAdapter.class,
                    AppInfoAdapterImpl.class)::refresh);

            AuthorizationManager.getInstance().register(appAuth);
        }

        // With no access token the authorization is not made ready, but the ready event below
        // still fires.
        if (!StringUtils.isEmpty(appInfo.getAccessToken())) {
            long expirationTimeMills = 0;
            // A zero expiration falls back to 3600: 0 gives 3600, while 7200 passes through
            // unchanged.
            if (appInfo.getExpirationTimeSecs() != 0) {
                expirationTimeMills = appInfo.getExpirationTimeSecs();
            } else {
                expirationTimeMills = 3600L;
            }
            appAuth.ready(appInfo.getAccessToken(), expirationTimeMills);
        }

        // Fired for every non-null AppInfo, after any token has been handed over.
        ManualManager.getInstance().notifyEvent(EventAppReady.class, AppInfo.class, appInfo);
    }
}
