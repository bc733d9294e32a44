/*
 * Wraps the NPS survey exchanges with a remote server and keeps the per-device survey state
 * between runs. The survey, submit and intervals requests share the stored base URL, which must be
 * set first through setBaseUrl. The country request resolves its own URL through GrsManager. Each
 * request serializes a bean to JSON, posts it through HttpClient, and hands the response to a
 * matching handle method. That method parses the body into a static field, readable through a
 * getter, and calls the caller's callback. Cancel, participation, first-time and count values are
 * saved per MAC address under hashed SharedPreferences keys, and the survey bean is cached with
 * CacheManager.
 */
package com.huawei.audiodevicekit.nps.flow;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.nps.bean.HonorNpsBean;
import com.huawei.audiodevicekit.nps.bean.HonorNpsRequestBean;
import com.huawei.audiodevicekit.nps.bean.HonorNpsSubmitBean;
import com.huawei.audiodevicekit.nps.bean.NpsCountryBean;
import com.huawei.audiodevicekit.nps.bean.NpsCountryResponseBean;
import com.huawei.audiodevicekit.nps.bean.NpsIntervalsBean;
import com.huawei.audiodevicekit.nps.bean.NpsIntervalsResponseBean;
import com.huawei.audiodevicekit.nps.bean.NpsSubmitResponseBean;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.UUID;

/**
 * Network request util class.
 *
 */
public class HonorNpsUtils {
    /**
     * Last survey response parsed by handleSurveyResponse; it is overwritten on every parsed
     * response, including those whose resCode is an error, and is null until the first one
     * arrives.
     */
    private static HonorNpsBean honorNpsBean;

    /**
     * Last parsed submit response, shared by all callers and replaced on each submit whose body
     * parses, whatever its resCode.
     */
    private static NpsSubmitResponseBean submitResponse;

    /**
     * Last parsed intervals response; it is assigned before the response code is checked, so it
     * may hold a server error reply.
     */
    private static NpsIntervalsResponseBean intervalsResponse;

    /**
     * Last parsed country response, assigned before its resCode is checked, like the other
     * response fields.
     */
    private static NpsCountryResponseBean countryResponse;

    /**
     * Shared prefix for the survey, submit and intervals URLs; while it is null or empty those
     * three calls fail at once with error 201 and send no request.
     */
    private static String baseUrl;

    /**
     * The interface of the network to request questions callback
     *
     */
    public interface SurveyCallback {
        /**
         * On success.
         */
        void onSuccess();

        /**
         * On error.
         *
         * @param errCode error code
         */
        void onError(int errCode);
    }

    /**
     * The callback of interface for requesting an evaluation interval.
     *
     */
    public interface IntervalsCallback {
        /**
         * On success.
         */
        void onSuccess();

        /**
         * On error.
         *
         * @param errCode error code
         */
        void onError(int errCode);
    }

    /**
     * Submit questionnaire results callback
     *
     */
    public interface SubmitCallback {
        /**
         * On success.
         */
        void onSuccess();

        /**
         * On error.
         *
         * @param errCode error code
         */
        void onError(int errCode);
    }

    /**
     * The interface of the network to request a country point
     *
     */
    public interface CountryCallback {
        /**
         * On success.
         */
        void onSuccess();

        /**
         * On error.
         *
         * @param errCode error code
         */
        void onError(int errCode);
    }

