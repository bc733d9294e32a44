package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;

/**
 * Callback for OperationServiceRepository
 *
 */
public interface OperationServiceCallback {
    /**
     * when repository get data.
     * @param operationServiceBean get data
     */
    void onSuccess(OperationServiceBean operationServiceBean);

    /**
     * when request failed.
     * @param throwable error info
     */
    void onError(Throwable throwable);
}
