/*
 * Shows an Honor-styled questionnaire that arrives in the launching intent as JSON, collects the
 * answers, submits them, and then closes with result code 3 and a result intent. onCreate runs
 * initView, initData and setOnclick in that order. The first finds the list and app bar, the
 * second parses the questions and attaches a HonorQuestionAdapter, and the third wires the back
 * icon and the adapter's footer. On a footer click, collectAnswers checks the required questions
 * and HonorNpsUtils.submitSurvey sends the answers. A loop then waits for npsCallback to set
 * submitResponse, which buildResultIntent turns into the submitted flag and reason.
 */
package com.huawei.audiodevicekit.nps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.adapter.HonorQuestionAdapter;
import com.huawei.audiodevicekit.nps.bean.HonorNpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsSubmitResponseBean;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** NPS 问卷回收页面(Honor UI) */
@Router(path = "/nps/activity/HonorNpsActivity")
public class HonorNpsActivity extends BaseActivity {
    private static final String logTag = HonorNpsActivity.class.getSimpleName();

    private ViewStub appBarStub;
    private ImageView backIcon;
    private TextView titleView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private HonorQuestionAdapter questionAdapter;
    /**
     * Only npsCallback writes this field. The wait loop in setOnclick and buildResultIntent read
     * it, and null means no result has arrived yet.
     */
    NpsSubmitResponseBean submitResponse;

    private List<HonorNpsBean.SurveyInfo.QuestionBean> questions;
    private String surveyId;
    private String mac;

    /**
     * Both branches copy the response held by HonorNpsUtils. So an error reply that leaves a
     * stored response also ends the wait loop and is reported through that response's code and
     * reason.
     */
    HonorNpsUtils.SubmitCallback npsCallback =
            new HonorNpsUtils.SubmitCallback() {
                @Override
                public void onSuccess() {
                    submitResponse = HonorNpsUtils.getSubmitResponse();
                    LogUtils.info(logTag, "submit nps Success");
                }

                @Override
                public void onError(int errorCode) {
                    submitResponse = HonorNpsUtils.getSubmitResponse();
                    LogUtils.warn(logTag, "get Nps Failure errorCode ==%s", String.valueOf(errorCode));
                    CompressLogger.instance().log(5, 7148, logTag, "get Nps Failure errorCode ==%s",
                            new Object[]{String.valueOf(errorCode)});
                }
            };

    /**
     * Builds one entry per question, in list order, from the adapter's index-keyed answers. A
     * missing key or an empty "answer" string counts as unanswered. An unanswered required
     * question aborts with an empty list; an unanswered optional one keeps its slot as null.
     * Example: with three questions and answers only at 0 and 2, the result is [a0, null, a2] if
     * question 1 is optional, and [] if its required value is "true".
     */
    private List<JsonObject> collectAnswers(HonorQuestionAdapter adapter) {
        List<JsonObject> list = new ArrayList<>();
        Map<Integer, JsonObject> map = adapter.getAnswers();
        // 更新答案列表
        for (int i = 0; i < questions.size(); i++) {
            if (!map.containsKey(i) || StringUtils.isEmpty(map.get(i).get("answer").getAsString())) {
                // 该问题未作答且为必答题，返回空list
                if ("true".equals(questions.get(i).getRequired())) {
                    return new ArrayList<>();
                }
                // 非必答题，在上述答案列表中填空
                list.add(null);
            } else {
                list.add(map.get(i));
            }
        }
        return list;
    }

    private List<HonorNpsBean.SurveyInfo.QuestionBean> getQuestions() {
        return questions;
    }

    private void initAppBar() {
        appBarStub = findViewById(R.id.main_appbar).findViewById(R.id.hwappbarpattern_navigation_icon_container);
        backIcon = appBarStub.inflate().findViewById(R.id.hwappbarpattern_navigation_icon);
        backIcon.setImageResource(R.drawable.ic_adk_back);
        backIcon.setVisibility(View.VISIBLE);

        titleView = findViewById(R.id.main_appbar).findViewById(R.id.hwappbarpattern_title);
        titleView.setText(R.string.accessory_nps_title);
    }

