package com.huawei.logreport.callback;

import com.huawei.logreport.model.ReportException;

/**
 * ResultListener
 *
 */
public interface ResultListener {
    /**
     * 返回成功
     */
    void onSuccess();

    /**
     * 返回失败
     *
     * @param e e
     */
    void onFailure(ReportException e);
}
