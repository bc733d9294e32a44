/*
 * Drives a survey flow for a connected audio device: it records when the device was first seen,
 * finds a regional survey server, picks the survey round from the days since activation, and
 * fetches the matching questionnaire. start() fills the shared fields. A chain of asynchronous
 * HTTP callbacks then runs requestCountryNps and startByRegion. From there it either does the
 * country-site and privacy-link lookups or goes straight to loadIntervals, followed by
 * processIntervals, matchIntervals, requestQuestionnaire and requestSurvey. Every step reads and
 * writes one NpsDataBean, persisted per serial number through saveNpsData, plus the serverAddress
 * field, so start() must run before any other method. Results go to the NpsCallback and failures
 * to the MessageCallback.
 */
package com.huawei.audiodevicekit.nps.process2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.nps.bean.CountrySiteListBean;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsCountryBean;
import com.huawei.audiodevicekit.nps.bean.NpsCountryResponseBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.bean.NpsIntervalsBean;
import com.huawei.audiodevicekit.nps.bean.NpsIntervalsResponseBean;
import com.huawei.audiodevicekit.nps.bean.NpsRequestBean;
import com.huawei.audiodevicekit.nps.bean.PrivacyData;
import com.huawei.audiodevicekit.nps.bean.QueryCountrySiteListBean;
import com.huawei.audiodevicekit.nps.bean.QueryPrivacyLink;
import com.huawei.audiodevicekit.nps.callback.DataCallback;
import com.huawei.audiodevicekit.nps.callback.MessageCallback;
import com.huawei.audiodevicekit.nps.callback.NpsCallback;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.DeviceTimeUtils;
import com.huawei.audiodevicekit.utils.HwNtpTrustedTimeUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements NpsStarter through start(). The other public methods assume start() has already set
 * context and npsData, and that the network calls have a serverAddress.
 */
public class NpsProcess implements NpsStarter {

    private static final String TAG = "AudioAccessoryNpsProcess";
    /**
     * Set by initDevice from the caller's context and used for storage lookups and for obtaining
     * the HttpClient.
     */
    private Context context;
    /**
     * Serial number of the device. It is the key under which saveNpsData persists npsData and the
     * prefix of the cached activation-time entry.
     */
    private String deviceSn = "";
    /**
     * Obtained in start(). It holds the per-device activation time string and the per-country
     * server URL; getHistoryFirstTime and requestCountryNps both check it for null before use.
     */
    private CacheManager cacheManager;
    /**
     * Base URL for every survey endpoint once the country lookup is done. requestSurvey and
     * requestIntervals return quietly when it is empty; queryCountrySiteList and
     * requestPrivacyLink append their paths to it as it stands.
     */
    private String serverAddress;
    /**
     * Model text and firmware version, both filled by initDevice and sent only in the survey
     * request body.
     */
    private String deviceModel = "";
    private String firmwareVersion = "";
    /**
     * Receives failure messages through notifyError, which skips it when null.
     */
    private MessageCallback errorListener;
    /**
     * Assigned in start() only after NpsProcessProvider.isSupported() passes, so it stays unset
     * when the flow ends early.
     */
    private NpsCallback stateListener;
    /**
     * Persistent per-device state: activation time, cached intervals reply and its query time,
     * country-site query time, site and language codes, server address, and the last survey round
     * served.
     */
    private NpsDataBean npsData;
    /**
     * Rebuilt by each matchIntervals call. Each entry holds the start and end day strings of one
     * batch segment, in the same order as the segments.
     */
    private List<String[]> intervalList = new ArrayList<>();

