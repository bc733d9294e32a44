/*
 * Callback for offline-find changes, given an int change type and a Bundle payload.
 */
package com.huawei.audioaccessorymanager.offlinefind.view.listener;

import android.os.Bundle;

/**
 * 脱机查找信息变化监听器
 */
public interface IOfflineInfoChangeListener {
    void onRefreshOfflineInfoStatus(int offlineChanInfo, Bundle bundle) ;
}