    /**
     * Submit questionnaire answers
     *
     * @param callback callback
     * @param deviceInfo DeviceInfo2
     * @param answers rating answers
     * @param surveyNpsId rating id
     * @param address device mac address
     */
    public static void submitSurvey(final SubmitCallback callback, DeviceInfo2 deviceInfo, String answers,
        String surveyNpsId, String address) {
        // The submit body carries the same device and locale fields as requestSurvey, plus the
        // survey id and the processed answers.
        final HonorNpsSubmitBean bean = new HonorNpsSubmitBean();
        // App id and channel are fixed strings, and the same values are sent by requestSurvey.
        bean.setAppId("26");
        bean.setChannel("100001");
        // The stored rating count for this MAC is sent as a string; an invalid MAC or a missing
        // entry yields "0".
        int times = getTimes(address);
        bean.setTimes(Integer.toString(times));
        // Uses the app locale's language code and falls back to "zh-CN" when no app locale is
        // available.
        bean.setLanguage(LocaleUtils.getAppLocale() != null ? LocaleUtils.getAppLocale().getLanguage() : "zh-CN");
        bean.setCountryCode(LocaleUtils.getCountry());
        bean.setSn(deviceInfo.getDeviceSn());
        bean.setFirmware(deviceInfo.getDeviceSoftVersion());
        bean.setcVer(Integer.toString(
            AppUtils.getVersionCode(AppContextHolder.getContext())));
        bean.setModel(deviceInfo.getDeviceModel());
        bean.setSurveyId(surveyNpsId);
        // Answers are rewritten before sending so that the phone brand and model travel inside one
        // answer; see buildAnswers.
        final String buildAnswers = buildAnswers(answers);
        bean.setAnswers(buildAnswers);
        // The system version is parsed from the platform build display string by SystemUtils.
        bean.setEmuiVersion(SystemUtils.parseBuildNumber(Build.DISPLAY));
        // The imeiEnc field is filled with the device serial number, the same value passed to
        // setSn.
        bean.setImeiEnc(deviceInfo.getDeviceSn());
        final String json = GsonUtils.objToJson(bean);
        // The JSON is built before this check, but nothing is sent when no base URL has been set;
        // the caller receives 201 synchronously.
        if (StringUtils.isEmpty(baseUrl)) {
            callback.onError(201);
            return;
        }
        String npsUrl = baseUrl + "/secured/CCPC/EN/ccpcnps/submitSurveyV2/1";
        // The HTTP callbacks below decide the outcome: any IOException reports error 0, and every
        // delivered response goes to handleSubmitResponse.
        HttpClient.getInstance(AppContextHolder.getContext())
            .postJson(npsUrl, json, new HttpClient.ResultCallback() {
                @Override
                public void onResult(Response response) {
                    handleSubmitResponse(callback, response);
                }

                @Override
                public void onFailure(IOException e) {
                    callback.onError(0);
                }
            });
    }

