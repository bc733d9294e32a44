/*
 * Provides an IconApi service registered through the @Service annotation, with every call
 * delegated to the SuperRemindApi singleton.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.superremind;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

@Service(alias = "/notificationbroadcastsettings/service/SuperRemindApi",
        cache = 2, function = IconApi.class)
public class SuperRemindServiceImpl implements IconApi {
    /**
     * 初始化超级提醒应用列表
     */
    public SuperRemindServiceImpl() {
        LogUtils.logInfo("NbManager", "init");
        CompressLogger.instance().log(3, 5257, "NbManager", "init");
        // The app list is loaded as soon as the service is constructed.
        SuperRemindApi.getInstance().initAppList();
    }

    @Override
    public boolean hasFeature(String mac) {
        // 检测功能特性
        SuperRemindApi.getInstance().registerAppStateReceiver();
        // Each feature check first registers the app state receiver, then returns whether the
        // device with this mac supports the feature.
        return SuperRemindApi.getInstance().checkSuperRemindAbility(mac);
    }

    @Override
    public void release() {
        // 释放超级提醒相关资源
        SuperRemindApi.getInstance().release();
    }
}
