/*
 * Singleton that reports operation keys through NearbyController.requestSubModel under "oper_key".
 * Reporting happens only when NearbyManager holds a router callback and the key is not empty. The
 * offline-find report picks one of two fixed keys from the offline connect type.
 */
package com.huawei.audionearby.helper;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindServiceManager;
import com.huawei.audionearby.state.NearbyManager;

public class OperationStatReporter {
    private static final OperationStatReporter instance = new OperationStatReporter();

    private OperationStatReporter() {
    }

    /**
     * 获取实例
     * @return OperationStatReporter
     */
    public static OperationStatReporter getInstance() {
        return instance;
    }

    public void reportOperKey(String operKey) {
        if (NearbyManager.getInstance().getRouterCallback() != null && !TextUtils.isEmpty(operKey)) {
            NearbyController.getInstance().requestSubModel("oper_key", operKey);
        }
    }

    public void reportOfflineFindOperation() {
        // Connect type 0 sends the first key; any other type sends the second.
        if (OfflineFindServiceManager.getInstance().getOfflineConnectType() == 0) {
            // 纯离线连接
            reportOperKey("13302007");
        } else {
            reportOperKey("13302011");
        }
    }
}
