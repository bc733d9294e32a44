package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Posts a template body to a URL. The result comes back through HelpCallback, either parsed into a
 * CallbackBean or as the raw string.
 */
public interface TipsForUsingModel extends Model {
    /**
     * fetchBean.
     *
     * @param grsUrl   request url
     * @param template template
     * @param callback 回调函数
     */
    void fetchCallbackBean(String grsUrl, String template, HelpCallback<CallbackBean> callback);

    /**
     * fetch.
     *
     * @param Url      Url
     * @param template template
     * @param callback 回调函数
     */
    void fetchString(String Url, String template, HelpCallback<String> callback);

    /**
     * Empty callback type. Results go through HelpCallback instead.
     */
    interface Callback {
    }
}
