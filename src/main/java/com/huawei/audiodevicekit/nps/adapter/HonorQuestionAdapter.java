/*
 * Shows a survey as a vertical list: one row per question, followed by a footer row with a submit
 * view. Each question row gets a numbered title, a coloured asterisk when required, and a nested
 * RecyclerView whose adapter is chosen by question type: single choice, multiple choice or free
 * text. The nested adapters report answers through listeners that store a JsonObject with
 * questionId and answer in a map keyed by question position. Choice taps are also written into the
 * question beans' selected flags, so a rebound row rebuilds its checks from the beans. Footer taps
 * go to the listener set by setFooterOnClick.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.bean.HonorNpsBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Honor question adapter
 */
public class HonorQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list is read, not copied. Option beans inside it are changed in place when choices are
     * tapped.
     */
    private List<HonorNpsBean.SurveyInfo.QuestionBean> questions;
    private View.OnClickListener footerClickListener;

    /**
     * Holds at most one entry per question position; a later answer for the same position replaces
     * the earlier one. getAnswers returns this map itself.
     */
    private Map<Integer, JsonObject> answers; // answers of questions
    /**
     * Taken from the parent in the first onCreateViewHolder call and handed to each essay adapter
     * for scrolling.
     */
    private RecyclerView recyclerView;

    public HonorQuestionAdapter(Context context, List<HonorNpsBean.SurveyInfo.QuestionBean> questions) {
        this.questions = questions;
        this.context = context;
        answers = new HashMap<>();
    }

    /**
     * Clears every selected option of one question; out-of-range positions are ignored.
     */
    private void clearSelections(int questionPos) {
        if (questionPos < 0 || questionPos > questions.size() - 1) {
            return;
        }
        for (HonorNpsBean.SurveyInfo.QuestionBean.OptionsBean option : questions.get(questionPos).getOptions()) {
            if (option.isSelected()) {
                option.setSelected(false);
            }
        }
    }

    /**
     * Builds a fresh list with one flag per option, in option order, so the nested adapter's
     * toggles do not touch the beans directly. A position at or past the end gives an empty list.
     */
    private ArrayList<Boolean> getSelectedFlags(int questionPos) {
        ArrayList<Boolean> selected = new ArrayList<>();

        if (questionPos >= questions.size()) {
            return selected;
        }
        for (HonorNpsBean.SurveyInfo.QuestionBean.OptionsBean option : questions.get(questionPos).getOptions()) {
            if (option.isSelected()) {
                selected.add(true);
            } else {
                selected.add(false);
            }
        }
        return selected;
    }

    /**
     * Each label is the option name, plus a space and the remark when one exists, e.g. name "Good"
     * and remark "(4)" give "Good (4)". The order matches getSelectedFlags.
     */
    private ArrayList<String> getOptionLabels(int questionPos) {
        ArrayList<String> optionLabels = new ArrayList<>();
        if (questionPos >= questions.size()) {
            return optionLabels;
        }
        for (HonorNpsBean.SurveyInfo.QuestionBean.OptionsBean option : questions.get(questionPos).getOptions()) {
            if ((option.getRemark()) == null) {
                optionLabels.add(option.getName());
            } else {
                optionLabels.add(option.getName() + " " + option.getRemark());
            }
        }

        return optionLabels;
    }

    private EssayAdapter createEssayAdapter(int questionPos,
                                            HonorNpsBean.SurveyInfo.QuestionBean question) {
        // The list holds one null entry so the essay adapter has a single row to show.
        ArrayList<Object> dummyEssay = new ArrayList<>();
        dummyEssay.add(null); // Dummy object for constructor
        EssayAdapter essayAdapter = new EssayAdapter(context, dummyEssay, recyclerView);
        // Each text change overwrites this question's answer with the full current text.
        essayAdapter.setAnswerListener(answer -> {
            JsonObject questionObject = new JsonObject();
            questionObject.addProperty("questionId", question.getId());
            questionObject.addProperty("answer", answer);

            answers.put(questionPos, questionObject);
            LogUtils.logDebug("HonorQuestionAdapter", "question" + questionPos + " = " + answers.get(questionPos)
                    .toString());
        });
        return essayAdapter;
    }

    private HonorMultiChoiceAdapter createMultiChoiceAdapter(int questionPos,
                                                             HonorNpsBean.SurveyInfo.QuestionBean question) {
        HonorMultiChoiceAdapter multiChoiceAdapter = new HonorMultiChoiceAdapter(getOptionLabels(questionPos),
            getSelectedFlags(questionPos), question.getId());
        // The stored answer is the nested adapter's joined labels; the tapped option's bean flag
        // is then set to its new state.
        multiChoiceAdapter.setOptionClickListener((qId, selected, optionPos, isSelected) -> {
            JsonObject questionObject = new JsonObject();
            questionObject.addProperty("questionId", qId);
            questionObject.addProperty("answer", selected);

            answers.put(questionPos, questionObject);
            selectOption(questionPos, optionPos, isSelected);
        });

        return multiChoiceAdapter;
    }

    private HonorSingleChoiceAdapter createSingleChoiceAdapter(int questionPos,
                                                               HonorNpsBean.SurveyInfo.QuestionBean question) {
        HonorSingleChoiceAdapter singleChoiceAdapter = new HonorSingleChoiceAdapter(getOptionLabels(questionPos),
            getSelectedFlags(questionPos), question.getId());
        singleChoiceAdapter.setOptionSelectedListener((qId, selected, optionPos, isSelected) -> {
            JsonObject questionObject = new JsonObject();
            questionObject.addProperty("questionId", qId);
            questionObject.addProperty("answer", selected);
            answers.put(questionPos, questionObject);

            // Clearing all flags first keeps at most one option selected in the beans, matching
            // the nested adapter. A deselect leaves them all cleared.
            clearSelections(questionPos);
            selectOption(questionPos, optionPos, isSelected);
        });
        return singleChoiceAdapter;
    }

    /**
     * Writes one option's selected flag only when both indices are in range, then logs the stored
     * answer for the question.
     */
    private void selectOption(int questionPos, int optionPos, boolean isSelected) {
        if (questionPos > -1 && questionPos < questions.size() && optionPos < questions.get(questionPos).getOptions()
                .size() && optionPos > -1) {
            questions.get(questionPos).getOptions().get(optionPos).setSelected(isSelected);
        }
        LogUtils.logDebug("HonorQuestionAdapter", "question" + questionPos + " = " + answers.get(questionPos)
                .toString());
    }

    private void bindFooter(FooterViewHolder footerHolder) {
        if (footerHolder == null) {
            return;
        }
        footerHolder.submitView.setOnClickListener(v -> {
            if (footerClickListener != null) {
                footerClickListener.onClick(v);
            }
        });
    }

    public Map<Integer, JsonObject> getAnswers() {
        return answers;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, e.g. three questions give four rows; a null list gives
        // none.
        return questions == null ? 0 : questions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just after the last question, equal to questions.size(), gets type 1,
        // the footer; all others use the default type.
        if (position + 1 == questions.size() + 1) {
            // footer view type
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            HonorNpsBean.SurveyInfo.QuestionBean question = questions.get(position);
            String questionContent = question.getQuestion();
            // Two spaces and an asterisk are appended, and only the asterisk, at index length plus
            // 2, is coloured. For example, a 7-character question puts it at index 9.
            if ("true".equals(question.getRequired())) {
                int questionContentLen = questionContent.length();
                SpannableString spannableString = new SpannableString(questionContent + "  *");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                                .getColor(R.color.nps_star)), questionContentLen + 2, questionContentLen + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemViewHolder.titleView.setText(spannableString);
            } else {
                itemViewHolder.titleView.setText(questionContent);
            }
            // Numbers start at 1, so position 0 shows "1. ".
            String orderString = position + 1 + ". ";
            itemViewHolder.orderView.setText(orderString);

            // A new nested adapter is built on every bind, starting from the beans' current flags;
            // any other type sets no adapter.
            switch (question.getType()) {
                case "option":
                    HonorSingleChoiceAdapter singleChoiceAdapter = createSingleChoiceAdapter(position, question);
                    itemViewHolder.choicesView.setAdapter(singleChoiceAdapter);
                    break;
                case "multioption":
                    HonorMultiChoiceAdapter multiChoiceAdapter = createMultiChoiceAdapter(position, question);
                    itemViewHolder.choicesView.setAdapter(multiChoiceAdapter);
                    break;
                case "essay":
                    EssayAdapter essayAdapter = createEssayAdapter(position, question);
                    itemViewHolder.choicesView.setAdapter(essayAdapter);
                    break;
                default:
                    break;
            }

            // The last question hides its divider; other rows show it again, since holders are
            // recycled.
            if (position == (questions.size() - 1)) {
                itemViewHolder.hideDividingLine();
            } else {
                itemViewHolder.dividingLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            bindFooter(viewHolder);
        } else {
            // Any other holder type is only logged.
            Object[] args = new Object[0];
            LogUtils.logInfo("HonorQuestionAdapter", "unsupport viewholder type", args);
            CompressLogger.instance().log(3, 7105, "HonorQuestionAdapter", "unsupport viewholder type", args);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remembers the outer RecyclerView once, before any row is bound.
        if (recyclerView == null && parent instanceof RecyclerView) {
            recyclerView = (RecyclerView) parent;
        }

        RecyclerView.ViewHolder holder;
        // Type 1 inflates the footer layout; every other type gets a question row.
        switch (viewType) {
            case 1: // footer view type
                View itemView = LayoutInflater.from(context).inflate(R.layout.rv_honor_item_footer, parent, false);
                holder = new FooterViewHolder(itemView);
                break;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.accessory_view_rv_honor_nps_title, parent, false);
                holder = new ItemViewHolder(view);
                break;
        }
        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView orderView;
        RecyclerView choicesView;
        TextView titleView;
        RecyclerView.LayoutManager layoutManager;
        View dividingLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            dividingLine = itemView.findViewById(R.id.dividing_line);
            orderView = itemView.findViewById(R.id.tv_order);
            choicesView = itemView.findViewById(R.id.rv_choices);
            // Each question row lays its options out vertically.
            layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            choicesView.setLayoutManager(layoutManager);
        }

        public void hideDividingLine() {
            dividingLine.setVisibility(View.GONE);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView submitView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            submitView = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Can be set at any time, since the footer reads it when tapped.
     */
    public void setFooterOnClick(View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }
}
