/*
 * Fetches the signed-in user's account info from a mobile-user REST endpoint. getServerUrl builds
 * the URL from the GRS lookup, and getUserMobile form-posts the service name, the access token and
 * a nickname flag through the Retrofit UserInfoApi. The result reaches the caller's
 * ResultCallback. The request is subscribed on the RxJava io scheduler with no observeOn, so the
 * callbacks are not switched back to the caller's thread or the main thread.
 */
package com.huawei.audiodevicekit.hwid.service;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.net.api.RetrofitConfig;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HwIdServiceHelper {
    /**
     * The Retrofit service is looked up through the shared RetrofitClient for each request instead
     * of being kept in a field.
     */
    private static UserInfoApi createApi() {
        return RetrofitClient.getInstance().getService(UserInfoApi.class);
    }

    /**
     * 获取手机号码
     *
     * @param accessToken 用户的 accessToken，用于获取手机号
     */
    public static void getUserMobile(String accessToken, ResultCallback<String> resultCallback) {
        String url = getServerUrl();
        // Headers come from the shared RetrofitConfig, so whatever headers are set there travel
        // with this request.
        Map<String, String> headers = RetrofitConfig.getInstance().getHeaders();
        Map<String, String> queries = new HashMap<>();
        queries.put("nsp_svc", "GOpen.User.getInfo");
        queries.put("access_token", accessToken);
        queries.put("getNickName", "1");

        // 在指定调度线程上发起请求
        Observable<String> postObservable = createApi().postForm(url, headers, queries);

        postObservable.subscribeOn(Schedulers.io()).subscribe(response -> {
            LogUtils.i("HwIdServiceHelper", "getUserMobile success");
            CompressLogger.instance().log(3, 4945, "HwIdServiceHelper", "getUserMobile success");
            resultCallback.onSuccess(response);
        }, throwable -> {
            // String.valueOf turns a null message into the text "null" for the log arguments,
            // while onFail still receives the raw message, which may be null.
            Object[] args = {String.valueOf(throwable.getMessage())};
            LogUtils.e("HwIdServiceHelper", "getUserMobile error: %s", args);
            CompressLogger.instance().log(5, 4944, "HwIdServiceHelper", "getUserMobile error: %s", args);
            resultCallback.onFail(throwable.getMessage());
        });
    }

    /**
     * 获取服务器地址
     *
     * @return String 地址
     */
    public static String getServerUrl() {
        // The base URL is looked up on every call and "/rest.php" is appended, so a base of "X"
        // (or "X/") gives "X/rest.php".
        String base = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HW_MOBILE_USER);
        return (base != null && base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/rest.php";
    }
}
