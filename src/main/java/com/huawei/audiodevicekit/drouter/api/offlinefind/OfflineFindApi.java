package com.huawei.audiodevicekit.drouter.api.offlinefind;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 离线查找接口
 */
public interface OfflineFindApi extends RouterModule {
    /**
     * 获取缓存数据
     */
    void getCacheData();

    /**
     * 设置activity上下文
     *
     * @param activity activity
     */
    void setActivity(Activity activity);

    /**
     * 获取离线查找信息
     *
     * @param mac mac
     */
    void getOfflineFindInfo(String mac);

    /**
     * getOfflineFindView
     *
     * @param context context
     * @return 返回View
     */
    View getOfflineFindView(Context context);

    /**
     * queryOfflineActivateStatus
     *
     * @param macAddress macAddress
     * @param model model
     * @return 是否激活
     */
    boolean queryOfflineActivateStatus(String macAddress, String model);

    /**
     * setActivatedEnableActionForNotification
     *
     * @param macAddress macAddress
     */
    void setActivatedEnableActionForNotification(String macAddress);

    /**
     * 查询设备是否支持离线查找.
     *
     * @param productId productId
     * @return 是否支持
     */
    boolean isSupportOfflineFind(String productId);

    /**
     * Gets national account.
     *
     * @return the national account
     */
    boolean isNationalAccount();

}