    /**
     * Needs recyclerView and layoutManager from initView. With no intent it returns before any
     * adapter is created.
     */
    private void initData() {
        // 获取问卷信息列表并实例化一个问卷适配器
        Intent intent = getIntent();
        if (intent == null) {
            LogUtils.warn(logTag, "intent is null");
            CompressLogger.instance().log(5, 7151, logTag, "intent is null", new Object[0]);
            return;
        }
        String con = "";
        if (intent.getExtras() != null) {
            con = intent.getStringExtra("questions");
            surveyId = intent.getStringExtra("surveyid");
            mac = intent.getStringExtra("mac");
        }
        // Malformed JSON sets result code 3 with submitted false and reason "404", then calls
        // finish().
        try {
            if (!TextUtils.isEmpty(con)) {
                questions = new Gson().fromJson(con,
                        new com.google.gson.reflect.TypeToken<List<HonorNpsBean.SurveyInfo.QuestionBean>>() {
                        }
                                .getType());
                if (questions != null && questions.size() > 0) {
                    LogUtils.info(logTag, "Get QuestionsList!");
                }
            }
        } catch (JsonSyntaxException e) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("submitted", false);
            resultIntent.putExtra("reason", "404");
            setResult(3, resultIntent);
            LogUtils.warn(logTag, "Activity close error");
            CompressLogger.instance().log(5, 7152, logTag, "Activity close error", new Object[0]);
            finish();
        }
        // If the "questions" extra was empty, questions is still null here and the adapter
        // receives null.
        questionAdapter = new HonorQuestionAdapter(this, getQuestions());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(questionAdapter);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.rv_questions);
        initAppBar();
    }

    /**
     * A resCode of 0 gives submitted true, marks this mac as participated, and takes the reason
     * from the stored survey's end description when one loads. Any other code gives false with the
     * server's reason. No response at all gives false with the no-network string.
     */
    private Intent buildResultIntent() {
        Intent intent = new Intent();
        if (submitResponse != null) {
            if (submitResponse.getResCode() == 0) {
                intent.putExtra("submitted", true);
                HonorNpsUtils.setParticipated(mac, true);
                HonorNpsBean loadNpsBean = HonorNpsUtils.loadNpsBean(mac, this);
                if (loadNpsBean != null && loadNpsBean.getSurveyInfo() != null) {
                    intent.putExtra("reason", loadNpsBean.getSurveyInfo().getEndDesc());
                }
            } else {
                intent.putExtra("submitted", false);
                intent.putExtra("reason", submitResponse.getReason());
            }
        } else {
            intent.putExtra("submitted", false);
            if (getResources() != null) {
                intent.putExtra("reason", getResources().getString(R.string.accessory_audio_ota_no_net));
            }
        }
        return intent;
    }

    /**
     * Needs backIcon from initAppBar and questionAdapter from initData, so it must run after both.
     */
    private void setOnclick() {
        backIcon.setOnClickListener(
                v -> {
                    LogUtils.info(logTag, "Activity closing...");
                    finish();
                });

        questionAdapter.setFooterOnClick(
                v -> {
                    // An empty list means a required question is unanswered or there are no
                    // questions; either way nothing is submitted.
                    List<JsonObject> jsonArray = collectAnswers(questionAdapter);
                    if (jsonArray.size() == 0) {
                        // 提示答案必填
                        ToastUtil.showLongToast(R.string.accessory_nps_answer_required);
                        if (getResources() != null) {
                            LogUtils.info(logTag, getResources().getString(R.string.accessory_nps_answer_required));
                        }
                    } else {
                        // List.toString writes the entries as [a, null, b], and each JsonObject
                        // prints as JSON. So answers is JSON array text, with null in the skipped
                        // optional slots.
                        String answers = jsonArray.toString();
                        LogUtils.info(logTag, "Answers Result" + answers);
                        // 提交答案
                        HonorNpsUtils.submitSurvey(npsCallback,
                                Plugin.get(CurrentDeviceApi.class).getProtocolDevice(), answers, surveyId,
                                mac);
                        // The loop ends once submitResponse is set or the whole elapsed seconds
                        // exceed 2. At 2999 ms the integer division gives 2 and waiting continues;
                        // at 3000 ms it gives 3 and stops. With no response, the result is the
                        // no-network case.
                        Date date1 = new Date();
                        // 等待网络传输结果，最长约2s
                        while(submitResponse == null && (new Date().getTime() - date1.getTime()) / 1000 <= 2) {
                        }
                        // 关闭页面并返回提交结果
                        setResult(3, buildResultIntent());
                        LogUtils.info(logTag, "Activity closing...");
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_nps);
        initView();
        initData();
        setOnclick();
    }
}
