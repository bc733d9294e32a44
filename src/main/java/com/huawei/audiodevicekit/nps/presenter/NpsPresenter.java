/*
 * Drives one page of an NPS questionnaire between NpsActivity and NpsModel. The model is filled
 * from the launching intent. It then supplies the questions and manager for the adapter, and the
 * title and welcome text for the activity. On Next, answers carried in the intent from earlier
 * pages are merged with the adapter's answers and required questions are checked. The same intent
 * is then relaunched with the next question; on the last page the answers go to model.submit,
 * whose callback starts a scan and closes the task. release clears both references, and the submit
 * callback checks for that before touching the activity.
 */
package com.huawei.audiodevicekit.nps.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.activity.NpsActivity;
import com.huawei.audiodevicekit.nps.adapter.QuestionAdapter;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.nps.flow.AccessoryNpsProcess;
import com.huawei.audiodevicekit.nps.model.NpsModel;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * NpsPresenter
 */
public class NpsPresenter<V extends NpsActivity, M extends NpsModel> extends BasePresenter<V, M> {
    public NpsPresenter(V activity, M model) {
        super(activity, model);
    }

    /**
     * 释放资源
     */
    public void release() {
        // A submit that completes after release does nothing, because the finishSurvey callback
        // tests activity for null.
        if (activity != null) {
            activity = null;
        }
        if (model != null) {
            model = null;
        }
    }

    /**
     * 处理 Intent
     *
     * @param intent intent
     */
    public void handleIntent(Intent intent) {
        // Intent parsing is left to the model; the other methods read their questions, manager and
        // card text from the model.
        model.loadFromIntent(intent);
    }

    /**
     * 创建适配器
     *
     * @param mContext mContext
     * @param btnNext  btnNext
     * @return QuestionAdapter
     */
    public QuestionAdapter createAdapter(Context mContext, HwButton btnNext) {
        // The adapter receives the model's question list and manager plus the Next button, and
        // later supplies collectAnswers and getNextQuestionId to submitAnswers.
        return new QuestionAdapter(mContext, model.getQuestions(), model.getNpsManager(), btnNext);
    }

    /**
     * 点击 nex
     *
     * @param intent  intent
     * @param adapter adapter
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onNextClick(Intent intent, QuestionAdapter adapter) {
        // Only intents carrying an AccessoryNpsProcess under NpsDataManager are handled; for any
        // other intent, or for a null adapter, Next does nothing.
        if (intent.getSerializableExtra("NpsDataManager") instanceof AccessoryNpsProcess) {
            if (adapter == null) {
                return;
            }
            // 收集回答
            submitAnswers(intent, adapter);
        }
    }

    /**
     * 提交答案并结束问卷
     *
     * @param answers answers
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void finishSurvey(Map<String, String> answers) {
        // A null map submits nothing and leaves the activity open. The RequiresApi level matches
        // finishAndRemoveTask, which was added in API 21.
        if (answers != null) {
            model.submit(() -> {
                if (activity == null) {
                    return;
                }
                // In the submit callback, the service found at this router path is asked to start
                // scanning if it resolves, and then the whole task is closed.
                ActivationApi iNpsService = DRouterHelper.create(ActivationApi.class, "/nps/service/NpsServiceApi");
                if (iNpsService != null) {
                    iNpsService.startScan();
                }
                activity.finishAndRemoveTask();
            }, answers);
        }
    }

    /**
     * 点击 nex
     *
     * @param intent  intent
     * @param adapter adapter
     */
    @SuppressLint("NewApi")
    private void submitAnswers(Intent intent, QuestionAdapter adapter) {
        String nextQuestion;

        // Answers from earlier pages travel in the intent's answers extra; a missing bundle or a
        // non-HashMap value starts a fresh map.
        Bundle bundle = intent.getExtras();
        HashMap<String, String> answers = null;
        if (bundle != null) {
            if (bundle.getSerializable("answers") instanceof HashMap) {
                Serializable serializable = bundle.getSerializable("answers");
                answers = serializable instanceof HashMap ? (HashMap<String, String>) serializable : null;
            }
        }

        if (answers == null) {
            answers = new HashMap<>(16);
        }

        // Current-page answers overwrite earlier ones with the same key, so {q1=9} carried in plus
        // {q2=yes} from the adapter gives {q1=9, q2=yes}. A key mapped to null makes
        // requireNonNull throw.
        if (adapter.collectAnswers() != null) {
            for (String key : adapter.collectAnswers().keySet()) {
                answers.put(key, Objects.requireNonNull(adapter.collectAnswers().get(key)));  // 把adapter答案中map的key与value放入到answers中
            }
        }
        // Every model question whose required field is the string true needs a non-empty merged
        // answer; otherwise a toast is shown and the user stays on the page.
        for (NpsBean.ResponseData.SurveyInfo.QuestionBean question : model.getQuestions()) {
            String answer = answers.get(question.getId());
            if ("true".equals(question.getRequired()) && StringUtils.isEmpty(answer)) {
                ToastUtil.showLongToast(R.string.accessory_nps_answer_required); // 弹出必选提示 Toast
                return;
            }
        }
        // Without a manager the page can neither advance nor finish, so Next is silently ignored.
        AccessoryNpsProcess npsManager = model.getNpsManager();
        if (npsManager == null) {
            return;
        }
        // The manager maps the adapter's next id to the next question payload; an empty result
        // means the survey ends on this page.
        nextQuestion = npsManager.getNextQuestion(adapter.getNextQuestionId());

        if (StringUtils.isEmpty(nextQuestion)) {
            finishSurvey(answers);
        } else {
            // The same intent, still holding the NpsDataManager extra, is relaunched into a new
            // NpsActivity with the next question and all answers so far, so the next page repeats
            // this flow.
            BigDataReporter2.dotEvent("oper_key", "01319006");
            intent.putExtra("questions", nextQuestion);
            Bundle answerBundle = new Bundle();
            answerBundle.putSerializable("answers", answers);
            intent.putExtras(answerBundle);
            intent.setClass(activity, NpsActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle() {
        if (activity != null) {
            // The localized questionnaire string is appended directly after the model's card
            // content, with no separator.
            String welcomeText = model.getCardContent() + (activity.getApplicationContext())
                    .getString(R.string.nps_over_sea_the_questioinnaire);
            activity.setWelcomeText(welcomeText);
        }
    }

    /**
     * 显示调查信息
     */
    public void showSurveyInfo() {
        if (activity != null) {
            activity.setTitleText(model.getCardTitle());
        }
    }
}