    /**
     * Handles the privacy-link reply. A non-200 status, a missing body or a reply without data is
     * logged and ends the chain. On success the link is stored under a key built from the
     * request's country and language codes, and loadIntervals continues the flow. Only an
     * IOException from reading the body is caught here.
     */
    private void handlePrivacyLinkResponse(QueryPrivacyLink queryPrivacyLink, Response response) {
        // k() 为响应状态码，a() 为响应体，u() 读取响应体文本
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "getPrivacyLink response code ==%s", response.code());
            CompressLogger.instance().log(3, 7215, TAG, "getPrivacyLink response code ==%s", response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo(TAG, "getPrivacyLink : response body is empty");
            CompressLogger.instance().log(3, 7216, TAG, "getPrivacyLink : response body is empty");
            return;
        }
        try {
            String result = response.body().string();
            PrivacyData data = new Gson().fromJson(result, new TypeToken<PrivacyData>() {}.getType());
            // A reply without a data object stops here, so loadIntervals is not reached on this
            // path.
            if (data == null || data.getData() == null) {
                LogUtils.logInfo(TAG, "getPrivacyLink mSiteList is null");
                CompressLogger.instance().log(3, 7217, TAG, "getPrivacyLink mSiteList is null");
                return;
            }
            // The key is nps_privacy_link followed by country then language; country US with
            // language en gives the suffix USen. handleCountrySites builds the same key from
            // LocaleUtils, so a stored link lets later runs skip this request.
            NpsProcessProvider.getInstance().saveString(context, "nps_privacy_link"
                    + queryPrivacyLink.getCountryCode() + queryPrivacyLink.getLanguageCode(), data.getData().getPrivacyLink());
            LogUtils.logInfo(TAG, " privacyLink = %s", StringUtils.anonymize(data.getData().getPrivacyLink()));
            CompressLogger.instance().log(3, 7218, TAG, " privacyLink = %s", StringUtils.anonymize(data.getData().getPrivacyLink()));
            loadIntervals();
        } catch (IOException e) {
            LogUtils.logError(TAG, "getPrivacyLink GSON/JSON error:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 7219, TAG, "getPrivacyLink GSON/JSON error:%s", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns the value sent as the serial in the intervals request. The full serial is kept when
     * LocaleUtils.isEnabled() is false or the stored privacy status for the current country is
     * true. Otherwise only one digit is sent, found by scanning from the last character down to
     * index 1. For example, AB12C yields 2, and a serial whose only digit is its first character
     * yields an empty string.
     */
    private String getLastNumeral(String sn) {
        if (!LocaleUtils.isEnabled()) {
            return sn;
        }
        if (SpUtils.getDefault().getBooleanOrDefault("nps_privacy_status" + LocaleUtils.getCountry(), false)) {
            return sn;
        }
        // An empty or null serial yields an empty string before any scanning.
        if (TextUtils.isEmpty(sn)) {
            return "";
        }
        String lastNumeral = "";
        for (int i = sn.length() -1; i > 0; i--) {
            if (Character.isDigit(sn.charAt(i))) {
                lastNumeral += sn.charAt(i);
                // Stops at the first digit met from the right, so at most one character is ever
                // returned.
                break;
            }
        }
        LogUtils.logInfo(TAG, "lastNumeral == %s", lastNumeral);
        CompressLogger.instance().log(3, 7235, TAG, "lastNumeral == %s", lastNumeral);
        return lastNumeral;
    }

    /**
     * Handles the country-site list reply. The query time is stamped before any check, so even a
     * failed reply counts as recent for the one-day cache test in queryCountrySiteList; it is
     * persisted only by a later saveNpsData. A list that passes the HTTP 200 check, the body code
     * 200 check and both null checks is cached per country and handed to handleCountrySites.
     */
    private void handleCountrySiteListResponse(Response response) {
        npsData.setQueryCountryAreaTime(new Date().getTime());
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "queryCountrySiteList response code ==%s", response.code());
            CompressLogger.instance().log(3, 7204, TAG, "queryCountrySiteList response code ==%s", response.code());
            return;
        }
        CountrySiteListBean mSiteList = null;
        if (response.body() == null) {
            LogUtils.logInfo(TAG, "queryCountrySiteList : response body is empty");
            CompressLogger.instance().log(3, 7205, TAG, "queryCountrySiteList : response body is empty");
            return;
        }
        try {
            String result = response.body().string();
            mSiteList = new Gson().fromJson(result, new TypeToken<CountrySiteListBean>() {}.getType());
            if (mSiteList == null) {
                LogUtils.logInfo(TAG, "queryCountrySiteList mSiteList is null");
                CompressLogger.instance().log(3, 7206, TAG, "queryCountrySiteList mSiteList is null");
                return;
            }
            String responseCode = mSiteList.getResponseCode();
            LogUtils.logInfo(TAG, "queryCountrySiteList responseCode =%s", responseCode);
            CompressLogger.instance().log(3, 7207, TAG, "queryCountrySiteList responseCode =%s", responseCode);
            // The body carries its own result code as a string, separate from the HTTP status, and
            // anything other than 200 ends the chain here.
            if (!TextUtils.equals("200", responseCode)) {
                return;
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "queryCountrySiteList GSON/JSON error:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 7208, TAG, "queryCountrySiteList GSON/JSON error:%s", String.valueOf(e.getMessage()));
        }

        if (mSiteList == null || mSiteList.getResponseData() == null) {
            LogUtils.logInfo(TAG, "queryCountrySiteList getResponseData is null");
            CompressLogger.instance().log(3, 7209, TAG, "queryCountrySiteList getResponseData is null");
            return;
        }

        if (mSiteList.getResponseData().getCountrySiteList() == null) {
            LogUtils.logInfo(TAG, "get getCountrySiteList is null");
            CompressLogger.instance().log(3, 7210, TAG, "get getCountrySiteList is null");
            return;
        }
        // Cached under the per-country key that queryCountrySiteList reads on later runs.
        NpsProcessProvider.getInstance().saveCountrySiteList(context, "nps_country_list" + LocaleUtils.getCountry(), mSiteList);
        handleCountrySites(mSiteList);
    }

    /**
     * Fills the device fields and loads or creates the persisted NpsDataBean for this serial. It
     * returns FALSE only when context, deviceInfo or callback is null, before any field is
     * touched. A new bean takes its activation time from getHistoryFirstTime, or the current time
     * when that is 0. The new bean is saved at once.
     */
    private Boolean initDevice(DeviceInfo2 deviceInfo, TextValue deviceModelText, Context context, MessageCallback callback) {
        if (context == null || deviceInfo == null || callback == null) {
            return Boolean.FALSE;
        }
        this.context = context;
        deviceSn = deviceInfo.getDeviceSn();
        deviceModel = deviceModelText.getText();
        firmwareVersion = deviceInfo.getDeviceSoftVersion();
        deviceInfo.getDeviceModel();
        errorListener = callback;
        npsData = NpsProcessProvider.getInstance().loadNpsBean(context, deviceSn, true);
        if (npsData == null) {
            long time;
            if (getHistoryFirstTime() == 0) {
                time = getCurrentTime(context);
            } else {
                time = getHistoryFirstTime();
            }
            npsData = new NpsDataBean(
                    deviceSn, deviceModelText, time);
            saveNpsData(npsData);
        } else {
            // An existing bean with no activation time gets the current time, not the history
            // lookup, and is saved immediately.
            if (npsData.getActivateTime() == 0) {
                npsData.setActivateTime(getCurrentTime(context));
                saveNpsData(npsData);
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Posts the locale's country and language tag to the country-info path under the GRS base URL.
     * An empty base URL fails at once with code 0. A network failure also reports code 0 with the
     * exception message. Replies go to handleCountryInfoResponse.
     */
    private void requestCountryInfoFromUrl(String grsurl, DataCallback<NpsCountryResponseBean> callback) {

        LogUtils.logInfo(TAG, " grsurl = %s", StringUtils.anonymize(grsurl));
        CompressLogger.instance().log(3, 7220, TAG, " grsurl = %s", StringUtils.anonymize(grsurl));
        if (TextUtils.isEmpty(grsurl)) {
            callback.onError(0, "grsurl isEmpty");
            return;
        }
        grsurl += "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getCountryInfo/1";

        NpsCountryBean npsCountryBean = new NpsCountryBean();
        npsCountryBean.setCountryCode(LocaleUtils.getCountry());
        npsCountryBean.setLangCode(LocaleUtils.getLocaleTag());
        String body = GsonUtils.objToJson(npsCountryBean);
        HttpClient.getInstance(context).postJson(grsurl, body, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.logInfo(TAG, "npsUrlOnSuccess onFailure");
                CompressLogger.instance().log(3, 7140, TAG, "npsUrlOnSuccess onFailure");
                callback.onError(0, e.getMessage());
            }

            @Override
            public void  onResult(Response response) {
                handleCountryInfoResponse(callback, response);
            }
        });
    }

    /**
     * Passes the parsed reply to onSuccess only when the HTTP status is 200 and resCode in the
     * body is 0. A non-200 status, a null parse or a non-zero resCode reports the HTTP code and
     * message through onError. A missing body, a read exception or a parse exception is only
     * logged, and the callback is not called in those cases.
     */
    private void  handleCountryInfoResponse(DataCallback<NpsCountryResponseBean> callback, Response response) {
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "response code ==%s", response.code());
            CompressLogger.instance().log(3, 7221, TAG, "response code ==%s", response.code());
            callback.onError(response.code(), response.message());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo(TAG, "Get Country onResult: response body is empty");
            CompressLogger.instance().log(3, 7222, TAG, "Get Country onResult: response body is empty");
            return;
        }
        try {
            String result = response.body().string();
            NpsCountryResponseBean npsCountryResponseBean = new Gson().fromJson(result, new TypeToken<NpsCountryResponseBean>() {}.getType());
            if (npsCountryResponseBean == null) {
                callback.onError(response.code(), response.message());
                return;
            }
            int resCode = npsCountryResponseBean.getResCode();
            LogUtils.logInfo(TAG, "ResCode =%s", resCode);
            CompressLogger.instance().log(3, 7223, TAG, "ResCode =%s", resCode);
            if (resCode != 0) {
                LogUtils.logInfo(TAG, "Get country responseCode == %s", resCode);
                CompressLogger.instance().log(3, 7224, TAG, "Get country responseCode == %s", resCode);
                callback.onError(response.code(), response.message());
                return;
            }
            callback.onSuccess(npsCountryResponseBean);
        } catch (IOException | JsonParseException e) {
            LogUtils.logError(TAG, "GSON/JSON error:%s", String.valueOf(e));
            CompressLogger.instance().log(5, 7225, TAG, "GSON/JSON error:%s", String.valueOf(e));
        }
    }

