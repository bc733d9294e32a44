package com.huawei.audiodevicekit.aamsdk.listener;

import android.os.Bundle;

/**
 * AamDataListener
 */
public interface AamDataListener {

    /**
     * 获取data事件
     *
     * @param bundle  bundle
     * @param dataKey dataKey
     * @param eventKey eventKey
     */
    void onDataEvent(int dataKey, int eventKey, Bundle bundle);
}
