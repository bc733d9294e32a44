/*
 * Drives one page of an NPS survey. Each row shows a question title and hosts a nested
 * RecyclerView whose adapter depends on the question type: single choice, multi choice, essay or
 * star. Callbacks from the nested adapters turn user input into Answer objects stored by question
 * id, and may record the next question's id from the chosen option. Every change then calls
 * updateState, which greys out the shared button until all required questions are answered and
 * lets NpsFlowController make it a submit or next button. Feedback boxes for options flagged for
 * feedback live in the question row, each wired through one TextWatcher tracked on its view
 * holder.
 */
package com.huawei.audioaccessorymanager.nps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.audioaccessorymanager.nps.contract.NpsFlowController;
import com.huawei.audioaccessorymanager.nps.bean.NpsBean;
import com.huawei.commonutils.DeviceSelector;
import com.huawei.commonutils.ResourceUtils;
import com.huawei.commonutils.StringUtils;
import com.huawei.commonutils.UiStyleUtils;
import com.huawei.productfeature.R;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.EditTextScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * nps初始页面列表适配器
 *
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the latest answer per question id. Each callback replaces or removes the whole entry
     * rather than merging into it.
     */
    private Map<String, Answer> answers;
    private List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questions;
    // 下一个问题的id
    private String nextQuestionId;
    private Context context;
    private NpsFlowController flow;
    /**
     * Taken from the parent of the first created row, so it is the outer list. It stays null until
     * onCreateViewHolder runs.
     */
    private RecyclerView recyclerView;
    private BaseButton button;


    public QuestionAdapter(Context context, List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questions,
                           NpsFlowController flow, BaseButton button) {
        this.questions = questions;
        this.context = context;
        this.answers = new HashMap<>();
        this.flow = flow;
        this.button = button;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent is kept, since all later rows come from the same list.
        if (recyclerView == null && parent instanceof RecyclerView) {
            recyclerView = (RecyclerView) parent;
        }
        View view;
        if (UiStyleUtils.isHmStyle()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_view_rv_nps_title_hm, parent, false);
            HwAdvancedCardView hwAdvancedCardView = view.findViewById(R.id.hwAdvancedCardView);
            HwAdvancedCardView hwAdvancedCardViewSuggestions = view.findViewById(R.id.hwAdvancedCardViewSuggestions);
            // Turns off the click animation on both cards so that taps inside the row do not
            // animate the card.
            hwAdvancedCardView.setClickAnimationEnable(false);
            hwAdvancedCardViewSuggestions.setClickAnimationEnable(false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_view_rv_nps_title, parent, false);
        }

        // viewType is ignored; every row inflates the same title layout.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder && questions != null && position < questions.size()) {
            NpsBean.ResponseData.SurveyInfo.QuestionBean question = questions.get(position);
            String titleStr = question.getQuestion();
            // The required flag is a string, and only the exact text "true" counts.
            if ("true".equals(question.getRequired())) {
                // 必答题在标题后加上彩色星号
                int titleLength = titleStr.length();
                // The star follows a space, so for a title of length n it sits at index n + 1. For
                // example, "Hi" becomes "Hi *", and only the range 3 to 4, the asterisk, gets the
                // nps_star colour.
                SpannableString spannableString = new SpannableString(titleStr + " *");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.nps_star)),
                        titleLength + 1, titleLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ItemViewHolder) holder).titleView.setText(spannableString);
            } else {
                ((ItemViewHolder) holder).titleView.setText(titleStr);
            }
            // A question-level next id takes priority: the option callbacks below set
            // nextQuestionId only when this is empty.
            if (!StringUtils.isEmpty(question.getqNextId())) {
                nextQuestionId = question.getqNextId();
            }
            String questionType = question.getType();
            switch (questionType) {
                case "option":
                    // Choice and essay adapters are cached by row position so their state, such as
                    // ticked options, survives rebinding. The callback is set again on every bind
                    // so that it refers to the current holder.
                    SingleChoiceAdapter singleChoiceAdapter = singleChoiceAdapters.get(position);
                    if (singleChoiceAdapter == null) {
                        singleChoiceAdapter = new SingleChoiceAdapter(context, getOptionNames(position));
                        singleChoiceAdapters.put(position, singleChoiceAdapter);
                    }
                    singleChoiceAdapter.setOptionCallback((answer, index) -> manageSingleAnswer(question, holder, answer, index));
                    ((ItemViewHolder) holder).choicesView.setAdapter(singleChoiceAdapter);
                    break;
                case "multioption":
                    MultiChoiceAdapter multiChoiceAdapter = multiChoiceAdapters.get(position);
                    if (multiChoiceAdapter == null) {
                        multiChoiceAdapter = new MultiChoiceAdapter(context, getOptionNames(position));
                        multiChoiceAdapters.put(position, multiChoiceAdapter);
                    }
                    // One Answer is created per bind and shared by all later clicks on this
                    // question until it is rebound. This is how the feedback flag and text set on
                    // one click persist across the next ones.
                    Answer answer = new Answer();
                    multiChoiceAdapter.setSaveListener((answerName, index, isChecked) -> prepareMultiChoices(question, answer, holder, answerName, index, isChecked));
                    ((ItemViewHolder) holder).choicesView.setAdapter(multiChoiceAdapter);
                    break;
                case "essay":
                    // A single null element gives the nested list exactly one row, the text field.
                    List<Object> essayQuestionList = new ArrayList<>();
                    essayQuestionList.add(null);
                    EssayAdapter essayAdapter = essayAdapters.get(position);
                    if (essayAdapter == null) {
                        essayAdapter = new EssayAdapter(context, essayQuestionList, recyclerView);
                        essayAdapters.put(position, essayAdapter);
                    }
                    essayAdapter.setSaveListener(answerString -> manageEssayAnswer(question, answerString));
                    ((ItemViewHolder) holder).choicesView.setAdapter(essayAdapter);
                    break;
                case "star":
                    List<Object> starQuestionList = new ArrayList<>();
                    starQuestionList.add(null);
                    // Star adapters are not cached; a new one is created on each bind.
                    StarAdapter starAdapter = new StarAdapter(context, starQuestionList, question);
                    starAdapter.setEditCallback((answerContent, index) -> onEditAnswer(question, answerContent, index));
                    ((ItemViewHolder) holder).choicesView.setAdapter(starAdapter);
                    break;
                default:
                    break;
            }
            // 更新按钮状态
            updateState();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == questions.size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null question list gives an empty page.
        return questions == null ? 0 : questions.size();
    }

    /**
     * Turns each answer into a JSON string keyed by question id, for example
     * {"questionId":"q1","answer":"A"}. feedback_and_suggestions is added only when feedback text
     * exists. The map is new on each call, so changing it does not affect the stored answers.
     */
    public Map<String, String> getAnswers() {
        Map<String, String> answersStringMap = new HashMap<>();
        // 把answers转为map
        for (String questionId : answers.keySet()) {
            Answer answer = answers.get(questionId);
            // 跳过空的answer
            if (answer == null) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("questionId", answer.getQuestionId());
            jsonObject.addProperty("answer", answer.getAnswer());
            if (answer.getFeedback() != null) {
                jsonObject.addProperty("feedback_and_suggestions", answer.getFeedback());
            }
            answersStringMap.put(questionId, jsonObject.toString());
        }
        return answersStringMap;
    }

    private ArrayList<String> getOptionNames(int index) {
        ArrayList<String> optionNames = new ArrayList<>();
        // Returns an empty list when there are no questions.
        if (questions == null || questions.size() < index) {
            return optionNames;
        }
        List<NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean> options = questions.get(index).getOptions();
        // Each label is the option name, plus a space and the remark when one exists: name "A"
        // with remark "B" gives "A B". The list follows option order, so the index a nested
        // adapter reports selects the same OptionsBean.
        for (NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean bean : options) {
            if (bean.getRemark() == null) {
                optionNames.add(bean.getName());
            } else {
                optionNames.add(bean.getName() + " " + bean.getRemark());
            }
        }
        return optionNames;
    }

    /**
     * 处理单选题
     *
     * @param optionName 选项
     * @param option     下标
     */
    private void manageSingleAnswer(NpsBean.ResponseData.SurveyInfo.QuestionBean question, RecyclerView.ViewHolder holder, String optionName, int option) {
        // Detaches the watcher left by an earlier selection, so feedback typed later cannot be
        // written into a stale Answer.
        removeFeedbackWatcher((ItemViewHolder) holder);
        // Each selection stores a fresh Answer in place of the old one, dropping any earlier
        // feedback.
        Answer answer = new Answer();
        answer.setQuestionId(question.getId());
        answer.setAnswer(optionName);
        if (question.getOptions() != null) {
            // An index past the option list returns before storing anything, so the previous
            // answer stays in the map.
            if (option > question.getOptions().size() - 1) {
                return;
            }
            NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean optionsBean = question.getOptions().get(option);
            if (optionsBean != null && StringUtils.isEmpty(question.getqNextId())) {
                nextQuestionId = optionsBean.getNextId();
            }
            // Only options flagged for feedback change the feedback box. This Answer keeps
            // feedbackFlag false, so updateButtonEnabled never requires feedback text for
            // single-choice questions.
            if (optionsBean != null && "true".equals(optionsBean.getFeedbackFlag())) {
                final ItemViewHolder viewHolder = (ItemViewHolder) holder;
                if (viewHolder.feedbackLayout != null && !StringUtils.isEmpty(optionName)) {
                    viewHolder.feedbackLayout.setVisibility(View.VISIBLE);
                    final EditTextScrollView answerEditText = viewHolder.answerView;
                    if (answerEditText != null) {
                        answerEditText.setOnFocusChangeListener((v, hasFocus) -> {
                            onFeedbackFocusChanged(v, hasFocus);
                        });
                        // 设置文字改变监听事件
                        viewHolder.feedbackWatcher = new TextWatcher() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // 滚动到底部并更新字数
                                TextView bottomText = viewHolder.bottomText;
                                EditTextScrollView answerEditText = viewHolder.answerView;
                                onEssayTextChanged(bottomText, answerEditText);
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Writes the feedback into the Answer created for this selection
                                // and stores it under the question id again after every edit.
                                answer.setFeedback(s.toString());
                                answers.put(question.getId(), answer);
                                // 更新按钮状态
                                updateState();
                            }
                        };
                        answerEditText.addTextChangedListener(viewHolder.feedbackWatcher);
                    }
                } else if (viewHolder.feedbackLayout != null) {
                    viewHolder.feedbackLayout.setVisibility(View.GONE);
                    answer.setFeedback(null);
                }
            }
        }
        answers.put(question.getId(), answer);
        // 更新按钮状态
        updateState();
    }

    private void onFeedbackFocusChanged(View v, boolean hasFocus) {
        // 处理焦点改变事件
        if (hasFocus) { //获取焦点显示键盘时，滚动到最底部
            scrollToBottom(recyclerView);
        }
    }

    /**
     * 处理多选题
     */
    private void prepareMultiChoices(NpsBean.ResponseData.SurveyInfo.QuestionBean question, Answer answer, RecyclerView.ViewHolder holder, String answerName, int option, boolean selected) {
        // An index past the options is ignored, and the stored answer is left untouched.
        if (option > question.getOptions().size() - 1) {
            return;
        }
        answer.setQuestionId(question.getId());
        // answerName is the joined list of all ticked options, so it replaces the whole previous
        // value.
        answer.setAnswer(answerName);
        // 根据选择的选项走到特定的问题
        NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean optionsBean = question.getOptions().get(option);
        if (optionsBean != null && StringUtils.isEmpty(question.getqNextId())) {
            nextQuestionId = optionsBean.getNextId();
        }
        if (optionsBean != null && "true".equals(optionsBean.getFeedbackFlag())) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // 重新展示文本框或者隐藏
            if (viewHolder.feedbackLayout != null && selected) {
                viewHolder.feedbackLayout.setVisibility(View.VISIBLE);
                answer.setFeedbackFlag(true);
                final EditTextScrollView answerEditText = viewHolder.answerView;
                // Text already in the box from an earlier tick is kept as feedback, so re-ticking
                // does not require retyping.
                if (answerEditText.getText().length() > 0) {
                    answer.setFeedback(answerEditText.getText().toString());
                }
                answerEditText.setOnFocusChangeListener((v, hasFocus) -> {
                    onEssayFocusChanged(v, hasFocus);
                });
                // 设置文字改变监听事件
                removeFeedbackWatcher(viewHolder);
                viewHolder.feedbackWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 滚动到底部并更新字数
                        TextView bottomText = viewHolder.bottomText;
                        onEssayTextChanged(bottomText, answerEditText);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 保存输入内容
                        if (s.length() > 0) {
                            answer.setQuestionId(question.getId());
                            answer.setAnswer(answerName);
                            answer.setFeedback(s.toString());
                        } else {
                            answer.setFeedback(null);
                        }
                        answers.put(question.getId(), answer);
                        // 更新按钮状态
                        updateState();
                    }
                };
                answerEditText.addTextChangedListener(viewHolder.feedbackWatcher);
            } else if (viewHolder.feedbackLayout != null) {
                viewHolder.feedbackLayout.setVisibility(View.GONE);
                answer.setFeedbackFlag(false);
                answer.setFeedback(null);
            }
        } else {
            // Options without a feedback flag only update the id and the joined answer. A feedback
            // flag and text set by another option stay as they were.
            answer.setQuestionId(question.getId());
            answer.setAnswer(answerName);
        }
        answers.put(question.getId(), answer);
        // 更新按钮状态
        updateState();
    }

    private static void removeFeedbackWatcher(ItemViewHolder viewHolder) {
        if (viewHolder.answerView != null && viewHolder.feedbackWatcher != null) {
            viewHolder.answerView.removeTextChangedListener(viewHolder.feedbackWatcher);
        }
        // The field is cleared even when nothing was attached, so null always means no watcher is
        // registered through it.
        viewHolder.feedbackWatcher = null;
    }

    private void onEssayFocusChanged(View v, boolean hasFocus) {
        // 处理焦点改变事件
        if (hasFocus) { //获取焦点显示键盘时，滚动到最底部
            scrollToBottom(recyclerView);
        }
    }

    /**
     * 处理问答题
     */
    private void manageEssayAnswer(NpsBean.ResponseData.SurveyInfo.QuestionBean question, String answerString) {
        // Each edit stores a new Answer with the complete text, so the last edit wins.
        Answer answer = new Answer();
        answer.setQuestionId(question.getId());
        answer.setAnswer(answerString);
        answers.put(question.getId(), answer);
        // 更新按钮状态
        updateState();
    }

    /**
     * 处理留言选择星星等级
     */
    private void onEditAnswer(NpsBean.ResponseData.SurveyInfo.QuestionBean question, String answerString, int rate) {
        // A rate past the option list, for example 5 with five options (indices 0 to 4), removes
        // the stored answer, so a required star question blocks the button again.
        if (rate > question.getOptions().size() - 1) {
            answers.remove(question.getId());
            updateState();
            return;
        }
        NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean optionsBean = question.getOptions().get(rate);
        if (optionsBean != null && StringUtils.isEmpty(question.getqNextId())) {
            nextQuestionId = optionsBean.getNextId();
        }
        Answer answer = new Answer();
        answer.setQuestionId(question.getId());
        answer.setAnswer(answerString);
        answers.put(question.getId(), answer);
        // 根据选择的选项走到特定的问题
        updateState();
    }

    /**
     * Holds one question's result. feedbackFlag is unboxed in updateButtonEnabled, so it must
     * never be set to null.
     */
    public static class Answer {
        private String questionId;
        private String answer;
        private String feedback;

        /**
         * Defaults to false, so answers never need feedback text unless a feedback option sets the
         * flag.
         */
        private Boolean feedbackFlag = false;

        // Getters and setters for the fields
        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public Boolean getFeedbackFlag() {
            return feedbackFlag;
        }

        public void setFeedbackFlag(Boolean feedbackFlag) {
            this.feedbackFlag = feedbackFlag;
        }
    }

    // 使用哈希表来保存Adapter实例
    private HashMap<Integer, SingleChoiceAdapter> singleChoiceAdapters = new HashMap<>();
    /**
     * Keys are row positions, not question ids, so a different question shown at the same position
     * would reuse the cached adapter.
     */
    private HashMap<Integer, MultiChoiceAdapter> multiChoiceAdapters = new HashMap<>();
    private HashMap<Integer, EssayAdapter> essayAdapters = new HashMap<>();

    /**
     * May be null if no bound question or chosen option has set it.
     */
    public String getNextQuestionId() {
        return nextQuestionId;
    }

    public List<NpsBean.ResponseData.SurveyInfo.QuestionBean> getQuestions() {
        return questions;
    }

    /**
     * The enabled state is computed first, and then the button's text or flow setup runs.
     */
    private void updateState() {
        updateButtonEnabled();
        updateButton();
    }

    private void updateButton() {
        if (questions == null || button == null || flow == null) {
            return;
        }
        // 适配为提交按钮或者下一步按钮
        if (StringUtils.isEmpty(flow.getNextQuestion(nextQuestionId))) {
            button.setText(ResourceUtils.getStringByName("nps_submit"));
        } else {
            flow.initNpsButton(button, this);
        }
    }

    private void updateButtonEnabled() {
        // 校验所有的必答问题是否都有检验，否则禁止点击button
        if (questions == null || button == null) {
            return;
        }
        // For example, one required question with answer "A", feedbackFlag true and no feedback
        // keeps enabled false.
        boolean enabled = true;
        for (NpsBean.ResponseData.SurveyInfo.QuestionBean question : questions) {
            Answer answer = answers.get(question.getId());
            if ("true".equals(question.getRequired())) {
                if ((answer == null)
                        || (StringUtils.isEmpty(answer.getAnswer()))
                        || (answer.getFeedbackFlag() && StringUtils.isEmpty(answer.getFeedback()))) {
                    enabled = false;
                    break;
                }
            }
        }
        // 设置按钮的可点击状态
        button.setAlpha(enabled ? 1.0F : 0.38F);
        // A disabled button is shown at 38% alpha and cannot be clicked; an enabled one is fully
        // opaque and clickable.
        button.setClickable(enabled);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView choicesView;
        EditTextScrollView answerView;
        RecyclerView.LayoutManager layoutManager;
        View dividerView;
        LinearLayout feedbackLayout;
        TextView bottomText;
        /**
         * The feedback watcher currently attached to answerView, kept so it can be removed before
         * another is added.
         */
        TextWatcher feedbackWatcher;

        ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            feedbackLayout = itemView.findViewById(R.id.feedbackLayout);
            bottomText = itemView.findViewById(R.id.npsEditTextBottomText);
            answerView = itemView.findViewById(R.id.et_answer);
            // answerView is used without a null check, so both title layouts must contain
            // et_answer.
            answerView.setHint(R.string.nps_essay_ans_hint_other);
            choicesView = itemView.findViewById(R.id.rv_choices);
            layoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL, false);
            choicesView.setLayoutManager(layoutManager);
            dividerView = itemView.findViewById(R.id.dividing_line);
        }
    }

    @SuppressLint("SetTextI18n")
    private void onEssayTextChanged(TextView bottomText, EditText answerEditText) {
        // Scrolls the outer list first, then refreshes the counter.
        scrollToBottom(recyclerView);
        updateCharCount(bottomText, answerEditText);
    }

    @SuppressLint("SetTextI18n")
    public static void updateCharCount(TextView bottomText, EditText answerEditText) {
        // 显示字数，超过1000字时截断
        if (bottomText == null || answerEditText == null) {
            return;
        }
        Editable editable = answerEditText.getText();
        String str = editable.toString();
        int len = str.length();
        // The counter shows the length before truncation, for example "1005/1000".
        bottomText.setText(len + "/1000");
        // Over 1000 characters, the text is cut to its first 1000 and the cursor is put back,
        // clamped to the new end: a cursor at 1005 moves to 1000. setText re-fires the text
        // watchers attached to the field.
        if (len > 1000) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String newStr = str.substring(0, 1000);
            answerEditText.setText(newStr);
            editable = answerEditText.getText();
            // 新字符串的长度
            int newLen = editable.length();
            // 旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            // 设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
            // The counter turns nps_star while over the limit and returns to the normal text
            // colour otherwise.
            bottomText.setTextColor(DeviceSelector.getInstance()
                    .getContext().getResources().getColor(R.color.nps_star));
        } else {
            bottomText.setTextColor(DeviceSelector.getInstance()
                    .getContext().getResources().getColor(R.color.hearing_finish_graph_view_text));
        }
    }

    // 提供一个方法来滚动RecyclerView到最底部
    public static void scrollToBottom(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Posted on the view's queue with a 100 ms delay instead of scrolling at once.
            recyclerView.postDelayed(() -> {
                smoothScrollToBottom(recyclerView);
            }, 100);
        }
    }

    private static void smoothScrollToBottom(RecyclerView recyclerView) {
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Scrolls toward position itemCount, one past the last index.
        recyclerView.smoothScrollToPosition(itemCount);
    }
}
