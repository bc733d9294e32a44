/*
 * Router module for sign-out cleanup, covering the broadcast subscription, cache clearing, and a
 * data wipe that takes the application context.
 */
package com.huawei.audiodevicekit.drouter.service.reset;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface ResetController extends RouterModule {
    /**
     * 订阅处理响应注销广播信息
     */
    void prepareReset();

    /**
     * 清理缓存
     */
    void clearCache();

    /**
     * 注销操作
     * @param context 传入APP的application对象
     */
    void wipeData(Context context);
}