    /**
     * Chooses the path with NpsProcessProvider.isNpsAllowed(). When it is true, the site code
     * comes from the country-site list through queryCountrySiteList. Otherwise the flow continues
     * only for simplified Chinese: it sets site code zh_CN and the current language, then goes
     * straight to loadIntervals. Both paths rely on serverAddress being set by requestCountryNps.
     */
    private void startByRegion() {
        if (NpsProcessProvider.getInstance().isNpsAllowed()) {
            LogUtils.logInfo(TAG, "isOverSeaNps");
            CompressLogger.instance().log(3, 7190, TAG, "isOverSeaNps");
            queryCountrySiteList();
        } else {
            if (!LocaleUtils.isChineseHans(context)) {
                notifyError(errorListener, "It`s not SimpleChinese! NPS stop!");
                return;
            }
            LogUtils.logInfo(TAG, "isChinaNps, lang = %s", LocaleUtils.getLanguage());
            CompressLogger.instance().log(3, 7191, TAG, "isChinaNps, lang = %s", LocaleUtils.getLanguage());
            npsData.setSiteCode("zh_CN");
            npsData.setLangCode(LocaleUtils.getLanguage());
            loadIntervals();
        }
    }

    /**
     * Computes the day count between now and the stored activation time. It then checks that the
     * reply carries a non-empty batch string and splits it on semicolons. matchIntervals picks the
     * segment whose range holds that day count.
     */
    private void processIntervals(NpsIntervalsResponseBean npsIntervalsResponseBean) {
        long activateTime = npsData.getActivateTime();
        long dffTime = DateUtils.getDayInterval(getCurrentTime(context), activateTime);
        LogUtils.logInfo(TAG, "activateTime: %s", activateTime);
        CompressLogger.instance().log(3, 7193, TAG, "activateTime: %s", activateTime);
        LogUtils.logInfo(TAG, "dffTime: %s", dffTime);
        CompressLogger.instance().log(3, 7194, TAG, "dffTime: %s", dffTime);
        if (npsIntervalsResponseBean == null || npsIntervalsResponseBean.getResponseData() == null) {
            notifyError(errorListener, "param null");
            return;
        }

        String batch = npsIntervalsResponseBean.getResponseData().getBatch();
        LogUtils.logInfo(TAG, "batch: %s", batch);
        CompressLogger.instance().log(3, 7195, TAG, "batch: %s", batch);

        try {
            if (StringUtils.isEmpty(batch)) {
                notifyError(errorListener, "batch null");
                return;
            }

            String[] tmpIntervals = batch.split(";");
            // String.split drops trailing empty strings, so a batch made only of semicolons gives
            // length 0 while any other non-empty string gives at least 1.
            if (tmpIntervals.length <= 0) {
                notifyError(errorListener, "tmpIntervals length <= 0");
                return;
            }
            matchIntervals(tmpIntervals, dffTime);

        } catch (NumberFormatException e) {
            notifyError(errorListener, "NumberFormatException");
        }
    }

