/*
 * Backs an NPS survey screen: it reads questions, device details, the server address and an
 * AccessoryNpsProcess from an Intent, loads the stored NPS record for the serial number, and
 * submits the user's answers. submit turns each answer string into a JSON object and checks the
 * network. submitAnswers then builds the request body, prefixing essay answers with the phone's
 * brand and model, and postSubmit posts it and maps the HTTP and JSON results onto a DataCallback.
 * On success, the current interval is recorded as accepted and the record is saved. loadFromIntent
 * should run first, because submitting relies on the record and the process object it loads.
 */
package com.huawei.audiodevicekit.nps.model;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.bean.NpsSubmitBean;
import com.huawei.audiodevicekit.nps.bean.NpsSubmitResponseBean;
import com.huawei.audiodevicekit.nps.callback.DataCallback;
import com.huawei.audiodevicekit.nps.flow.AccessoryNpsProcess;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NpsModel {
    private static final String TAG = "NpsModel";

    /**
     * Parsed from the "questions" extra; stays an empty list when that extra is missing or empty.
     */
    private List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questionList = new ArrayList<>();

    /**
     * Serial number from the intent and the key for loading and saving the NPS record;
     * getStringExtra can leave it null.
     */
    private String sn = "";

    private String firmware = "";

    private String model = "";

    /**
     * Base of the submit URL; postSubmit appends the fixed survey path to it.
     */
    private String serverAddress = "";

    /**
     * Stored record for sn; without it, submitAnswers sends nothing.
     */
    private NpsDataBean npsDataBean;

    /**
     * Blocks a second submission while one is running; it is set in submitAnswers and cleared only
     * on postSubmit's failure paths.
     */
    private boolean submitting = false;

    private Context context;

    /**
     * Title and start text from the stored record; while they are empty, the getters fall back to
     * string resources.
     */
    private String cardTitle = "";

    private String cardContent = "";

    private AccessoryNpsProcess npsManager;

    /**
     * Completion hook for submit, called after both a server success and a failure.
     */
    public interface Callback {
        void call();
    }

    /**
     * Each value must be a JSON object string and the keys are ignored. A value that fails to
     * parse is logged and dropped, so the list may be shorter than the map.
     */
    private List<JSONObject> toJsonObjects(Map<String, String> answers) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (String key : answers.keySet()) {
            try {
                JSONObject object = new JSONObject(answers.get(key));
                jsonObjects.add(object);
            } catch (JSONException e) {
                LogUtils.logError(TAG, "JsonParseException");
                CompressLogger.instance().log(5, 7129, TAG, "JsonParseException");
            }
        }
        return jsonObjects;
    }

    public NpsModel(Context context) {
        this.context = context;
    }

    public String getCardTitle() {
        if (!TextUtils.isEmpty(cardTitle)) {
            return cardTitle;
        }
        return context.getResources().getString(R.string.accessory_nps_card_title);
    }

    public String getCardContent() {
        if (!TextUtils.isEmpty(cardContent)) {
            return cardContent;
        }
        return context.getResources().getString(R.string.nps_card_content);
    }

    public AccessoryNpsProcess getNpsManager() {
        return npsManager;
    }

    public void loadFromIntent(Intent intent) {
        String questions = "";
        // Without extras, every field keeps its default, yet the record is still looked up below
        // with an empty sn.
        if (intent != null && intent.getExtras() != null) {
            questions = intent.getStringExtra("questions");
            sn = intent.getStringExtra("sn");
            firmware = intent.getStringExtra("firmware");
            model = intent.getStringExtra("model");
            serverAddress = intent.getStringExtra("serverAddress");
            Object object = intent.getSerializableExtra("NpsDataManager");
            // Only an AccessoryNpsProcess under this key is kept; anything else leaves npsManager
            // null.
            if (object instanceof AccessoryNpsProcess) {
                npsManager = (AccessoryNpsProcess) intent.getSerializableExtra("NpsDataManager");
            }
        }

        if (!TextUtils.isEmpty(questions)) {
            try {
                Gson gson = new Gson();
                questionList = gson.fromJson(questions,
                        new TypeToken<List<NpsBean.ResponseData.SurveyInfo.QuestionBean>>() {
                        }.getType());
            } catch (JsonParseException e) {
                LogUtils.logError(TAG, "JsonParseException");
                CompressLogger.instance().log(5, 7128, TAG, "JsonParseException");
            }

        }
        // The record is loaded by the serial number just read, so it matches the device the intent
        // names.
        npsDataBean = NpsProcessProvider.getInstance().loadNpsBean(context, sn, false);
        if (npsDataBean != null && npsDataBean.getNpsBean() != null && npsDataBean.getNpsBean().getResponseData() != null) {
            // Survey content, when present, overrides the resource defaults; a title or
            // description that is empty still counts as absent in the getters.
            if (npsDataBean.getNpsBean().getResponseData().getNpsContent() != null) {
                NpsBean.ResponseData.SurveyInfo npsContent = npsDataBean.getNpsBean().getResponseData().getNpsContent();
                cardTitle = npsContent.getTitle();
                cardContent = npsContent.getStartDesc();
            }
        }
    }

    /**
     * Decorate essay question answers
     *
     * @param answers the answers should be decorated
     * @return decorated answers
     */
    public String decorateEssayAnswers(String answers) {
        // Empty input returns "" without parsing; otherwise the input is read as a JSON array of
        // objects that carry questionId and answer.
        if (TextUtils.isEmpty(answers)) {
            return "";
        }
        // decorate our essay question.
        String vendor = Build.BRAND;
        String model = Build.MODEL;
        // transfer the string to a json array
        JsonArray answerArray = new JsonParser().parse(answers).getAsJsonArray();
        // An empty array is returned as given.
        if (answerArray.size() < 1) {
            return answers;
        }
        // replace answer in essay question
        boolean isNeedDecorate = true;
        // org.json parses each element only to read questionId; the edit itself is made on Gson's
        // tree.
        try {
            for (int i = 0; i < answerArray.size(); i++) {
                JSONObject answer = new JSONObject(answerArray.get(i).toString());
                // judge whether the question is essay(essay is different from others)
                if (npsManager.isEssay(answer.getString("questionId"))) {
                    JsonObject x = answerArray.get(i).getAsJsonObject();
                    // Example: with brand B and model M, an essay answer "slow" becomes
                    // "B:M@//slow"; other answers stay as they were.
                    x.addProperty("answer", vendor + ":" + model + "@//" + x.get("answer").getAsString());
                    answerArray.set(i, x);
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG, "GSON/JSON error");
            CompressLogger.instance().log(5, 7132, TAG, "GSON/JSON error");
            isNeedDecorate = false;
        }
        return isNeedDecorate ? answerArray.toString() : answers;
    }

    public List<NpsBean.ResponseData.SurveyInfo.QuestionBean> getQuestions() {
        return questionList;
    }

    public void submit(final Callback callback, Map<String, String> answersMap) {
        // If no answer parses, nothing is sent and the callback is not called.
        List<JSONObject> jsonArr = toJsonObjects(answersMap);
        if (jsonArr.isEmpty()) {
            LogUtils.logError(TAG, "jsonAnswers isEmpty");
            CompressLogger.instance().log(5, 7130, TAG, "jsonAnswers isEmpty");
            return;
        }
        // The list's toString joins each object's JSON text in brackets, giving a JSON array
        // string.
        String answers = jsonArr.toString();
        // When offline, a toast is shown and the callback again does not run.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context.getString(R.string.nps_network_disconnection));
            return;
        }
        BigDataReporter2.dotEvent("oper_key", "01319003");
        submitAnswers(new DataCallback<NpsSubmitResponseBean>() {
            @Override
            public void onSuccess(NpsSubmitResponseBean data) {
                LogUtils.logDebug(TAG, "submitNps onSuccess");
                // The survey's end description, if any, is shown as a toast 50 ms later on
                // ThreadUtils' scheduler.
                if (npsDataBean != null &&
                        npsDataBean.getNpsBean() != null &&
                        npsDataBean.getNpsBean().getResponseData() != null &&
                        npsDataBean.getNpsBean().getResponseData().getNpsContent() != null &&
                        !TextUtils.isEmpty(npsDataBean.getNpsBean().getResponseData().getNpsContent().getEndDesc())) {
                    ThreadUtils.schedule(() ->  ToastUtil.showShortToast(npsDataBean.getNpsBean().getResponseData().getNpsContent().getEndDesc()),
                            50L, TimeUnit.MILLISECONDS);
                }
                // Same conversion as NpsUtils.shouldShow: create the list seeded with the lone
                // accept period unless it is -1, then append the current interval so that it
                // counts as accepted.
                if (npsDataBean.getUserAcceptPeriodList() == null) {
                    npsDataBean.setUserAcceptPeriodList(new ArrayList<Integer>());
                    if (npsDataBean.getUserAcceptPeriod() != -1) {
                        npsDataBean.getUserAcceptPeriodList().add(npsDataBean.getUserAcceptPeriod());
                    }
                }
                npsDataBean.setUserAcceptPeriod(npsDataBean.getCurrentInterval());
                npsDataBean.getUserAcceptPeriodList().add(npsDataBean.getCurrentInterval());
                if (npsDataBean != null) {
                    // Saved under the same sn it was loaded with, including the submit count
                    // raised in submitAnswers.
                    NpsProcessProvider.getInstance().saveNpsBean(context, sn, npsDataBean);
                }
                callback.call();
                BigDataReporter2.dotEvent("oper_key", "01119007");
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.logDebug(TAG, "submitNps onFailure:" + msg);
                // The callback runs on failure too, so it cannot tell success from failure.
                callback.call();
                BigDataReporter2.dotEvent("01119008", "" + code);
            }
        }, answers);
    }

    /**
     * Sends the JSON body and turns every outcome into one DataCallback call, except a 200
     * response without a body, which calls nothing.
     */
    private void postSubmit(String info, final DataCallback<NpsSubmitResponseBean> callback) {
        // serverAddress is expected to carry the scheme and host; the appended path already starts
        // with a slash.
        final String url = serverAddress + "/secured/CCPC/EN/ccpcnps/submitSurvey/1";
        HttpClient.getInstance(context).postJson(url, info, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                // Network failures are reported as code 0 with the exception message.
                submitting = false;
                LogUtils.logInfo(TAG, "submitNps fail msg = %s", e.getMessage());
                CompressLogger.instance().log(3, 7114, TAG, "submitNps fail msg = %s", e.getMessage());
                callback.onError(0, e.getMessage());
            }

            @Override
            public void onResult(Response response) {
                // Only HTTP 200 counts as delivered; any other status reports its code through
                // onError.
                if (response.code() != 200) {
                    submitting = false;
                    LogUtils.logInfo(TAG, "response code ==%s", response.code());
                    CompressLogger.instance().log(3, 7108, TAG, "response code ==%s", response.code());
                    callback.onError(response.code(), response.message());
                } else {
                    if (response.body() == null) {
                        submitting = false;
                        LogUtils.logInfo(TAG, " Submit onResult: response body is empty");
                        CompressLogger.instance().log(3, 7109, TAG, " Submit onResult: response body is empty");
                        return;
                    }
                    try {
                        String resultJson = response.body().string();
                        Gson gson = new Gson();
                        NpsSubmitResponseBean bean = gson.fromJson(resultJson,
                                new TypeToken<NpsSubmitResponseBean>() {
                                }.getType());
                        // Gson yields null for an empty body, and this is reported as code 0.
                        if (bean == null) {
                            submitting = false;
                            callback.onError(0, response.message());
                            return;
                        }
                        int resCode = bean.getResCode();
                        LogUtils.logInfo(TAG, "ResCode =%s", bean.getResCode());
                        CompressLogger.instance().log(3, 7110, TAG, "ResCode =%s", bean.getResCode());
                        // The server signals success with resCode 0; any other value becomes the
                        // error code.
                        if (resCode != 0) {
                            submitting = false;
                            LogUtils.logInfo(TAG, "responseCode == %s", resCode);
                            CompressLogger.instance().log(3, 7111, TAG, "responseCode == %s", resCode);
                            callback.onError(resCode, response.message());
                        } else {
                            LogUtils.logInfo(TAG, "Submit success");
                            CompressLogger.instance().log(3, 7112, TAG, "Submit success");
                            callback.onSuccess(bean);
                        }
                    } catch (IOException | JsonParseException e) {
                        // Reading or parsing the body failed; this is reported as code 0 with the
                        // exception text.
                        submitting = false;
                        LogUtils.logError(TAG, "GSON/JSON error:%s", String.valueOf(e));
                        CompressLogger.instance().log(5, 7113, TAG, "GSON/JSON error:%s", String.valueOf(e));
                        callback.onError(0, String.valueOf(e));
                    }
                }
            }
        });
    }

    private void submitAnswers(DataCallback<NpsSubmitResponseBean> callback, String submitAnswers) {
        if (submitting) {
            return;
        }
        // The flag is raised before the record check, so it stays set if the record is missing.
        submitting = true;
        if (npsDataBean == null) {
            LogUtils.logDebug(TAG, "npsDataBean null");
            return;
        }
        // npsDataBean not null
        int submitTimes = npsDataBean.getSummitTimes();
        // The submit counter grows on every attempt, but it is persisted only by the success path
        // in submit.
        npsDataBean.setSummitTimes(submitTimes + 1);
        NpsSubmitBean submitBean = new NpsSubmitBean();
        submitBean.setSiteCode(npsDataBean.getSiteCode());
        submitBean.setChannelCode(npsDataBean.getLangCode());
        submitBean.setNpsId("26");
        submitBean.setLanguage(npsDataBean.getLangCode());
        submitBean.setActivatedTime(String.valueOf(npsDataBean.getActivateTime()));
        submitBean.setCountryCode(LocaleUtils.getCountry());
        submitBean.setSn(npsDataBean.getSn());
        submitBean.setFirmware(firmware);
        submitBean.setcVer(Integer.toString(AppUtils.getVersionCode(context)));
        submitBean.setEmuiVersion(SystemUtils.parseBuildNumber(Build.DISPLAY));
        // times carries the record's query count, not the submit count just raised.
        submitBean.setTimes(Integer.toString(npsDataBean.getQueryTimes()));
        submitBean.setModel(model);
        if (npsDataBean != null && npsDataBean.getNpsBean() != null
                && npsDataBean.getNpsBean().getResponseData() != null) {
            // The record's survey id is sent only when its response data exists; otherwise the id
            // is left unset.
            submitBean.setId(npsDataBean.getNpsBean().getResponseData().getId());
        }
        // Essay answers gain the device brand and model here, which needs the npsManager read in
        // loadFromIntent.
        String answers = decorateEssayAnswers(submitAnswers);
        submitBean.setAnswers(answers);
        Gson gson = new Gson();
        String info = gson.toJson(submitBean);
        LogUtils.logInfo(TAG, "submitNps");
        CompressLogger.instance().log(3, 7131, TAG, "submitNps");
        if (TextUtils.isEmpty(info)) {
            return;
        }
        postSubmit(info, callback);
    }
}
