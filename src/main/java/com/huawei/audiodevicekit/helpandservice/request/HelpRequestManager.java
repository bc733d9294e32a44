/*
 * Builds and sends help-service requests: createPublicParam fills a PublicParamBean, and
 * sendRequest serialises it to JSON, posts it through the Retrofit HelpService on an IO thread and
 * hands the parsed CallbackBean to the callback on the main thread. Only PublicParamBean bodies
 * produce a response callback, always with request type 1; for any other Tags subtype the result
 * is logged and the callback hears nothing. Failures reach onError with the throwable's message.
 */
package com.huawei.audiodevicekit.helpandservice.request;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.request2.HelpService;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.PublicParamBean;
import com.huawei.audiodevicekit.help.bean.Tags;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.RequestBody;

public class HelpRequestManager {
    public static String localizeCountry(String country) {
        // Only the code "CN" is replaced, by the app's localised china string; any other value,
        // including null, is returned unchanged.
        if ("CN".equals(country)) {
            return AppContextHolder.getContext().getResources().getString(R.string.china);
        }
        return country;
    }

    public static RequestBody createRequestBody(String json) {
        return RequestBody.create(HttpUtils.JSON, json);
    }

    private static HelpService getHelpApi() {
        return RetrofitClient.getInstance().getService(HelpService.class);
    }

    public void sendRequest(String serviceId, final Tags tags, final HelpCallback<CallbackBean> callback) {
        HelpService api = getHelpApi();
        Gson gson = new Gson();
        // Gson serialises the runtime class of the Tags object, so the JSON field names are those
        // of the concrete bean passed in.
        final RequestBody body = createRequestBody(gson.toJson(tags));
        // The network call runs on the IO scheduler and both consumers run on the Android main
        // thread, so callbacks may update views directly.
        api.postRawBody(serviceId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String resp) {
                        CallbackBean callbackBean = new Gson().fromJson(resp, CallbackBean.class);
                        // The request type reported to the callback is chosen from the class of
                        // the request body, not from anything in the response.
                        if (tags instanceof PublicParamBean) {
                            callback.onResponse(callbackBean, 1);
                        } else {
                            LogUtils.logInfo("HelpAndServiceUtils", "callbackBean is not supported");
                            CompressLogger.instance().log(3, 1037, "HelpAndServiceUtils", "callbackBean is not supported");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.logInfo("HelpAndServiceUtils", "ResponseBeanthrowable = %s", throwable);
                        CompressLogger.instance().log(3, 1066, "HelpAndServiceUtils", "ResponseBeanthrowable = %s", throwable);
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    public PublicParamBean createPublicParam(String sn) {
        PublicParamBean params = new PublicParamBean();
        params.setLangCode(LocaleUtils.getLanguage());
        params.setSn(sn);
        // The country code is fixed to "CN" whatever the locale; only the language follows the
        // device.
        params.setCountryCode("CN");
        return params;
    }
}