    /**
     * Calls onSuccess only for HTTP 200 with a parsed NpsBean whose own response code is 200.
     * Every other outcome, including read and parse exceptions, is only logged. In those cases
     * requestQuestionnaire receives neither onSuccess nor onError.
     */
    private void handleSurveyResponse(DataCallback<NpsBean> callback, Response response) {
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "response code ==%s", response.code());
            CompressLogger.instance().log(3, 7231, TAG, "response code ==%s", response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo(TAG, "Request onResult: response body is empty");
            CompressLogger.instance().log(3, 7232, TAG, "Request onResult: response body is empty");
            return;
        }
        try {
            String result = response.body().string();
            NpsBean npsBean = new Gson().fromJson(result, new TypeToken<NpsBean>() {}.getType());
            if (npsBean == null) {
                LogUtils.logInfo(TAG, "Request onResult: npsBean is null");
                return;
            }
            int responseCode = npsBean.getResponseCode();
            if (responseCode != 200) {
                LogUtils.logInfo(TAG, "responseCode == %s", responseCode);
                CompressLogger.instance().log(3, 7233, TAG, "responseCode == %s", responseCode);
                return;
            }
            callback.onSuccess(npsBean);
        } catch (IOException | JsonParseException e) {
            LogUtils.logError(TAG, "GSON/JSON error:%s", String.valueOf(e));
            CompressLogger.instance().log(5, 7234, TAG, "GSON/JSON error:%s", String.valueOf(e));
        }
    }

    /**
     * Serves the survey for the matched round. When isNpsAllowed() is true and the country's
     * privacy status is not set, no survey is fetched. The round is refused if the user already
     * accepted or rejected it; otherwise it is recorded with the return-from-sea flag set and
     * reported as success. In all other cases requestSurvey fetches the questionnaire and stores
     * it with the round.
     */
    private void requestQuestionnaire(int interval) {
        if (npsData.getCurrentInterval() == interval) {
            // 如果存在， 则  则直接以缓存返回
            LogUtils.logInfo(TAG, "存在已经缓存的问卷");
            CompressLogger.instance().log(3, 7198, TAG, "存在已经缓存的问卷");
            // stateListener is used here and in the survey callbacks without a null check, relying
            // on start() having assigned it before the flow began.
            stateListener.onSuccess(npsData);
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "01119004");
        if (NpsProcessProvider.getInstance().isNpsAllowed() && !SpUtils.getDefault().getBooleanOrDefault(
                "nps_privacy_status" + LocaleUtils.getCountry(), false)) {
            LogUtils.logInfo(TAG, "return over sea nps and no privacy");
            CompressLogger.instance().log(3, 7199, TAG, "return over sea nps and no privacy");
            LogUtils.logInfo(TAG, "UserAcceptPeriod = %s", npsData.getUserAcceptPeriod());
            CompressLogger.instance().log(3, 7200, TAG, "UserAcceptPeriod = %s", npsData.getUserAcceptPeriod());
            LogUtils.logInfo(TAG, "UserRejectPeriod = %s", npsData.getUserRejectPeriod());
            CompressLogger.instance().log(3, 7201, TAG, "UserRejectPeriod = %s", npsData.getUserRejectPeriod());
            // Example: if the user already accepted round 2, a later match on round 2 ends in
            // onFailure, while round 3 is recorded and reported as success.
            if (interval == npsData.getUserAcceptPeriod() || interval == npsData.getUserRejectPeriod()) {
                if (stateListener != null) {
                    stateListener.onFailure("over sae user accept or reject the period");
                }
                return;
            }
            LogUtils.logInfo(TAG, "requestQuestionnaire setReturnFromSea true");
            CompressLogger.instance().log(3, 7202, TAG, "requestQuestionnaire setReturnFromSea true");
            // Storing the round makes the next call for the same round return the cached npsData
            // at the top of this method.
            npsData.setCurrentInterval(interval);
            npsData.setReturnFromSea(true);
            if (stateListener != null) {
                stateListener.onSuccess(npsData);
            }
            saveNpsData(npsData);
            return;
        }
        requestSurvey(new DataCallback<NpsBean>() {
            @Override
            public void onError(int errorCode, String msg) {
                errorListener.onFailure(msg);
                BigDataReporter2.dotEvent("01119006", String.valueOf(errorCode));
                stateListener.onFailure(msg);
            }

            @Override
            public void onSuccess(NpsBean npsBean) {
                // The round and bean are saved before the null check, so even a survey without
                // response data marks this round as served.
                npsData.setCurrentInterval(interval);
                npsData.setNpsBean(npsBean);
                npsData.setReturnFromSea(false);
                saveNpsData(npsData);
                if (npsBean == null || npsBean.getResponseData() == null) {
                    notifyError(errorListener, "param null");
                    return;
                }
                BigDataReporter2.dotEvent("oper_key", "01119005");
                stateListener.onSuccess(npsData);
            }
        });
    }

    /**
     * Ensures serverAddress is known before startByRegion. With no stored address it asks the
     * country-info service. It then copies the returned address into the field, npsData and the
     * per-country cache entry, and continues. A reply without country info ends the chain
     * silently. With a stored address it continues at once.
     */
    private void requestCountryNps() {
        if (TextUtils.isEmpty(npsData.getServerAddress())) {
            requestCountryInfo(new DataCallback<NpsCountryResponseBean>() {
                @Override
                public void onError(int errorCode, String msg) {
                    notifyError(errorListener, "requestCountryNps onFailure:+" + msg);
                }

                @Override
                public void onSuccess(NpsCountryResponseBean npsCountryResponseBean) {
                    LogUtils.logInfo(TAG, "requestCountryNps onSuccess ");
                    CompressLogger.instance().log(3, 7134, TAG, "requestCountryNps onSuccess ");
                    if (npsCountryResponseBean == null || npsCountryResponseBean.getCountryInfo() == null) {
                        LogUtils.logInfo(TAG, "npsCountryResponseBean  null");
                        CompressLogger.instance().log(3, 7135, TAG, "npsCountryResponseBean  null");
                        return;
                    }
                    serverAddress = npsCountryResponseBean.getCountryInfo().getServerAddress();

                    LogUtils.logInfo(TAG, "npsCountryResponseBean  serverAddress=%s", StringUtils.anonymize(serverAddress));
                    CompressLogger.instance().log(3, 7136, TAG, "npsCountryResponseBean  serverAddress=%s", StringUtils.anonymize(serverAddress));

                    // Only a non-empty address is cached, so start() can read it back on a later
                    // run and skip this request.
                    if (cacheManager != null && !TextUtils.isEmpty(serverAddress)) {
                        cacheManager.putString("nps_country_url"
                                + LocaleUtils.getCountry(), serverAddress);
                    }
                    npsData.setServerAddress(serverAddress);
                    startByRegion();
                }
            });
        } else {
            serverAddress = npsData.getServerAddress();
            startByRegion();
        }
    }

    /**
     * onSuccess fires only for HTTP 200 with a parsed body whose response code is 200. A null
     * parse, a read exception or a parse exception reports onError with code 0. A non-200 status
     * at either level, or a missing body, is only logged.
     */
    private void handleIntervalsResponse(DataCallback<NpsIntervalsResponseBean> callback, Response response) {
        if (response.code() != 200) {
            LogUtils.logInfo(TAG, "Get interval responseCode =%s", response.code());
            CompressLogger.instance().log(3, 7227, TAG, "Get interval responseCode =%s", response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo(TAG, "Get intervals onResult: response body is empty");
            CompressLogger.instance().log(3, 7228, TAG, "Get intervals onResult: response body is empty");
            return;
        }
        try {
            String result = response.body().string();
            NpsIntervalsResponseBean npsIntervalsResponseBean = new Gson().fromJson(result, new TypeToken<NpsIntervalsResponseBean>() {}.getType());
            if (npsIntervalsResponseBean == null) {
                callback.onError(0, "Get Intervals onFailure");
                return;
            }
            int responseCode1 = npsIntervalsResponseBean.getResponseCode();
            if (responseCode1 != 200) {
                LogUtils.logInfo(TAG, "Get intervals responseCode == %s", responseCode1);
                CompressLogger.instance().log(3, 7229, TAG, "Get intervals responseCode == %s", responseCode1);
                return;
            }
            callback.onSuccess(npsIntervalsResponseBean);
        } catch (IOException | JsonParseException e) {
            LogUtils.logError(TAG, "updateIntervals IOException");
            CompressLogger.instance().log(5, 7230, TAG, "updateIntervals IOException");
            callback.onError(0, "Get Intervals onFailure");
        }
    }

    /**
     * Uses the cached intervals reply unless it is missing or isIntervalExpired reports it too
     * old. A fresh reply is stored with the current time and saved before processIntervals runs,
     * so later runs within the window skip the request.
     */
    private void loadIntervals() {
        NpsIntervalsResponseBean npsIntervalsResponseBean = npsData.getNpsIntervalsResponseBean();
        if (npsIntervalsResponseBean == null || isIntervalExpired()) {
            requestIntervals(new DataCallback<NpsIntervalsResponseBean>() {
                @Override
                public void onError(int errorCode, String msg) {
                    notifyError(errorListener, msg);
                }

                @Override
                public void onSuccess(NpsIntervalsResponseBean npsIntervalsResponseBean) {
                    npsData.setNpsIntervalsResponseBean(npsIntervalsResponseBean);
                    npsData.setQueryIntervalTime(new Date().getTime());
                    saveNpsData(npsData);
                    processIntervals(npsIntervalsResponseBean);
                }
            });
            return;
        }
        LogUtils.logInfo(TAG, "npsIntervalsResponseBean cache");
        CompressLogger.instance().log(3, 7192, TAG, "npsIntervalsResponseBean cache");
        processIntervals(npsIntervalsResponseBean);
    }

    /**
     * Parses batch segments of the form times:start-end, where start and end are day counts, and
     * serves the first segment whose inclusive range holds dffTime. Example: batch 1:0-30;2:31-60
     * with dffTime 45 fills intervalList with [0,30] and [31,60]. The second range matches, so
     * queryTimes 2 is saved and passed to requestQuestionnaire. A segment that does not split on
     * colons into exactly two parts stops before any matching.
     */
    private void matchIntervals(String[] tmpIntervals, long dffTime) {
        // Cleared first so entries from an earlier batch cannot shift the index pairing with
        // tmpIntervals used below.
        intervalList.clear();
        for (int i = 0; i < tmpIntervals.length; i++) {
            String tmpInterval = tmpIntervals[i];
            if (tmpInterval.split(":").length != 2) {
                notifyError(errorListener, "tmpInterval.split().length != 2");
                return;
            }
            String[] strTimes = tmpInterval.split(":")[1].split("-");
            intervalList.add(strTimes);
        }

        for (int i = 0; i < intervalList.size(); i++) {
            // A range part that does not split on the dash into two pieces reports an error and
            // ends the scan at that index.
            if (intervalList.get(i).length != 2) {
                notifyError(errorListener, "intervals.get(i).length != 2");
                break;
            }
            if (dffTime >= StringUtils.toInt(intervalList.get(i)[0])
                    && dffTime <= StringUtils.toInt(intervalList.get(i)[1])) {
                // Index i lines up with tmpIntervals because each segment added exactly one entry,
                // in order.
                int queryTimes = StringUtils.toInt(tmpIntervals[i].split(":")[0]);
                LogUtils.logInfo(TAG, "tmpIntervalsqueryTimes: %s", queryTimes);
                CompressLogger.instance().log(3, 7196, TAG, "tmpIntervalsqueryTimes: %s", queryTimes);
                LogUtils.logInfo(TAG, "npsDataBeanqueryTime: %s", npsData.getQueryTimes());
                CompressLogger.instance().log(3, 7197, TAG, "npsDataBeanqueryTime: %s", npsData.getQueryTimes());
                npsData.setQueryTimes(queryTimes);
                saveNpsData(npsData);
                requestQuestionnaire(queryTimes);
                break;
            }
        }
    }

    /**
     * True when DateUtils.getDayInterval reports more than 7 days between now and the last
     * intervals query. The same test also gates the cached server URL in start() and the stored
     * privacy link in handleCountrySites, so all three refresh on one 7-day clock.
     */
    private boolean isIntervalExpired() {
        long queryIntervalTime = npsData.getQueryIntervalTime();
        long day = DateUtils.getDayInterval(new Date().getTime(), queryIntervalTime);
        return day > 7;
    }

    /**
     * True when more than the given number of days have passed since the given time;
     * queryCountrySiteList uses a limit of 1.
     */
    private boolean isOverDays(long queryCountryAreaTime, int day) {
        long day1 = DateUtils.getDayInterval(new Date().getTime(), queryCountryAreaTime);
        return day1 > day;
    }

    /**
     * Looks up an earlier activation time for deviceSn. It tries the provider's stored value
     * first, then the string cached under the serial plus _activation_time. It returns 0 when
     * neither exists or the cached string is not a number, and initDevice then uses the current
     * time. Because start() writes that cache entry before initDevice runs, a first run can find
     * the value just written.
     */
    private long getHistoryFirstTime() {
        long npsFirstTime = NpsProcessProvider.getInstance().getHistoryActivateTime(context, deviceSn);
        LogUtils.logInfo(TAG, "getHistoryFirstTime: %s", npsFirstTime);
        CompressLogger.instance().log(3, 7187, TAG, "getHistoryFirstTime: %s", npsFirstTime);
        if (npsFirstTime != 0) {
            return npsFirstTime;
        }
        if (cacheManager != null) {
            String hwS = cacheManager.getString(deviceSn + "_activation_time");
            if (TextUtils.isEmpty(hwS)) {
                return 0;
            }
            long sn;
            try {
                sn = Long.parseLong(hwS);
            } catch (NumberFormatException e) {
                LogUtils.logInfo(TAG, "getHistoryFirstTime NumberFormatException");
                CompressLogger.instance().log(3, 7188, TAG, "getHistoryFirstTime NumberFormatException");
                sn = 0;
            }
            LogUtils.logInfo(TAG, "getHistoryFirstTime: %s", sn);
            CompressLogger.instance().log(3, 7189, TAG, "getHistoryFirstTime: %s", sn);
            return sn;
        }
        return 0;
    }

    /**
     * Prefers trusted network time. It falls back to the local clock when the routed
     * cloud-environment service reports API level 2, when automatic time is off on the device, or
     * when HwNtpTrustedTimeUtils returns 0.
     */
    private long getCurrentTime(Context context) {
        long localTime = new Date().getTime();
        SystemProvider cloudEnvServiceApi = DRouterHelper.create(SystemProvider.class, "/cloudenvironment/service/CloudEnvironmentApi");
        if ((cloudEnvServiceApi != null && cloudEnvServiceApi.getApiLevel() == 2)) {
            LogUtils.logInfo(TAG, "use localTime: %s", localTime);
            CompressLogger.instance().log(3, 7186, TAG, "use localTime: %s", localTime);
            return localTime;
        }
        if (DeviceTimeUtils.isAutoTimeOff(context)) {
            LogUtils.logInfo(TAG, "use localTime: %s", localTime);
            CompressLogger.instance().log(3, 7186, TAG, "use localTime: %s", localTime);
            return localTime;
        }
        long now = HwNtpTrustedTimeUtils.getTrustedTimeMillis(context);
        if (now == 0) {
            return localTime;
        }
        return now;
    }

    /**
     * 构建获取问卷请求的 JSON 内容
     */
    private String buildSurveyRequest(){
        // queryTimes is the round that matchIntervals saved just before calling
        // requestQuestionnaire, so the request asks for that round's survey.
        int queryTimes = npsData.getQueryTimes();
        NpsRequestBean npsRequestBean = new NpsRequestBean();
        npsRequestBean.setNpsId("26");
        npsRequestBean.setSiteCode(npsData.getSiteCode());
        npsRequestBean.setLangCode(npsData.getLangCode());
        npsRequestBean.setChannel(NpsProcessProvider.getInstance().getChannelCode());
        npsRequestBean.setTimes(Integer.toString(queryTimes));
        npsRequestBean.setLanguage(LocaleUtils.getLocaleTag());
        npsRequestBean.setCountryCode(LocaleUtils.getCountry());
        npsRequestBean.setSn(npsData.getSn());
        // The same serial from npsData is sent both as sn and as imeiEnc.
        npsRequestBean.setImeiEnc(npsData.getSn());
        npsRequestBean.setFirmware(firmwareVersion);
        npsRequestBean.setcVer(Integer.toString(AppUtils.getVersionCode(context)));
        // The build number is parsed from Build.DISPLAY and the brand comes from the manufacturer.
        npsRequestBean.setEmuiVersion(SystemUtils.parseBuildNumber(Build.DISPLAY));
        npsRequestBean.setBrand(SystemUtils.getManufacturer());
        npsRequestBean.setChannelCode("APP");
        npsRequestBean.setModel(deviceModel);
        return new Gson().toJson(npsRequestBean);
    }

    /**
     * Finds the entry for the current country and takes the first site in its list. If a privacy
     * link is already stored for this country and language and the intervals cache is not expired,
     * it goes straight to loadIntervals. Otherwise it records the site and language codes in
     * npsData and requests the privacy link. A null entry in the list ends the search, and an
     * empty list or null first site stops the flow after logging.
     */
    private void handleCountrySites(CountrySiteListBean mSiteList) {
        if (mSiteList != null && mSiteList.getResponseData() != null && mSiteList.getResponseData().getCountrySiteList() != null) {
            List<CountrySiteListBean.CountrySite> countrySiteList = mSiteList.getResponseData().getCountrySiteList();
            CountrySiteListBean.CountrySite temp;
            for (int i = 0; i < countrySiteList.size(); i++) {
                temp = countrySiteList.get(i);
                if (temp == null)
                    break;
                if (TextUtils.equals(temp.getCountryCode(), LocaleUtils.getCountry())) {
                    if (temp.getSiteList() == null || temp.getSiteList().size() < 1 || temp.getSiteList().get(0) == null) {
                        LogUtils.logInfo(TAG, "temp.getSiteList().get(0) is error");
                        CompressLogger.instance().log(3, 7212, TAG, "temp.getSiteList().get(0) is error");
                        break;
                    }
                    CountrySiteListBean.Site site = temp.getSiteList().get(0);
                    final String privacyLink = NpsProcessProvider.getInstance().loadString(context, "nps_privacy_link" + LocaleUtils.getCountry() + LocaleUtils.getLanguage());
                    if (!TextUtils.isEmpty(privacyLink) && !isIntervalExpired()) {
                        LogUtils.logDebug(TAG, "getPrivacyContentLink data is exist!!! data = " + StringUtils.anonymize(privacyLink));
                        loadIntervals();
                        return;
                    }

                    LogUtils.logInfo(TAG, "getPrivacyContentLink: CountryCode = %s", temp.getCountryCode());
                    CompressLogger.instance().log(3, 7213, TAG, "getPrivacyContentLink: CountryCode = %s", temp.getCountryCode());
                    npsData.setSiteCode(site.getSiteCode());
                    npsData.setLangCode(LocaleUtils.getLanguage());

                    QueryPrivacyLink queryPrivacyLink = new QueryPrivacyLink();
                    queryPrivacyLink.setSiteCode(site.getSiteCode());
                    queryPrivacyLink.setCountryCode(LocaleUtils.getCountry());
                    queryPrivacyLink.setLanguageCode(LocaleUtils.getLanguage());
                    queryPrivacyLink.setNpsId("26");
                    queryPrivacyLink.setBrand("HUAWEI");
                    requestPrivacyLink(queryPrivacyLink);
                    return;
                }
            }
            LogUtils.logInfo(TAG, "getPrivacyContentLink error: not find match country");
            CompressLogger.instance().log(3, 7214, TAG, "getPrivacyContentLink error: not find match country");
        } else {
            LogUtils.logInfo(TAG, "getPrivacyContentLink error");
            CompressLogger.instance().log(3, 7211, TAG, "getPrivacyContentLink error");
        }
    }

    /**
     * Posts the query to the privacy-link path under serverAddress. A network failure is only
     * logged, which ends the flow for this start() call; replies go to handlePrivacyLinkResponse.
     */
    private void requestPrivacyLink(final QueryPrivacyLink queryPrivacyLink) {
        String postUrl = serverAddress + "/secured/CCPC/EN/ccpcnps/getPrivacyContentLink/4300";
        String body = GsonUtils.objToJson(queryPrivacyLink);
        HttpClient.getInstance(context).postJson(postUrl, body, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                String message = e.getMessage();
                LogUtils.logInfo(TAG, message);
                CompressLogger.instance().log(3, 7104, TAG, message);
            }

            @Override
            public void  onResult(Response response) {
                handlePrivacyLinkResponse(queryPrivacyLink, response);
            }
        });
    }

    /**
     * 首先本地查询缓存，没有缓存或超时时，请求网络数据
     */
    public void queryCountrySiteList() {

        // A cached list is reused only while queryCountryAreaTime is at most one day old;
        // handleCountrySiteListResponse stamps that time on every reply.
        CountrySiteListBean carouselResponseBean1 = NpsProcessProvider.getInstance().loadCountrySiteList(context, "nps_country_list" + LocaleUtils.getCountry());
        if (null != carouselResponseBean1 && !isOverDays(npsData.getQueryCountryAreaTime(), 1)) {
            LogUtils.logInfo(TAG, " get CountrySiteListBean from cache success");
            CompressLogger.instance().log(3, 7203, TAG, " get CountrySiteListBean from cache success");
            handleCountrySites(carouselResponseBean1);
            return;
        }
        QueryCountrySiteListBean queryCountrySiteListBean = new QueryCountrySiteListBean();
        queryCountrySiteListBean.setBrandName("HUAWEI");
        queryCountrySiteListBean.setChannelCode("APP");
        String postUrl = serverAddress + "/secured/CCPC/EN/ccpc/queryCountrySiteList/1";
        String body = GsonUtils.objToJson(queryCountrySiteListBean);
        // A network failure here is only logged and reaches no listener.
        HttpClient.getInstance(context).postJson(postUrl, body, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.logInfo(TAG, e.getMessage());
                CompressLogger.instance().log(3, 7157, TAG, e.getMessage());
            }

            @Override
            public void  onResult(Response response) {
                handleCountrySiteListResponse(response);
            }
        });
    }

    /**
     * Resolves the base URL for the NPS key of the audio device kit service through GrsManager,
     * then delegates. A null context reports through errorListener, and the given callback is not
     * called.
     */
    public void requestCountryInfo(DataCallback<NpsCountryResponseBean> callback) {
        if (context == null) {
            notifyError(errorListener, "context null");
            return;
        }
        GrsManager instance = GrsManager.getInstance();
        String grsurl = instance.getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.NPS);
        requestCountryInfoFromUrl(grsurl, callback);
    }

    /**
     * Builds the body first, then returns without calling the callback when serverAddress is
     * empty. A network failure reports code 0; replies go to handleSurveyResponse.
     */
    public void requestSurvey(DataCallback<NpsBean> callback) {
        String body = buildSurveyRequest();
        if (TextUtils.isEmpty(serverAddress)) {
            return;
        }
        String grsurl = serverAddress + "/secured/CCPC/EN/ccpcnps/getSurvey/1";
        HttpClient.getInstance(context).postJson(grsurl, body, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.logInfo(TAG, "onFailure%s", e);
                CompressLogger.instance().log(3, 7158, TAG, "onFailure%s", e);
                callback.onError(0, "requestNps onFailure");
            }

            @Override
            public void  onResult(Response response) {
                handleSurveyResponse(callback, response);
            }
        });
    }

    /**
     * Persists the given bean under the current deviceSn, so it must run after initDevice has set
     * the serial.
     */
    public void saveNpsData(NpsDataBean npsData) {
        NpsProcessProvider.getInstance().saveNpsBean(context, deviceSn, npsData);
    }

    /**
     * The serial sent may be cut to one digit by getLastNumeral, depending on locale and privacy
     * status. With no serverAddress the request is skipped and the callback is never called.
     */
    public void requestIntervals(final DataCallback<NpsIntervalsResponseBean> callback) {
        NpsIntervalsBean npsIntervalsBean = new NpsIntervalsBean();
        npsIntervalsBean.setNpsId("26");
        npsIntervalsBean.setSn(getLastNumeral(npsData.getSn()));
        npsIntervalsBean.setSiteCode(npsData.getSiteCode());
        npsIntervalsBean.setLangCode(npsData.getLangCode());
        Gson gson = new Gson();
        String body = gson.toJson(npsIntervalsBean);
        if (TextUtils.isEmpty(serverAddress)) {
            LogUtils.logInfo(TAG, "error npsIntervalUrl is empty");
            CompressLogger.instance().log(3, 7226, TAG, "error npsIntervalUrl is empty");
            return;
        }
        String postUrl = serverAddress + "/secured/CCPC/EN/ccpcnps/getIntervals/1";
        HttpClient.getInstance(context).postJson(postUrl, body, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.logInfo(TAG, "Get Intervals onFailure%s", e);
                CompressLogger.instance().log(3, 7103, TAG, "Get Intervals onFailure%s", e);
                callback.onError(0, "Get Intervals onFailure");
            }

            @Override
            public void  onResult(Response response) {
                handleIntervalsResponse(callback, response);
            }
        });
    }

    /**
     * Entry point. It first records an activation time for a device that has none cached, then
     * initialises device state; failure to get the cache or to initialise reports through
     * errorListener. If NpsProcessProvider.isSupported() is false the flow ends quietly, before
     * stateListener is set. Otherwise the account lookup supplies a country code that overrides
     * the locale, so every later per-country key and request uses it.
     */
    @Override
    public void start(DeviceInfo2 deviceInfo, TextValue deviceModel, Context context, NpsCallback callback, MessageCallback errorListener) {
        cacheManager = CacheManager.getInstance(AppContextHolder.getContext());
        if (cacheManager == null) {
            notifyError(errorListener, "CacheManager is null start nps fail");
            return;
        }
        // Written only when the entry is empty, so the first time recorded for a serial stays
        // fixed across calls.
        if (deviceInfo != null && TextUtils.isEmpty(cacheManager.getString(deviceInfo.getDeviceSn() + "_activation_time"))) {
            // Stored as a decimal string, which getHistoryFirstTime parses back with
            // Long.parseLong.
            cacheManager.putString(deviceInfo.getDeviceSn() + "_activation_time", getCurrentTime(context) + "");
        }
        if (!initDevice(deviceInfo, deviceModel, context, errorListener)) {
            notifyError(errorListener, "startNps init fail");
            return;
        }
        LogUtils.logInfo(TAG, "DeviceTypeModel: %s", npsData.getDeviceTypeModel());
        CompressLogger.instance().log(3, 7184, TAG, "DeviceTypeModel: %s", npsData.getDeviceTypeModel());
        if (!NpsProcessProvider.getInstance().isSupported()) {
            LogUtils.logInfo(TAG, "privacy is not agree");
            CompressLogger.instance().log(3, 7185, TAG, "privacy is not agree");
            return;
        }
        this.stateListener = callback;

        NpsProcessProvider.getInstance().fetchAccountId(new ResultCallback<String>() {
            @Override
            public void onFail(String errorMsg) {
                LogUtils.logInfo(TAG, "getCountryCode errorMsg：%s", errorMsg);
                CompressLogger.instance().log(3, 7092, TAG, "getCountryCode errorMsg：%s", errorMsg);
            }

            @Override
            public void onSuccess(String countryCode) {
                if (TextUtils.isEmpty(countryCode)) {
                    LogUtils.logInfo(TAG, "countryCode is null");
                    CompressLogger.instance().log(3, 7090, TAG, "countryCode is null");
                    return;
                }
                LocaleUtils.setCountryOverride(countryCode);
                String npsCountryUrl = cacheManager.getString("nps_country_url" + LocaleUtils.getCountry());
                // The cached URL is reused only while the intervals cache is fresh. Putting it in
                // npsData makes requestCountryNps skip the country-info request.
                if (!TextUtils.isEmpty(npsCountryUrl) && !isIntervalExpired()) {
                    LogUtils.logInfo(TAG, "get nps_country_url from cache%s", StringUtils.anonymize(npsCountryUrl));
                    CompressLogger.instance().log(3, 7091, TAG, "get nps_country_url from cache%s", StringUtils.anonymize(npsCountryUrl));
                    npsData.setServerAddress(npsCountryUrl);
                }
                requestCountryNps();
            }
        });
    }
    /**
     * Wrapper used for every failure report; a null callback drops the message without error.
     */
    public void notifyError(MessageCallback callBack, String msg) {
        if (callBack != null) {
            callBack.onFailure(msg);
        }
    }
}
