package com.huawei.audiodevicekit.nps.callback;

import com.huawei.audiodevicekit.nps.bean.NpsDataBean;

/**
 * Device nps data callback.
 *
 */
public interface NpsCallback {
    /**
     * Request success.
     *
     * @param scoreBean nps data
     */
    void onSuccess(NpsDataBean scoreBean);

    /**
     * Request failed.
     *
     * @param msg error message
     */
    void onFailure(String msg);
}
