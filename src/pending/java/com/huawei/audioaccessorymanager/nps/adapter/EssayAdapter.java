/*
 * Renders one free-text answer row for an essay question inside the question list. QuestionAdapter
 * builds it with a one-element list and the outer RecyclerView, then sets a save listener. Each
 * bind wires the answer EditText so that every edit scrolls the outer list, refreshes the
 * character counter through QuestionAdapter.updateCharCount and sends the full text to that
 * listener. Focus changes hide the soft keyboard on blur and jump the outer list to its last row
 * on focus.
 */
package com.huawei.audioaccessorymanager.nps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.commonutils.DensityUtils;
import com.huawei.commonutils.UiStyleUtils;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.dialog.adapter.BaseAdapter;

import java.util.List;

/**
 * nps问答题列表适配器
 *
 */
public class EssayAdapter extends BaseAdapter {
    /**
     * Receives the whole answer text after each edit. afterTextChanged calls it without a null
     * check, so setSaveListener must run before the user can type.
     */
    private SaveEditListener saveListener;
    /**
     * This is the outer question list passed in by QuestionAdapter, not the list this adapter is
     * attached to; both scroll calls use it.
     */
    private RecyclerView recyclerView;
    private Context context;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to createBaseViewHolder so view holders come from BaseAdapter, built with the
        // layout that getLayoutId returns.
        return createBaseViewHolder(parent, viewType);
    }

    EssayAdapter(Context context, List dataList, RecyclerView recyclerView) {
        super(context, dataList);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    protected int getLayoutId() {
        // Checked on every call, so the layout follows the current UI style rather than one fixed
        // at construction.
        if (UiStyleUtils.isHmStyle()) {
            return R.layout.nps_view_rv_nps_essay_hm;
        }
        return R.layout.nps_view_rv_nps_essay;
    }

    @Override
    @NonNull
    public BaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.createBaseViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, Object object) {
        View editText = viewHolder.getView(R.id.et_answer);
        // If the counter TextView is missing, the row gets no hint, focus handling or watcher at
        // all.
        if (!(viewHolder.getView(R.id.npsEditTextBottomText) instanceof TextView)) {
            return;
        }
        final TextView bottomText = ((TextView) viewHolder.getView(R.id.npsEditTextBottomText));
        if (editText instanceof EditText) {
            EditText answerEditText = (EditText) editText;
            if (UiStyleUtils.isHmStyle()) {
                // Only the HM-style layout gets 16dp horizontal and 4dp vertical padding; the
                // other layout keeps its own padding.
                answerEditText.setPadding(DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(4.0F),
                        DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(4.0F));
            }
            answerEditText.setHint(R.string.nps_essay_ans_hint);
            answerEditText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));
            // 设置文字改变监听事件
            Object oldWatcher = answerEditText.getTag(R.id.et_answer);
            if (oldWatcher instanceof TextWatcher) {
                answerEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 滚动到底部、更新字数并保存输入内容
                    QuestionAdapter.scrollToBottom(recyclerView);
                    QuestionAdapter.updateCharCount(bottomText, answerEditText);
                    // Sends the full current text, not just the change, so the listener can
                    // overwrite its stored answer each time.
                    saveListener.saveEdit(s.toString());
                }
            };
            answerEditText.addTextChangedListener(textWatcher);
            answerEditText.setTag(R.id.et_answer, textWatcher);
        }
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        // 处理焦点改变事件
        if (!hasFocus) {
            // Losing focus hides the keyboard for this field's window.
            Object inputMethodService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodService instanceof InputMethodManager) {
                InputMethodManager inputMethodManager = (InputMethodManager) inputMethodService;
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else if (recyclerView != null) { //获取焦点显示键盘时，滚动到最底部
            // Unlike QuestionAdapter.scrollToBottom, this jumps at once, without delay, to the
            // last index of the outer list.
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }

    void setSaveListener(SaveEditListener listener) {
        saveListener = listener;
    }

    public interface SaveEditListener {
        // 输入内容改变后的回调
        void saveEdit(String answer);
    }
}
