/*
 * Shows the options of one multiple-choice question as checkable rows. The option labels and a
 * parallel list of Boolean flags come from the caller. A tap on a row flips that row's flag in
 * place and redraws all rows. It then reports to the OptionClickListener the question id, the
 * labels of all checked options and the tapped row's new state.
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

import java.util.ArrayList;

/**
 * Honor multichoice adapter
 */
public class HonorMultiChoiceAdapter extends RecyclerView.Adapter<HonorMultiChoiceAdapter.ViewHolder> {
    private ArrayList<String> options;
    /**
     * Same length and order as options. Index i holds whether option i is checked, and the list is
     * changed in place.
     */
    private ArrayList<Boolean> selections;
    private String questionId;
    private OptionClickListener listener;


    public HonorMultiChoiceAdapter(ArrayList<String> optList, ArrayList<Boolean> selectedIndex, String questionId) {
        this.options = optList;
        this.questionId = questionId;
        this.selections = selectedIndex;
    }

    /**
     * Walks the flags in order and appends each checked label with no separator, e.g. labels A, B,
     * C with B and C checked give "BC". With nothing checked it returns an empty string.
     */
    public String getSelectedOptions() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i)) {
                sb.append(options.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Flips one flag and redraws every row so the checked marks match the flags.
     */
    public void toggleSelection(int position) {
        if (!selections.get(position)) {
            selections.set(position, true);
        } else {
            selections.set(position, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows outside the label list are left unbound.
        if (options != null && options.size() > position && position >= 0) {
            holder.checkBox.setChecked(selections.get(position));
            holder.textView.setText(options.get(position));
            holder.container.setOnClickListener(v -> {
                holder.container.requestFocus();
                // The index read at tap time, not the bind-time position, drives the toggle and
                // the flag lookup. The listener is only called when that index falls inside the
                // flag list.
                int index = holder.getAdapterPosition();
                toggleSelection(index);
                String selected = getSelectedOptions();
                if (index > -1 && index < selections.size()) {
                    listener.onOptionClicked(questionId, selected, position, selections.get(index));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.accessory_view_rv_honor_nps_multichoice, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per label; a null label list gives no rows.
        return options == null ? 0 : options.size();
    }

    public void setOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public interface OptionClickListener {
        /**
         * Option click
         *
         * @param questionId question id
         * @param selectedOption option selection
         * @param optionPosition option position
         * @param isSelected is selected
         */
        void onOptionClicked(String questionId, String selectedOption, int optionPosition, boolean isSelected);
    }

    /**
     * View holder definition of multichoice
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkBox;
        LinearLayout container;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_choice);
            container = itemView.findViewById(R.id.ll_choice_block);
            textView = itemView.findViewById(R.id.tv_choice_text);
        }
    }
}
