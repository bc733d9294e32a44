/*
 * Splits a JSON array of survey questions into pages and serves them as JSON, one page at a time.
 * The constructor parses the array and groups the questions by their group field into an
 * insertion-ordered map, with one page per group. It also records the essay ids and the first
 * page. initNpsButton then finds the page the adapter shows and stores its 1-based position in
 * page, which getNextQuestion with an empty id reads as the 0-based index of the following page.
 * Because the class is Serializable, an instance and its parsed state can travel between
 * components.
 */
package com.huawei.audiodevicekit.nps.flow;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.adapter.QuestionAdapter;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AccessoryNpsProcess implements Serializable {

    /**
     * Prefix for the group key given to a question with no group; appending the list index gives
     * each such question a page of its own.
     */
    private final String npsGroupFlag = "npsGroupFlag";

    private static final long serialVersionUID = 834333363422991194L;

    private List<NpsBean.ResponseData.SurveyInfo.QuestionBean> mQuestionsListTemp = new ArrayList<>();

    /**
     * Maps group key to questions; the insertion order follows each group's first question and is
     * the page order used by getCurrentPageQuestions and initNpsButton.
     */
    private LinkedHashMap<String, List<NpsBean.ResponseData.SurveyInfo.QuestionBean>> questionBeanHashMap = new LinkedHashMap<>();

    private List<String> essayList = new ArrayList<>();

    private List<NpsBean.ResponseData.SurveyInfo.QuestionBean> firstQuestionBeans = new ArrayList<>();

    /**
     * Starts at 1, so an empty-id getNextQuestion before initNpsButton runs returns the second
     * group.
     */
    private int page = 1;

    public AccessoryNpsProcess(String questions) {
        parseQuestions(questions);
    }

    public String geQuestions(List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questions) {
        Gson gson = new Gson();
        return gson.toJson(questions);
    }

    private String getCurrentPageQuestions() {
        // page is the 1-based position of the shown group, so read as a 0-based index it names the
        // next one. Example: with 3 groups, page 2 returns the third group, and page 3 falls
        // through to "", meaning no page is left.
        if (page < questionBeanHashMap.size()) {
            int count = 0;
            for (Map.Entry<String, List<NpsBean.ResponseData.SurveyInfo.QuestionBean>> entry : questionBeanHashMap.entrySet()) {
                if (count == page) {
                    return geQuestions(entry.getValue());
                } else {
                    count++;
                }
            }
        }
        return "";
    }

    private String getGroupQuestionsById(String id) {
        String groupKey = "";
        for (NpsBean.ResponseData.SurveyInfo.QuestionBean questionBean : mQuestionsListTemp) {
            // Only the first question with a matching id counts. Its whole group is returned, or
            // that question alone if the map has no list for the group; an unknown id gives "".
            if (questionBean.getId() != null && questionBean.getId().equals(id)) {
                groupKey = questionBean.getGroup();
                List<NpsBean.ResponseData.SurveyInfo.QuestionBean> nextGroupQuestions = new ArrayList<>();
                if (questionBeanHashMap.containsKey(groupKey) && questionBeanHashMap.get(groupKey) != null) {
                    nextGroupQuestions = questionBeanHashMap.get(groupKey);
                } else {
                    nextGroupQuestions.add(questionBean);
                }
                return geQuestions(nextGroupQuestions);
            }
        }
        return "";
    }

    private void groupQuestions() {
        for (int i = 0; i < mQuestionsListTemp.size(); i++) {
            NpsBean.ResponseData.SurveyInfo.QuestionBean question = mQuestionsListTemp.get(i);
            // A null element ends the loop, so it and every later question are left out of the map
            // and the essay list.
            if (question == null) {
                break;
            }
            if ("essay".equals(question.getType())) {
                essayList.add(question.getId());
            }
            if (StringUtils.isEmpty(question.getGroup())) {
                // Example: an ungrouped question at index 4 gets the key npsGroupFlag4, which is
                // written into the bean so later getGroup() calls find its page.
                question.setGroup(npsGroupFlag + i);
            }

            if (questionBeanHashMap.containsKey(question.getGroup())) {
                List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questionBeans = questionBeanHashMap.get(question.getGroup());
                if (questionBeans != null) {
                    questionBeans.add(question);
                }
            } else {
                List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questionBeans = new ArrayList<>();
                questionBeans.add(question);
                questionBeanHashMap.put(question.getGroup(), questionBeans);
            }
        }
    }

    private void parseQuestions(String questions) {
        try {
            // Empty input leaves every collection empty, so there is no first page and
            // getNextQuestion returns "".
            if (TextUtils.isEmpty(questions)) {
                return;
            }
            Gson gson = new Gson();
            mQuestionsListTemp = gson.fromJson(questions,
                    new TypeToken<List<NpsBean.ResponseData.SurveyInfo.QuestionBean>>() {
                    }.getType());
            if (mQuestionsListTemp == null) {
                LogUtils.logError("AudioAccessoryNpsProcess", "mQuestionsListTemp null");
                CompressLogger.instance().log(5, 7138, "AudioAccessoryNpsProcess", "mQuestionsListTemp null");
                return;
            }
            groupQuestions();
            if (mQuestionsListTemp.isEmpty()) {
                return;
            }
            // The first page is the first question's group, held by reference to the map's list.
            NpsBean.ResponseData.SurveyInfo.QuestionBean question = mQuestionsListTemp.get(0);
            if (questionBeanHashMap.containsKey(question.getGroup()) && questionBeanHashMap.get(question.getGroup()) != null) {
                firstQuestionBeans = questionBeanHashMap.get(question.getGroup());
            } else {
                firstQuestionBeans.add(question);
            }
        } catch (JsonParseException e) {
            LogUtils.logError("AudioAccessoryNpsProcess", "JsonParseException");
            CompressLogger.instance().log(5, 7139, "AudioAccessoryNpsProcess", "JsonParseException");
        }
    }

    public List<NpsBean.ResponseData.SurveyInfo.QuestionBean> getFirstQuestionBeans() {
        return firstQuestionBeans;
    }

    /**
     * Returns the next question group as JSON: the group of the given question id,
     * or the group at the current page when the id is empty.
     */
    public String getNextQuestion(String Id) {
        String nextQuestions = "";
        if (TextUtils.isEmpty(Id)) {
            nextQuestions = getCurrentPageQuestions();
        } else {
            nextQuestions = getGroupQuestionsById(Id);
        }
        return nextQuestions;
    }

    @SuppressLint("SetTextI18n")
    public void initNpsButton(HwButton next, QuestionAdapter questionAdapter) {
        if (questionAdapter == null) {
            return;
        }
        // 1-based position of the group whose first question the adapter shows
        int count = 0;
        for (Map.Entry<String, List<NpsBean.ResponseData.SurveyInfo.QuestionBean>> entry : questionBeanHashMap.entrySet()) {
            count++;
            List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questionBeans = entry.getValue();
            NpsBean.ResponseData.SurveyInfo.QuestionBean currentQuestion = null;
            NpsBean.ResponseData.SurveyInfo.QuestionBean temp = null;
            // These early returns leave page and the button text unchanged.
            if (questionAdapter.getQuestions() == null) {
                return;
            }
            currentQuestion = questionAdapter.getQuestions().get(0);
            temp = questionBeans.get(0);
            if (currentQuestion == null || temp == null) {
                return;
            }
            if (currentQuestion.getId().equals(temp.getId())) {
                break;
            }
        }
        // Example: with groups A, B, C and the adapter showing B, count is 2, the label is built
        // from 2 and 3, and C becomes the next page; with no match, count ends at 3.
        page = count;
        String npsPageLabel = AppContextHolder.getContext().getResources().getText(R.string.nps_over_sea_nps_page_lable).toString();
        int size = questionBeanHashMap.size();
        next.setText(String.format(Locale.ROOT, npsPageLabel, count, size));
    }

    public boolean isEssay(String questionId) {
        return essayList.contains(questionId);
    }
}
