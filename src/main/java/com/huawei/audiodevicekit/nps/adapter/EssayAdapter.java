/*
 * Renders the free-text answer row of a survey question. It binds an EditText and a
 * character-count label, hides the soft keyboard when the field loses focus, and scrolls the
 * RecyclerView passed in to its last item when the field gains focus. On every edit it reports the
 * whole text to the AnswerListener given through setAnswerListener. That listener is called
 * directly from afterTextChanged, so it has to be set before the user types.
 */
package com.huawei.audiodevicekit.nps.adapter;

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

import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseAdapter;

import java.util.List;

/**
 * The essay adapter
 */
public class EssayAdapter extends BaseAdapter {
    /**
     * Used to look up the input method service and passed to the character-count helper.
     */
    private Context context;
    private AnswerListener answerListener;
    /**
     * May be null; the focus handler then skips scrolling.
     */
    private RecyclerView recyclerView;

    EssayAdapter(Context context, List data, RecyclerView recyclerView) {
        super(context, data);
        this.context = context;
        this.recyclerView = recyclerView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.nps_view_rv_nps_essay_hm;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item) {
        // Both views are checked by type. If either lookup does not match, the row is left
        // unbound, with no hint and no listeners.
        View editView = holder.getView(R.id.et_answer);
        View textCountView = holder.getView(R.id.npsEditTextBottomText);

        if (!(textCountView instanceof TextView)) {
            return;
        }
        TextView finalCountView = (TextView) textCountView;

        if (!(editView instanceof EditText)) {
            return;
        }
        EditText editText = (EditText) editView;
        editText.setHint(R.string.nps_essay_ans_hint);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // Losing focus hides the keyboard for this field's window. Gaining focus jumps to the
            // last item of the RecyclerView, at index item count minus one, e.g. index 4 for five
            // items.
            if (!hasFocus) {
                Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (object instanceof InputMethodManager) {
                    InputMethodManager imm = (InputMethodManager) object;
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else if (recyclerView != null) {
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            // Runs after each edit. It scrolls, refreshes the count label from the field's current
            // text, then hands the full text, not just the change, to the listener.
            @Override
            public void afterTextChanged(Editable editable) {
                // After input text change
                QuestionAdapter.scrollToBottom(recyclerView);
                QuestionAdapter.updateCharCount(context, finalCountView, editText);
                answerListener.onAnswerChanged(editable.toString());
            }
        });
    }

    /**
     * Replaces any earlier listener; only one receives answers.
     */
    void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public interface AnswerListener {
        void onAnswerChanged(String answer);
    }
}
