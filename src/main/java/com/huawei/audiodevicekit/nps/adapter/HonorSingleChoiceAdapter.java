/*
 * Shows the options of one single-choice question as radio-style rows. The labels and a parallel
 * list of Boolean flags come from the caller. Tapping an unchecked row checks it and clears all
 * others, while tapping the checked row clears every flag. Each tap redraws all rows and tells the
 * OptionSelectedListener the question id, the tapped label (or an empty string when deselected)
 * and whether the row is now selected.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * Honor single choice adapter
 */
public class HonorSingleChoiceAdapter extends RecyclerView.Adapter<HonorSingleChoiceAdapter.ViewHolder> {
    private ArrayList<String> options;
    /**
     * Parallel to options and changed in place; at most one entry is true after any tap.
     */
    private ArrayList<Boolean> selections;
    private OptionSelectedListener listener;
    private String questionId;


    public HonorSingleChoiceAdapter(ArrayList<String> optList, ArrayList<Boolean> selectedIndex, String questionId) {
        this.options = optList;
        this.questionId = questionId;
        this.selections = selectedIndex;
    }

    /**
     * Sets the given index to true if it was false, and every other index to false; if that index
     * was already true, all become false. E.g. with flags [false, true, false], position 0 gives
     * [true, false, false] and position 1 gives [false, false, false].
     */
    public void selectExclusively(int position) {
        for (int i = 0; i < selections.size(); i++) {
            if (i != position || selections.get(i)) {
                selections.set(i, false);
            } else {
                selections.set(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Any missing child view leaves the row unbound.
        if (viewHolder == null || viewHolder.radioButton == null || viewHolder.textView == null || viewHolder.container == null) {
            return;
        }
        // Flags and labels are bound separately, so a shorter list only skips its own part.
        if (selections != null && position < selections.size()) {
            viewHolder.radioButton.setChecked(selections.get(position));
        }
        if (options != null && position < options.size()) {
            viewHolder.textView.setText(options.get(position));
        }
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.container.requestFocus();
                int pos = viewHolder.getAdapterPosition();
                // Taps with a stale position, or before a listener is set, are ignored and change
                // no flag.
                if (pos < 0 || pos >= selections.size() || listener == null) {
                    return;
                }
                if (!selections.get(pos)) { // Select option using mutual exclusion method
                    selectExclusively(pos);
                    LogUtils.logDebug("HonorSingleChoiceAdapter", viewHolder.textView.getText().toString());
                    // Reports the row's label as the answer; the position passed is the one
                    // captured when the row was bound.
                    listener.onOptionSelected(questionId, viewHolder.textView.getText().toString(), position, true);
                } else { // Dis-select option
                    selectExclusively(pos);
                    LogUtils.logDebug("HonorSingleChoiceAdapter", "Cancel chosen");
                    // An empty string signals that the question now has no answer.
                    listener.onOptionSelected(questionId, "", position, false);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.rv_honor_nps_singlechoice, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public void setOptionSelectedListener(OptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OptionSelectedListener {
        /**
         * Optional selected
         *
         * @param questionId question id
         * @param optionSelected option selection
         * @param position position to notice
         * @param isSelected is selected
         */
        void onOptionSelected(String questionId, String optionSelected, int position, boolean isSelected);
    }

    /**
     * View holder definition of single choice
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CheckedTextView radioButton;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_choice_block);
            radioButton = itemView.findViewById(R.id.rb_choice);
            textView = itemView.findViewById(R.id.tv_choice_text);
        }
    }
}
