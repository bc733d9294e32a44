/*
 * Fetches an FAQ knowledge entry from a cloud service and opens the link it returns. requestFaq
 * builds the endpoint from the GRS base URL and posts the knowledge id as JSON. handleResponse
 * parses the reply into a KnowledgeInfoBean and passes the first item's URL to openUrl. A non-200
 * code, a missing body, an empty result list, an empty URL or malformed JSON each end in the same
 * error toast. No per-request state is kept, so the single instance can serve repeated requests.
 */
package com.huawei.productfeature.faq;

import android.content.Intent;
import android.net.Uri;

import app.audio.util.BaseUtils;
import c.d.g.locale.LocaleUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.libresource.bean.KnowledgeInfoBean;
import com.huawei.libresource.bean.PublicParamBean;
import com.huawei.productfeature.R;

import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class FaqHelper {
    private static final String TAG = "FaqUtils";

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * object.
     */
    private static volatile FaqHelper instance;

    private FaqHelper() {
    }

    /**
     * 获取单例
     */
    public static FaqHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (FaqHelper.class) {
                if (instance == null) {
                    instance = new FaqHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 请求常见问题
     *
     * @param url 常见问题知识ID
     */
    public void requestFaq(String url) {
        String countryCode = LocaleUtil.getCountryCode(BaseUtils.getInstance()
                .getContext());
        // The argument is sent as the knowledge id. Outside country CN, an id starting with
        // "zh-cn" is switched to "en-us"; String.replace changes every occurrence, e.g. "zh-cn123"
        // from country DE becomes "en-us123".
        if (!"CN".equals(countryCode) && url.startsWith("zh-cn")) {
            url = url.replace("zh-cn", "en-us");
        }
        String requestUrl = GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
                + "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1";
        PublicParamBean params = new PublicParamBean();
        params.setKnowledgeId(url);
        String paramValue = GsonUtils.objToJson(params);
        // Connectivity is checked only after the body is built; when offline a toast is shown and
        // no request is sent.
        if (!NetworkMonitor.getInstance().isConnected(BaseUtils.getInstance().getContext())) {
            ToastUtil.showShortToast(
                    BaseUtils.getInstance().getContext().getString(R.string.nps_network_disconnection));
            return;
        }
        HttpClient.getInstance(BaseUtils.getInstance().getContext())
                .postJson(requestUrl, paramValue, new HttpClient.ResultCallback() {
                    @Override
                    public void onFailure(IOException ex) {
                        LogUtils.logError(TAG, "jsonFormPost IOException");
                        CompressLogger.instance()
                                .log(5, 2626, TAG, "jsonFormPost IOException");
                    }

                    @Override
                    public void onResult(Response httpResponse) {
                        handleResponse(httpResponse);
                    }
                });
    }

    private void handleResponse(Response response) {
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "response code ==%s", response.code());
            CompressLogger.instance()
                    .log(3, 2686, TAG, "response code ==%s", response.code());
            showErrorMessage();
            return;
        }

        if (response.body() == null) {
            LogUtils.logInfo(TAG, "Get Country onResult: response body is empty");
            CompressLogger.instance()
                    .log(3, 2687, TAG, "Get Country onResult: response body is empty");
            showErrorMessage();
            return;
        }

        try {
            // OkHttp's ResponseBody.string() reads the whole body and can be consumed only once,
            // so it is read into a local before parsing.
            String resultData = response.body()
                    .string();
            Gson gson = new Gson();
            Type type = new TypeToken<KnowledgeInfoBean>() {
            }.getType();
            KnowledgeInfoBean info = gson.fromJson(resultData, type);
            // Each level is checked in turn, so a missing responseData or rList, or an empty list,
            // shows the error toast instead of throwing; only the first rList entry is used below.
            if (info == null || info.getResponseData() == null || info.getResponseData()
                    .getrList() == null || info.getResponseData()
                    .getrList()
                    .size() == 0) {
                showErrorMessage();
                return;
            }
            String url = info.getResponseData()
                    .getrList()
                    .get(0)
                    .getUrl();
            if (StringUtils.isEmpty(url)) {
                showErrorMessage();
                return;
            }
            openUrl(url);
        } catch (IOException ex) {
            LogUtils.logError(TAG, "GSON/JSON error:%s", String.valueOf(ex));
            CompressLogger.instance()
                    .log(5, 2688, TAG, "GSON/JSON error:%s", String.valueOf(ex));
        } catch (JsonParseException ex) {
            LogUtils.logError(TAG, "GSON/JSON error:%s", String.valueOf(ex));
            showErrorMessage();
        }
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity; the parsed URL goes to whichever app handles ACTION_VIEW.
     */
    private static void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseUtils.getInstance().startActivity(intent);
    }

    private void showErrorMessage() {
        ToastUtil.showShortToast(
                BaseUtils.getInstance().getContext().getResources().getString(R.string.faq_error_message));
    }
}
