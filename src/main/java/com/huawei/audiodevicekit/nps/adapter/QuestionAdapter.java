/*
 * Displays a survey's questions as cards, each with a title, a nested choice list and a feedback
 * box, and keeps each question's latest answer in a map keyed by question id. onBindViewHolder
 * restores saved feedback, marks required titles and hands the card to a binder for its type. That
 * binder's adapter callbacks and text watchers write answers and feedback into the map. Answer
 * changes then call refreshState, which enables the submit button only when required questions
 * have non-empty answers and lets the flow controller decide whether it leads to another question.
 * collectAnswers turns the map into one JSON string per question.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.bean.NpsBean.ResponseData.SurveyInfo.QuestionBean;
import com.huawei.audiodevicekit.nps.bean.NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean;
import com.huawei.audiodevicekit.nps.flow.AccessoryNpsProcess;
import com.huawei.audiodevicekit.uikit.widget.EditTextScrollView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问题列表的适配器 用来展示问题列表
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "QuestionAdapter";

    /**
     * Questions and options mark their required and feedback flags with the string "true";
     * comparisons call FLAG_TRUE.equals, so a null flag counts as false.
     */
    private static final String FLAG_TRUE = "true";

    /**
     * Feedback longer than this is cut back to this many characters by updateCharCount;
     * EDIT_MAX_NUM_LIMIT is the matching suffix shown after the live count.
     */
    private static final int EDIT_MAX_NUM = 1000;

    private static final String EDIT_MAX_NUM_LIMIT = "/1000";

    /**
     * onCreateViewHolder ignores the view type and inflates the same question card for every type.
     */
    private static final int ITEM_FOOTER = 1;

    /**
     * Property names of the JSON object that collectAnswers builds for each answer.
     */
    private static final String KEY_QUESTION_ID = "questionId";

    private static final String KEY_ANSWER = "answer";

    private static final String KEY_FEEDBACK = "feedback_and_suggestions";

    /**
     * Values of QuestionBean.getType() that select a binder in onBindViewHolder; any other type
     * gets no choice adapter from this class.
     */
    private static final String QUESTION_OPTION = "option";

    private static final String QUESTION_MULTI_OPTION = "multioption";

    private static final String QUESTION_ESSAY = "essay";

    private static final String QUESTION_STAR = "star";

    /**
     * Latest answer per question id. Binders and text watchers put entries here, and star ratings
     * with no matching option remove them. Both the submit-button check and collectAnswers read
     * it.
     */
    private Map<String, SurveyAnswer> answers;

    private Context context;

    private List<QuestionBean> questions;

    /**
     * Button whose alpha, clickability and text refreshState updates; when it is null those
     * updates are skipped.
     */
    private HwButton submitButton;

    /**
     * Sub-adapters for choice, multi-choice and essay questions are cached by item position, so a
     * rebind reuses the adapter holding the earlier selection or text; the cache is only valid
     * while each position keeps the same question.
     */
    private HashMap<Integer, SingleChoiceAdapter> singleChoiceAdapters = new HashMap<>();

    private HashMap<Integer, MultiChoiceAdapter> multiChoiceAdapters = new HashMap<>();

    private HashMap<Integer, EssayAdapter> essayAdapters = new HashMap<>();

    /**
     * Looks up from nextQuestionId whether another question follows and configures the button for
     * it; when null, the next-button step is skipped.
     */
    private AccessoryNpsProcess flowController;

    /**
     * Id handed to the flow controller. It holds the fixed next id of the question bound most
     * recently, or the next id of the option last picked on a question that has no fixed one.
     */
    private String nextQuestionId;

    /**
     * Set once an option listener has chosen nextQuestionId; later binds then keep that choice.
     */
    private boolean nextQuestionChosen;

    /**
     * Parent list captured in onCreateViewHolder; used for delayed scrolling and passed to essay
     * adapters.
     */
    private RecyclerView recyclerView;

    /**
     * The question list is kept by reference, not copied; submitButton and flowController may be
     * null.
     */
    public QuestionAdapter(Context context, List<QuestionBean> questions, AccessoryNpsProcess flowController,
        HwButton submitButton) {
        super();
        this.questions = questions;
        this.context = context;
        this.answers = new HashMap<>();
        this.flowController = flowController;
        this.submitButton = submitButton;
    }

    /**
     * Gives an essay question a one-item list holding null and records an empty answer for it.
     * That answer replaces any answer stored earlier for the same id, so a required essay blocks
     * submission until the adapter's listener reports text.
     */
    private void bindEssayAnswer(ItemViewHolder holder, int position, QuestionBean questionData) {
        ArrayList<String> list = new ArrayList<>();
        list.add(null);

        EssayAdapter adapter = essayAdapters.get(position);
        if (adapter == null) {
            adapter = new EssayAdapter(context, list, recyclerView);
            essayAdapters.put(position, adapter);
        }

        SurveyAnswer defaultAnswer = new SurveyAnswer();
        defaultAnswer.setQuestionId(questionData.getId());
        defaultAnswer.setAnswer("");
        answers.put(questionData.getId(), defaultAnswer);

        // Each callback stores a new SurveyAnswer without feedback and re-evaluates the button.
        adapter.setAnswerListener(answer -> {
            SurveyAnswer survey = new SurveyAnswer();
            survey.setQuestionId(questionData.getId());
            survey.setAnswer(answer);
            answers.put(questionData.getId(), survey);
            refreshState();
        });

        holder.choiceList.setAdapter(adapter);
    }

    /**
     * One SurveyAnswer is created per bind and reused by every toggle. Its answer is therefore the
     * name of the option toggled last, whether it was selected or deselected, and typed feedback
     * stays on the same object.
     */
    private void bindMultiChoiceQuestion(ItemViewHolder holder, int position, QuestionBean questionData) {
        if (questionData == null) {
            return;
        }
        MultiChoiceAdapter adapter = multiChoiceAdapters.get(position);
        if (adapter == null) {
            ArrayList<String> optionNames = buildOptionLabels(position);
            adapter = new MultiChoiceAdapter(context, optionNames, questionData.getMaxAnswer());
            multiChoiceAdapters.put(position, adapter);
        }

        SurveyAnswer answer = new SurveyAnswer();
        adapter.setMultiChoiceListener((optionName, selectIndex, selectStatus) -> {
            // Indices past the end of the option list are ignored without storing anything.
            if (selectIndex > questionData.getOptions().size() - 1) {
                return;
            }
            answer.setQuestionId(questionData.getId());
            answer.setAnswer(optionName);

            OptionsBean choice = questionData.getOptions().get(selectIndex);
            // Only a question without a fixed next id lets an option choose the branch.
            if (choice != null && TextUtils.isEmpty(questionData.getqNextId())) {
                nextQuestionId = choice.getNextId();
                nextQuestionChosen = true;
            }

            if (choice != null && FLAG_TRUE.equals(choice.getFeedbackFlag())) {
                // Selecting a feedback-flagged option opens the feedback box, copies any text
                // already there into the answer and swaps in a watcher that keeps the feedback
                // current. Deselecting that option hides the box and drops the feedback.
                if (holder.feedbackLayout != null && selectStatus) {
                    holder.feedbackLayout.setVisibility(View.VISIBLE);
                    answer.setFeedbackShown(true);
                    EditText answerEdit = holder.answerEdit;
                    if (answerEdit.getText().length() > 0) {
                        answer.setFeedback(answerEdit.getText().toString());
                    }

                    attachFeedbackWatcher(holder, answer, answerEdit, optionName, questionData);
                } else if (holder.feedbackLayout != null) {
                    holder.feedbackLayout.setVisibility(View.GONE);
                    answer.setFeedbackShown(false);
                    answer.setFeedback(null);
                } else {
                    Object[] logArgs = new Object[0];
                    LogUtils.logInfo(TAG, "holder.feedbackLayout == null", logArgs);
                    CompressLogger.instance().log(3, 7150, TAG, "holder.feedbackLayout == null", logArgs);
                }
            } else {
                answer.setQuestionId(questionData.getId());
                answer.setAnswer(optionName);
            }
            answers.put(questionData.getId(), answer);
            refreshState();
        });
        holder.choiceList.setAdapter(adapter);
    }

    /**
     * Each pick builds a fresh SurveyAnswer. Deselecting sends an empty option name, which hides
     * the feedback box and stores an answer of "". For example, tapping the already selected
     * option of a required question leaves answer "" and greys out the submit button again.
     */
    private void bindSelectedChoiceQuestion(ItemViewHolder holder, int position, QuestionBean questionData) {
        SingleChoiceAdapter adapter = singleChoiceAdapters.get(position);
        if (adapter == null) {
            ArrayList<String> optionNames = buildOptionLabels(position);
            adapter = new SingleChoiceAdapter(context, optionNames);
            singleChoiceAdapters.put(position, adapter);
        }
        adapter.setChoiceListener((optionName, selectIndex) -> {
            SurveyAnswer answer = new SurveyAnswer();
            answer.setQuestionId(questionData.getId());
            answer.setAnswer(optionName);

            // When the question has no options list, the answer is stored without index checks,
            // feedback handling or branch choice.
            if (questionData.getOptions() != null) {
                if (selectIndex < 0 || selectIndex > questionData.getOptions().size() - 1) {
                    return;
                }

                OptionsBean choice = questionData.getOptions().get(selectIndex);
                if (choice != null && TextUtils.isEmpty(questionData.getqNextId())) {
                    nextQuestionId = choice.getNextId();
                    nextQuestionChosen = true;
                }

                // Feedback is shown only for a selected, feedback-flagged option; in every other
                // case hideFeedback also clears the answer's feedback.
                if (choice != null && FLAG_TRUE.equals(choice.getFeedbackFlag())
                        && holder.feedbackLayout != null && !TextUtils.isEmpty(optionName)) {
                    holder.feedbackLayout.setVisibility(View.VISIBLE);

                    bindFeedbackInput(holder, questionData, answer, holder.answerEdit);
                } else {
                    hideFeedback(holder, answer);
                }
            }

            answers.put(questionData.getId(), answer);

            refreshState();
        });

        holder.choiceList.setAdapter(adapter);
    }

    /**
     * Builds a new one-row StarAdapter on every bind, unlike the cached choice adapters. The
     * adapter reports the option index matching the rating; an index past the options means no
     * matching option, so the question's answer is removed.
     */
    private void bindStarChoiceQuestion(ItemViewHolder holder, QuestionBean questionData) {
        List<String> questionNames = new ArrayList<>();
        questionNames.add(null);

        StarAdapter adapter = new StarAdapter(context, questionNames, questionData);
        adapter.setStarListener((star, selectIndex) -> {
            if (selectIndex > questionData.getOptions().size() - 1) {
                answers.remove(questionData.getId());
                refreshState();
                return;
            }

            OptionsBean choice = questionData.getOptions().get(selectIndex);

            if (choice != null && TextUtils.isEmpty(questionData.getqNextId())) {
                nextQuestionId = choice.getNextId();
                nextQuestionChosen = true;
            }
            SurveyAnswer answer = new SurveyAnswer();
            answer.setQuestionId(questionData.getId());
            // The answer is the star text from StarAdapter, e.g. "4星" for four stars.
            answer.setAnswer(star);
            answers.put(questionData.getId(), answer);
            refreshState();
        });
        holder.choiceList.setAdapter(adapter);
    }

    /**
     * Does nothing when the edit text is null. Otherwise focusing the box scrolls the list down,
     * and the watcher from createFeedbackWatcher writes every edit into the given answer.
     */
    private void bindFeedbackInput(ItemViewHolder holder, QuestionBean questionData, SurveyAnswer answer, EditText answerEdit) {
        if (answerEdit != null) {
            answerEdit.setOnFocusChangeListener(((v, hasFocus) -> {
                if (hasFocus) {
                    scrollToBottom(recyclerView);
                }
            }));
            replaceFeedbackWatcher(holder, createFeedbackWatcher(holder, answer, questionData));
        }
    }

    /**
     * Builds display labels for the question at position, appending the option's remark after a
     * space when it is not null: name "Good" with remark "Likely" becomes "Good Likely". An
     * out-of-range position yields an empty list.
     */
    private ArrayList<String> buildOptionLabels(int position) {
        ArrayList<String> optionNames = new ArrayList<>();
        if (position >= questions.size() || position < 0) {
            return optionNames;
        }
        List<OptionsBean> options = questions.get(position).getOptions();
        for (OptionsBean option : options) {
            if (option.getRemark() == null) {
                optionNames.add(option.getName());
            } else {
                optionNames.add(option.getName() + " " + option.getRemark());
            }
        }
        return optionNames;
    }

    /**
     * Keeps at most one feedback watcher per holder by removing the previous one before adding the
     * new one. A recycled holder reuses its EditText for other questions, and a stale watcher
     * would write into the earlier question's answer. Passing null only removes.
     */
    private static void replaceFeedbackWatcher(ItemViewHolder holder, TextWatcher watcher) {
        if (holder.feedbackWatcher != null) {
            holder.answerEdit.removeTextChangedListener(holder.feedbackWatcher);
        }
        holder.feedbackWatcher = watcher;
        if (watcher != null) {
            holder.answerEdit.addTextChangedListener(watcher);
        }
    }

    /**
     * Every change refreshes the counter. afterTextChanged stores the full text as feedback,
     * including an empty string, and puts the answer under the question id again.
     */
    private TextWatcher createFeedbackWatcher(ItemViewHolder holder, SurveyAnswer answer, QuestionBean questionData) {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                TextView bottomHintView = holder.bottomHintView;
                EditText answerEdit = holder.answerEdit;
                refreshTextCounter(bottomHintView, answerEdit);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                answer.setFeedback(editable.toString());
                answers.put(questionData.getId(), answer);
                refreshState();
            }
        };
    }

    /**
     * Runs on every text change: schedules a scroll to the bottom, then updates the counter and
     * truncation.
     */
    @SuppressLint("SetTextI18n")
    private void refreshTextCounter(TextView bottomHintView, EditText answerEdit) {
        scrollToBottom(recyclerView);
        updateCharCount(context, bottomHintView, answerEdit);
    }

    /**
     * Waits 100 ms on the list's message queue, then smooth-scrolls to the position equal to the
     * adapter's item count; the list must have an adapter by then.
     */
    public static void scrollToBottom(RecyclerView recyclerView) {
        recyclerView.postDelayed(() -> recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount()),
            100);
    }

    /**
     * Without a feedback layout the answer is left unchanged.
     */
    private void hideFeedback(ItemViewHolder holder, SurveyAnswer answer) {
        if (holder.feedbackLayout != null) {
            holder.feedbackLayout.setVisibility(View.GONE);
            answer.setFeedback(null);
        }
    }

    /**
     * 显示已输入字数，超过上限时截断输入
     */
    public static void updateCharCount(Context context, TextView bottomHintView, EditText answerEdit) {
        // Example: a paste that brings the box to 1005 characters with the cursor at the end first
        // shows "1005/1000". The text is then cut to its first 1000 characters, the cursor is
        // clamped to 1000 and the counter takes the star color.
        Editable editable = answerEdit.getText();
        int charCount = editable.toString().length();
        bottomHintView.setText(charCount + EDIT_MAX_NUM_LIMIT);
        bottomHintView.setTextColor(context.getResources().getColor(R.color.emui_text_disabled));

        if (charCount > EDIT_MAX_NUM) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String text = editable.toString();
            String newStr = text.substring(0, EDIT_MAX_NUM);
            // setText fires any attached watcher, which re-enters this method with 1000
            // characters. That pass rewrites the counter to "1000/1000" and does not truncate, so
            // the recursion stops there and the star color set below wins.
            answerEdit.setText(newStr);
            editable = answerEdit.getText();

            int newLen = editable.length();
            // Selection.setSelection needs an offset inside the shortened text.
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
            bottomHintView.setTextColor(context.getResources().getColor(R.color.nps_star));
        }
    }

    /**
     * Watcher variant used by multi-choice questions. When text is present it fills in the
     * question id and option name; when the box is emptied it sets feedback back to null, so
     * collectAnswers then omits the feedback key.
     */
    private void attachFeedbackWatcher(ItemViewHolder holder, SurveyAnswer answer, EditText answerEdit, String optionName,
        QuestionBean questionData) {
        answerEdit.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                scrollToBottom(recyclerView);
            }
        }));
        replaceFeedbackWatcher(holder, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                TextView bottomHintView = holder.bottomHintView;
                refreshTextCounter(bottomHintView, answerEdit);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    answer.setQuestionId(questionData.getId());
                    answer.setAnswer(optionName);
                    answer.setFeedback(editable.toString());
                } else {
                    answer.setFeedback(null);
                }
                answers.put(questionData.getId(), answer);
                refreshState();
            }
        });
    }

    /**
     * Submit is enabled only if every question whose required flag is "true" has a non-empty
     * answer; feedback is not checked. A disabled button is drawn at 38% opacity and made
     * unclickable.
     */
    private void updateSubmitEnabled() {
        if (questions == null || submitButton == null) {
            return;
        }
        boolean enable = true;
        for (QuestionBean question : questions) {
            SurveyAnswer answer = answers.get(question.getId());
            if (FLAG_TRUE.equals(question.getRequired()) && (answer == null || TextUtils.isEmpty(answer.getAnswer()))) {
                enable = false;
                break;
            }
        }
        submitButton.setAlpha(enable ? 1 : 0.38f);
        submitButton.setClickable(enable);
    }

    /**
     * An empty lookup result means no question follows, so the button reads as submit; otherwise
     * the flow controller sets the button up and receives this adapter.
     */
    private void updateNextButton() {
        if (questions == null || submitButton == null || flowController == null) {
            return;
        }
        if (TextUtils.isEmpty(flowController.getNextQuestion(nextQuestionId))) {
            submitButton.setText(R.string.accessory_nps_submit);
        } else {
            flowController.initNpsButton(submitButton, this);
        }
    }

    /**
     * Binders and watchers call this after each change to the answers map, so the button always
     * matches the current answers.
     */
    private void refreshState() {
        updateSubmitEnabled();
        updateNextButton();
    }

    /**
     * A null question list shows no cards.
     */
    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == questions.size() ? ITEM_FOOTER : super.getItemViewType(position);
    }

    /**
     * 收集所有问卷答案
     *
     * @return 问题的所有答案
     */
    public Map<String, String> collectAnswers() {
        // Produces one entry per stored answer, keyed by question id. Each value is a compact JSON
        // object such as {"questionId":"q1","answer":"4星"}, with feedback_and_suggestions added
        // when feedback is not null. Unanswered questions are absent.
        Map<String, String> result = new HashMap<>(16);
        for (String key : answers.keySet()) {
            SurveyAnswer answer = answers.get(key);
            if (answer != null) {
                JsonObject object = new JsonObject();
                object.addProperty(KEY_QUESTION_ID, answer.getQuestionId());
                object.addProperty(KEY_ANSWER, answer.getAnswer());
                if (answer.getFeedback() != null) {
                    object.addProperty(KEY_FEEDBACK, answer.getFeedback());
                }
                result.put(key, object.toString());
            }
        }
        return result;
    }

    public String getNextQuestionId() {
        return nextQuestionId;
    }

    /**
     * Returns the same list the adapter displays.
     */
    public List<QuestionBean> getQuestions() {
        return questions;
    }

    /**
     * The holder's old watcher is detached first, so that resetting the text below cannot write
     * into the previous question's answer. This question's saved feedback and counter are then
     * restored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        if (position < 0 || position > questions.size() - 1) {
            return;
        }
        QuestionBean questionData = questions.get(position);
        String nameData = questionData.getQuestion();

        replaceFeedbackWatcher(itemHolder, null);
        SurveyAnswer savedAnswer = answers.get(questionData.getId());
        String savedFeedback = savedAnswer == null ? null : savedAnswer.getFeedback();
        itemHolder.answerEdit.setText(savedFeedback == null ? "" : savedFeedback);
        updateCharCount(context, itemHolder.bottomHintView, itemHolder.answerEdit);
        if (itemHolder.feedbackLayout != null) {
            // The feedback box is visible exactly when the stored answer has non-null feedback.
            // Restored feedback gets a fresh watcher through bindFeedbackInput, for multi-choice
            // questions too.
            itemHolder.feedbackLayout.setVisibility(savedFeedback == null ? View.GONE : View.VISIBLE);
            if (savedFeedback != null) {
                bindFeedbackInput(itemHolder, questionData, savedAnswer, itemHolder.answerEdit);
            }
        }

        if (FLAG_TRUE.equals(questionData.getRequired())) {
            // Required titles get " *" appended, with only the asterisk colored: for "Rate us"
            // (length 7) the text is "Rate us *" and the span covers index 8 to 9.
            int index = nameData.length();
            SpannableString ss = new SpannableString(nameData + " *");
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.nps_star)), index + 1, index + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemHolder.titleView.setText(ss);
        } else {
            itemHolder.titleView.setText(nameData);
        }
        // Each bind sets nextQuestionId to this question's fixed next id until an option listener
        // has chosen one, so a chosen next id is kept on rebind.
        if (!nextQuestionChosen) {
            nextQuestionId = questionData.getqNextId();
        }
        String questionType = questionData.getType();
        switch (questionType) {
            case QUESTION_OPTION:
                bindSelectedChoiceQuestion(itemHolder, position, questionData);
                break;
            case QUESTION_MULTI_OPTION:
                bindMultiChoiceQuestion(itemHolder, position, questionData);
                break;
            case QUESTION_ESSAY:
                bindEssayAnswer(itemHolder, position, questionData);
                break;
            case QUESTION_STAR:
                bindStarChoiceQuestion(itemHolder, questionData);
                break;
            default:
                break;
        }
        // Re-evaluates the button after binding, since the essay binder may have just stored an
        // empty answer.
        refreshState();
    }

    /**
     * Captures the parent RecyclerView on the first call; scrollToBottom and EssayAdapter rely on
     * it, and any bind follows at least one create. Click animation is turned off on both cards.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (recyclerView == null && viewGroup instanceof RecyclerView) {
            recyclerView = (RecyclerView) viewGroup;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nps_view_rv_nps_title_hm, viewGroup, false);
        HwAdvancedCardView cardView = view.findViewById(R.id.hwAdvancedCardView);
        HwAdvancedCardView cardViewSuggestions = view.findViewById(R.id.hwAdvancedCardViewSuggestions);
        cardView.setClickAnimationEnable(false);
        cardViewSuggestions.setClickAnimationEnable(false);
        return new ItemViewHolder(view);
    }

    /**
     * 答案对象
     */
    public static class SurveyAnswer {
        /**
         * answer holds an option name, star text or essay text. feedback is null when no feedback
         * applies, and collectAnswers then leaves out the feedback key.
         */
        private String answer;

        private String feedback;

        private String questionId;

        public String getAnswer() {
            return answer;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setFeedbackShown(Boolean isShown) {

        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    /**
     * 问题列表item 的 Holder
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView bottomHintView;

        /**
         * Watcher currently attached to answerEdit, tracked so replaceFeedbackWatcher can remove
         * it before the next one is added.
         */
        TextWatcher feedbackWatcher;

        EditTextScrollView answerEdit;

        RecyclerView.LayoutManager layoutManager;

        /**
         * Nested list that receives the per-type choice adapter; it gets a vertical
         * LinearLayoutManager once per holder.
         */
        RecyclerView choiceList;

        LinearLayout feedbackLayout;

        TextView titleView;

        /**
         * Looks up the card's views once per holder; answerEdit has to exist in the layout,
         * because its hint is set here.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            feedbackLayout = itemView.findViewById(R.id.feedbackLayout);
            bottomHintView = itemView.findViewById(R.id.npsEditTextBottomText);
            answerEdit = itemView.findViewById(R.id.et_answer);
            answerEdit.setHint(R.string.accessory_nps_essay_ans_hint);
            choiceList = itemView.findViewById(R.id.rv_choices);
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            choiceList.setLayoutManager(layoutManager);
            itemView.findViewById(R.id.dividing_line); // 查找结果未使用
        }
    }
}