    /**
     * Maps a submit response to exactly one callback call in every path except an absent body. A
     * non-200 HTTP status is passed through as the error code, a nonzero resCode is passed
     * through, and a read or JSON failure gives 0.
     */
    private static void handleSubmitResponse(SubmitCallback callback, Response response) {
        // The HTTP status is checked first, so the body is never read for non-200 responses.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            LogUtils.logInfo("HonorNpsUtils", "response code ==%s", response.code());
            CompressLogger.instance()
                .log(3, 7170, "HonorNpsUtils", "response code ==%s",
                    response.code());
            callback.onError(response.code());
            return;
        }
        // When the body is null the method only logs and returns, so neither onSuccess nor onError
        // is called on this path.
        if (response.body() == null) {
            LogUtils.logInfo("HonorNpsUtils", " Submit onResult: response body is empty");
            CompressLogger.instance()
                .log(3, 7171, "HonorNpsUtils",
                    " Submit onResult: response body is empty");
            return;
        }
        try {
            // Reading the body with string() consumes it, so the body can be read only once per
            // response.
            submitResponse = (NpsSubmitResponseBean) GsonUtils
                .jsonToType(response.body().string(), new TypeToken<NpsSubmitResponseBean>() {
                }.getType());
            int resActionCode = submitResponse.getResCode();
            LogUtils.logInfo("HonorNpsUtils", "submitNps ResCode =%s", resActionCode);
            CompressLogger.instance()
                .log(3, 7172, "HonorNpsUtils", "submitNps ResCode =%s",
                    resActionCode);
            // For this endpoint a resCode of 0 means success; for example, a resCode of 5 leads to
            // onError(5).
            if (resActionCode != 0) {
                callback.onError(resActionCode);
                return;
            }
        } catch (IOException | JsonSyntaxException e) {
            // Read failures on the body and malformed JSON are reported the same way, as error 0.
            LogUtils.logError("HonorNpsUtils", "GSON/JSON error:%s", String.valueOf(e));
            CompressLogger.instance()
                    .log(5, 7173, "HonorNpsUtils", "GSON/JSON error:%s",
            String.valueOf(e));
            callback.onError(0);
            return;
        }
        // Reached only when the HTTP status is 200, the body parsed, and resCode is 0.
        callback.onSuccess();
    }

    /**
     * Splice user answer: the phone brand and model are put before the answer of question 900004,
     * or of the last question if there is none.
     *
     * @param answers answers as a JSON array
     * @return spliced answers
     */
    public static String buildAnswers(String answers) {
        // An IllegalStateException from the Gson getAs calls is caught below; a
        // JsonSyntaxException from parseString is not caught.
        try {
            // Null or empty input returns an empty string instead of a JSON array.
            if (TextUtils.isEmpty(answers)) {
                return "";
            }
            JsonArray answerArray = JsonParser.parseString(answers).getAsJsonArray();
            // An empty array is returned unchanged, because there is no element to tag.
            if (answerArray.size() < 1) {
                return answers;
            }
            // Defaults to the last answer, so the tag still lands somewhere when question 900004
            // is absent.
            int index = answerArray.size() - 1;
            // The loop does not break, so if 900004 appears more than once, the last occurrence is
            // chosen.
            for (int i = 0; i < answerArray.size(); i++) {
                String questionId = answerArray.get(i).getAsJsonObject().get("questionId").getAsString();
                // Example: for
                // [{"questionId":"1","answer":"9"},{"questionId":"900004","answer":"ok"}], index
                // becomes 1 and that answer becomes BRAND:MODEL@//ok.
                if (TextUtils.equals("900004", questionId)) {
                    index = i;
                }
            }
            // The object is changed in place within the parsed array; the set call below writes it
            // back to the same slot.
            JsonObject object = answerArray.get(index).getAsJsonObject();
            String ans = object.get("answer").getAsString();
            // Prefixes the existing answer text with the build brand and model, separated by ':'
            // and followed by '@//'.
            object.addProperty("answer", Build.BRAND + ":" + Build.MODEL + "@//" + ans);
            answerArray.set(index, object);
            return answerArray.toString();
        } catch (IllegalStateException e) {
            // Fallback when the elements are not objects or their fields are not primitive values:
            // the last element is replaced by a new 900004 answer.
            String brand = Build.BRAND;
            String model = Build.MODEL;
            JsonArray answerArray = JsonParser.parseString(answers).getAsJsonArray();
            // The template answer is a single space, so the fallback answer reads BRAND:MODEL@//
            // followed by a space.
            JsonObject object = JsonParser.parseString("{\"questionId\":\"900004\",\"answer\":\" \"}").getAsJsonObject();
            String ans = object.get("answer").getAsString();
            object.addProperty("answer", brand
                + ":" + model + "@//" + ans);
            // Overwrites the last element rather than appending, so the array length stays the
            // same.
            answerArray.set(answerArray.size() - 1, object);
            return answerArray.toString();
        }
    }

    /**
     * Load the device questionnaire information
     *
     * @param mac Device mac address
     * @param context Context
     * @return Evaluation information
     */
    public static HonorNpsBean loadNpsBean(String mac, Context context) {
        // The cache key is the raw MAC with a fixed suffix appended, so each device has its own
        // cached survey bean; saveNpsBean writes under the same key.
        return CacheManager.getCache(mac + "honor_nps_bean_key", HonorNpsBean.class, context);
    }

    /**
     * Request evaluation interval
     *
     * @param callback Callback
     */
    public static void requestIntervals(final IntervalsCallback callback) {
        // The intervals request sends only an NPS id and a serial number; it does not use device
        // data or locale.
        NpsIntervalsBean bean = new NpsIntervalsBean();
        bean.setNpsId("26");
        // A new random UUID is used as the serial number on every call, so no two interval
        // requests carry the same sn.
        bean.setSn(UUID.randomUUID().toString());
        final String json = GsonUtils.objToJson(bean);
        // As with the other baseUrl calls, a missing base URL yields onError(201) with no network
        // request.
        if (StringUtils.isEmpty(baseUrl)) {
            callback.onError(201);
            return;
        }

        String requestUrl = baseUrl + "/secured/CCPC/EN/ccpcnps/getIntervals/4010";
        HttpClient.getInstance(AppContextHolder.getContext())
            .postJson(requestUrl, json, new HttpClient.ResultCallback() {
                @Override
                public void onResult(Response response) {
                    handleIntervalsResponse(callback, response);
                }

                @Override
                public void onFailure(IOException e) {
                    LogUtils.logDebug("HonorNpsUtils", "Get Intervals onFailure" + e);
                    // A transport failure is logged at debug level and reported as 0, the same
                    // code used for parse failures.
                    callback.onError(0);
                }
            });
    }

    /**
     * Follows the same shape as the other handlers, but success is judged by responseCode 200, not
     * resCode 0.
     */
    private static void handleIntervalsResponse(final IntervalsCallback callback, Response response) {
        if (response.code() != HttpURLConnection.HTTP_OK) {
            LogUtils.logInfo("HonorNpsUtils", "Get interval responseCode =%s", response.code());
            CompressLogger.instance()
                .log(3, 7162, "HonorNpsUtils", "Get interval responseCode =%s",
                    response.code());
            callback.onError(response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo("HonorNpsUtils", "Get intervals onResult: response body is empty");
            CompressLogger.instance()
                .log(3, 7163, "HonorNpsUtils",
                    "Get intervals onResult: response body is empty");
            return;
        }
        try {
            // The result is stored in intervalsResponse, where getIntervalsResponse reads it after
            // onSuccess.
            intervalsResponse = (NpsIntervalsResponseBean) GsonUtils
                .jsonToType(response.body().string(), new TypeToken<NpsIntervalsResponseBean>() {
                }.getType());
            int actionCode = intervalsResponse.getResponseCode();
            LogUtils.logInfo("HonorNpsUtils", "getIntervals ResCode =%s", actionCode);
            CompressLogger.instance()
                .log(3, 7164, "HonorNpsUtils", "getIntervals ResCode =%s",
                    actionCode);
            // Unlike the survey, submit and country checks, this endpoint treats 200 as success;
            // any other value, such as 500, is passed to onError.
            if (actionCode != 200) {
                callback.onError(actionCode);
                return;
            }
        } catch (IOException | JsonSyntaxException e) {
            // This error log omits the exception text, unlike the other handlers' catch blocks.
            LogUtils.logError("HonorNpsUtils", "getIntervals onResult:error");
            CompressLogger.instance()
                .log(5, 7165, "HonorNpsUtils", "getIntervals onResult:error");
            callback.onError(0);
            return;
        }
        callback.onSuccess();
    }

    /**
     * Returns the survey last parsed by handleSurveyResponse, or null if none has been parsed yet.
     */
    public static HonorNpsBean getHonorNpsBean() {
        return honorNpsBean;
    }

    /**
     * Whether the survey is canceled for the device.
     *
     * @param mac Device mac address
     * @return is canceled
     */
    public static boolean isCanceled(String mac) {
        // An invalid MAC is reported as not canceled, and no storage lookup is made.
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        // The key is a salted SHA-256 of MAC plus suffix, with the device id as salt; setCanceled
        // must build it the same way to write the matching entry.
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_canceled_state_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Defaults to false when nothing has been stored under this key.
        return SpUtils.getDefault().getBooleanOrDefault(key, false);
    }

    /**
     * Get the first time saved for the device.
     *
     * @param mac Device mac address
     * @return first time
     */
    public static long getFirstTime(String mac) {
        // Returns 0 for an invalid MAC or an empty hashed key, which callers cannot tell apart
        // from a stored value of 0.
        if (!BluetoothUtils.checkMac(mac)) {
            return 0;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_first_time_key",
                DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // The value is whatever setFirstTime stored; this method does not interpret its unit.
        return SpUtils.getDefault().getLongOrDefault(key, 0);
    }

    /**
     * Valid only after requestIntervals has produced a parsed response; it may hold a non-200
     * reply.
     */
    public static NpsIntervalsResponseBean getIntervalsResponse() {
        return intervalsResponse;
    }

    /**
     * Whether the user has participated in the survey for the device.
     *
     * @param mac Device mac address
     * @return Is participated
     */
    public static boolean isParticipated(String mac) {
        // Uses the same guard and key scheme as isCanceled, but with its own suffix, so the two
        // flags are stored independently.
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        String key = CryptoUtils
                .sha256WithSalt(mac + "honor_nps_participated_state_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return SpUtils.getDefault().getBooleanOrDefault(key, false);
    }

    /**
     * Holds the last parsed submit reply, which may carry a nonzero resCode if onError was called.
     */
    public static NpsSubmitResponseBean getSubmitResponse() {
        return submitResponse;
    }

    /**
     * Obtain the number of times of evaluation rating
     *
     * @param mac Device mac address
     * @return Nps times
     */
    public static int getTimes(String mac) {
        // The count read here is sent as the times field by both requestSurvey and submitSurvey;
        // it defaults to 0.
        if (!BluetoothUtils.checkMac(mac)) {
            return 0;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_times_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Reads the integer written by setTimes under the same salted key.
        return SpUtils.getDefault().getIntOrDefault(key, 0);
    }

    /**
     * Set by handleCountryResponse; it stays null until a country response body parses.
     */
    public static NpsCountryResponseBean getCountryResponse() {
        return countryResponse;
    }

    /**
     * Request to obtain the country points interface.
     *
     * @param callback callback
     */
    public static void requestCountry(final CountryCallback callback) {
        // This request does not use baseUrl: it resolves its host from GrsManager on each call.
        String grsBaseUrl = GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HONOR_NPS);
        // If GRS returns no URL, the caller gets 201, the same code used for a missing baseUrl.
        if (StringUtils.isEmpty(grsBaseUrl)) {
            callback.onError(201);
            return;
        }
        final String requestUrl = grsBaseUrl + "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getCountryInfo/4010";
        NpsCountryBean bean = new NpsCountryBean();
        bean.setCountryCode(LocaleUtils.getCountry());
        // Locale fields follow the same fallback as the survey requests: the app language, or
        // "zh-CN" when there is no app locale.
        bean.setLangCode(LocaleUtils.getAppLocale() != null ? LocaleUtils.getAppLocale().getLanguage() : "zh-CN");
        String json = GsonUtils.objToJson(bean);
        // The full request JSON, country and language codes included, is written to both logs.
        LogUtils.logInfo("HonorNpsUtils", "Get country==%s", json);
        CompressLogger.instance()
            .log(3, 7174, "HonorNpsUtils", "Get country==%s", json);
        HttpClient.getInstance(AppContextHolder.getContext())
            .postJson(requestUrl, json, new HttpClient.ResultCallback() {
                @Override
                public void onResult(Response response) {
                        handleCountryResponse(callback, response);
                    }

                @Override
                public void onFailure(IOException e) {
                    callback.onError(0);
                }
            });
    }

    /**
     * Same outcome rules as handleSubmitResponse: a non-200 status is passed through, a nonzero
     * resCode is passed through, a parse failure gives 0, and a null body gives no callback.
     */
    private static void handleCountryResponse(final CountryCallback callback, Response response) {
        if (response.code() != HttpURLConnection.HTTP_OK) {
            LogUtils.logInfo("HonorNpsUtils", "response code ==%s", response.code());
            CompressLogger.instance()
                .log(3, 7175, "HonorNpsUtils", "response code ==%s",
                    response.code());
            callback.onError(response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo("HonorNpsUtils", "Get Country onResult: response body is empty");
            CompressLogger.instance()
                .log(3, 7176, "HonorNpsUtils",
                    "Get Country onResult: response body is empty");
            return;
        }
        try {
            countryResponse = (NpsCountryResponseBean) GsonUtils
                .jsonToType(response.body().string(), new TypeToken<NpsCountryResponseBean>() {
                }.getType());
            // The field is assigned before this check, so getCountryResponse reflects even a
            // rejected reply.
            int resActionCode = countryResponse.getResCode();
            LogUtils.logInfo("HonorNpsUtils", "requestCountryNps ResCode =%s", resActionCode);
            CompressLogger.instance()
                .log(3, 7177, "HonorNpsUtils", "requestCountryNps ResCode =%s",
                    resActionCode);
            if (resActionCode != 0) {
                callback.onError(resActionCode);
                return;
            }
        } catch (IOException | JsonSyntaxException e) {
            LogUtils.logError("HonorNpsUtils", "GSON/JSON error:%s", String.valueOf(e));
            CompressLogger.instance()
                .log(5, 7178, "HonorNpsUtils", "GSON/JSON error:%s", String.valueOf(e));
            callback.onError(0);
            return;
        }
        callback.onSuccess();
    }

    /**
     * pull questionnaire information interface
     *
     * @param callback callback
     * @param deviceInfo device info
     * @param address address
     */
    public static void requestSurvey(final SurveyCallback callback, DeviceInfo2 deviceInfo, String address) {
        // Builds the same device, locale and count fields as submitSurvey, without the survey id
        // or answers.
        HonorNpsRequestBean bean = new HonorNpsRequestBean();
        bean.setAppId("26");
        bean.setChannel("100001");
        // A never-rated or invalid MAC is sent as times "0".
        int times = getTimes(address);
        bean.setTimes(Integer.toString(times));
        bean.setLanguage(LocaleUtils.getAppLocale() != null ? LocaleUtils.getAppLocale().getLanguage() : "zh-CN");
        bean.setCountryCode(LocaleUtils.getCountry());
        bean.setSn(deviceInfo.getDeviceSn());
        bean.setFirmware(deviceInfo.getDeviceSoftVersion());
        bean.setcVer(Integer.toString(
            AppUtils.getVersionCode(AppContextHolder.getContext())));
        bean.setModel(deviceInfo.getDeviceModel());
        bean.setImeiEnc(deviceInfo.getDeviceSn());
        final String json = GsonUtils.objToJson(bean);
        // No request is made without a base URL; the caller gets onError(201) right away.
        if (StringUtils.isEmpty(baseUrl)) {
            callback.onError(201);
            return;
        }

        // The survey endpoint and the submit endpoint share the same baseUrl prefix.
        String requestUrl = baseUrl + "/secured/CCPC/EN/ccpcnps/getSurveyV2/1";
        HttpClient.getInstance(AppContextHolder.getContext())
            .postJson(requestUrl, json, new HttpClient.ResultCallback() {
                @Override
                public void onResult(Response response) {
                    handleSurveyResponse(callback, response);
                }

                @Override
                public void onFailure(IOException e) {
                    LogUtils.logDebug("HonorNpsUtils", "onFailure" + e);
                    callback.onError(0);
                }
            });
    }

    /**
     * Parses the survey into the shared honorNpsBean; callers read it through getHonorNpsBean
     * after onSuccess and may persist it with saveNpsBean.
     */
    private static void handleSurveyResponse(SurveyCallback callback, Response response) {
        if (response.code() != HttpURLConnection.HTTP_OK) {
            LogUtils.logInfo("HonorNpsUtils", "response code ==%s", response.code());
            CompressLogger.instance()
                .log(3, 7166, "HonorNpsUtils", "response code ==%s",
                    response.code());
            callback.onError(response.code());
            return;
        }
        if (response.body() == null) {
            LogUtils.logInfo("HonorNpsUtils", "Request onResult: response body is empty");
            CompressLogger.instance()
                .log(3, 7167, "HonorNpsUtils",
                    "Request onResult: response body is empty");
            return;
        }
        try {
            // The shared field is replaced before resCode is checked, so a failed response also
            // overwrites the previous survey.
            honorNpsBean = (HonorNpsBean) GsonUtils
                .jsonToType(response.body().string(), new TypeToken<HonorNpsBean>() {
                }.getType());
            int resActionCode = honorNpsBean.getResCode();
            LogUtils.logInfo("HonorNpsUtils", "requestNps ResCode =%s", resActionCode);
            CompressLogger.instance()
                .log(3, 7168, "HonorNpsUtils", "requestNps ResCode =%s",
                    resActionCode);
            // A resCode of 0 means success; any other value is passed unchanged to onError.
            if (resActionCode != 0) {
                callback.onError(resActionCode);
                return;
            }
        } catch (IOException | JsonSyntaxException e) {
            LogUtils.logError("HonorNpsUtils", "GSON/JSON error:%s", String.valueOf(e));
            CompressLogger.instance()
                .log(5, 7169, "HonorNpsUtils", "GSON/JSON error:%s", String.valueOf(e));
            callback.onError(0);
            return;
        }
        callback.onSuccess();
    }

    /**
     * Save equipment questionnaire information
     *
     * @param mac Device mac address
     * @param context Context
     * @param bean Evaluation information to be saved
     */
    public static void saveNpsBean(String mac, Context context, HonorNpsBean bean) {
        // Unlike the preference values, this cache key is not hashed; it is the MAC followed by a
        // fixed suffix, matching loadNpsBean.
        CacheManager.putCache(mac + "honor_nps_bean_key", bean, context);
    }

    /**
     * Set the canceled state of the survey.
     *
     * @param mac Device mac address
     * @param canceled User settings whether to cancel.
     */
    public static void setCanceled(String mac, boolean canceled) {
        // Invalid MACs are ignored silently, so nothing is stored for them.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_canceled_state_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Writes under the same salted key that isCanceled reads, overwriting any earlier value.
        SpUtils.getDefault().putBoolean2(key, canceled);
    }

    /**
     * Set the first time
     *
     * @param mac Device mac address
     * @param time First time
     */
    public static void setFirstTime(String mac, long time) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_first_time_key",
                DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Stores the time exactly as given; getFirstTime returns it, or 0 if it was never set.
        SpUtils.getDefault().putLong2(key, time);
    }

    /**
     * Must be called before requestSurvey, submitSurvey or requestIntervals; it replaces the
     * prefix for all of them, since the field is static.
     */
    public static void setBaseUrl(String baseUrl) {
        HonorNpsUtils.baseUrl = baseUrl;
    }

    /**
     * Set the user to fill in the questionnaire survey status
     *
     * @param mac Device mac address
     * @param participated Is participated
     */
    public static void setParticipated(String mac, boolean participated) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String key = CryptoUtils
                .sha256WithSalt(mac + "honor_nps_participated_state_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Writes the flag that isParticipated reads back; an empty hashed key skips the write.
        SpUtils.getDefault().putBoolean2(key, participated);
    }

    /**
     * Set the number of evaluations
     *
     * @param mac Device mac address
     * @param time Number of ratings
     */
    public static void setTimes(String mac, int time) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "honor_nps_times_key", DeviceIdUtils.getDeviceId(mac));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Stores the count as given, with no increment; getTimes and the request beans read it
        // back.
        SpUtils.getDefault().putInt2(key, time);
    }
}
