/*
 * Lists the options of a multiple-choice question with a checkbox per row and an optional cap on
 * how many may be checked. Checked state lives in a Boolean array indexed by row. Each checkbox
 * tap toggles its entry and rebuilds the comma-joined answer, which also recomputes whether more
 * may be checked. It then notifies the MultiChoiceListener and redraws all rows. While the cap is
 * reached, unchecked rows are dimmed and disabled, so only checked rows can change until one is
 * cleared.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseAdapter;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Multi choice adapter
 */
public class MultiChoiceAdapter extends BaseAdapter<String> {
    private MultiChoiceListener listener;
    private Boolean[] selections; // Choice selection record
    /**
     * Integer.MAX_VALUE means no cap; it stays that way when the constructor's string is empty or
     * not a number.
     */
    private int maxSelections = Integer.MAX_VALUE;
    /**
     * Recomputed only in buildSelectedText, so it changes only after a tap.
     */
    private boolean canSelectMore = true;

    public MultiChoiceAdapter(Context context, List<String> dataSource, String maxSelection) {
        super(context, dataSource);
        // One entry per data item, filled with false below so unboxing never meets a null.
        selections = new Boolean[dataSource.size()];
        // E.g. "2" caps the answer at two checked options, while "abc" is logged and leaves the
        // cap unset.
        if (!TextUtils.isEmpty(maxSelection)) {
            try {
                maxSelections = Integer.parseInt(maxSelection);
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logError("MultiChoiceAdapter", "MultiChoiceAdapter NumberFormatException", args);
                CompressLogger.instance()
                        .log(5, 7137, "MultiChoiceAdapter", "MultiChoiceAdapter NumberFormatException", args);
            }
        }

        Arrays.fill(selections, false);
    }

    /**
     * Joins the checked items in row order with commas and counts them. E.g. items A, B, C with A
     * and C checked and a cap of 2 give "A,C" and set canSelectMore to false. With none checked it
     * returns an empty string.
     */
    private String buildSelectedText() {
        int counter = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selections.length; i++) {
            if (selections[i]) {
                counter++;
                sb.append(items.get(i));
                sb.append(",");
            }
        }
        canSelectMore = counter < maxSelections;
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return "";
        }
    }

    private void toggleSelection(int position) {
        selections[position] = !selections[position];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nps_view_rv_nps_multichoice_hm;
    }

    /**
     * Left empty; all row binding happens in onBindViewHolder after the base binding.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, String item) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View divideLine = holder.getView(R.id.dividing_line);
        View topSpace = holder.getView(R.id.nps_multi_choice_top_space);
        View bottomSpace = holder.getView(R.id.nps_multi_choice_bottom_space);
        // The last row hides its divider and shows the bottom spacer; only the first row shows the
        // top spacer.
        if (position == items.size() - 1) {
            divideLine.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            divideLine.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.GONE);
        }

        if (position == 0) {
            topSpace.setVisibility(View.VISIBLE);
        } else {
            topSpace.setVisibility(View.GONE);
        }
        View view = holder.getView(R.id.ll_choice_block);
        View textView = holder.getView(R.id.tv_choice_text);
        if (!(view instanceof RelativeLayout) || !(textView instanceof TextView)) {
            return;
        }

        TextView choiceText = (TextView) textView;
        choiceText.setText(items.get(position));
        final int pos = holder.getAdapterPosition();
        View textCheck = holder.getView(R.id.cb_choice);
        CheckBox checkBox = (CheckBox) textCheck;
        checkBox.setChecked(selections[position]);
        RelativeLayout layout = (RelativeLayout) view;
        // At the cap, checked rows stay fully opaque and enabled so they can be cleared, while the
        // others are dimmed to 40% and disabled.
        if (!canSelectMore) {
            layout.setAlpha(selections[position] ? 1.0f : 0.4f);
            checkBox.setEnabled(selections[position]);
        } else {
            layout.setAlpha(1.0f);
            checkBox.setEnabled(true);
        }
        checkBox.setOnClickListener(v -> {
            // Ignores taps with an out-of-range position, and taps on an unchecked row while the
            // cap is reached.
            if (pos < 0 || pos > selections.length - 1 || !(canSelectMore || selections[position])) {
                return;
            }
            layout.requestFocus();
            toggleSelection(pos);
            String selected = buildSelectedText();
            if (listener != null) {
                listener.onChoiceChanged(selected, pos, selections[pos]);
            }
            // A full redraw is needed so every row picks up the new canSelectMore state.
            notifyDataSetChanged();
        });
    }

    void setMultiChoiceListener(MultiChoiceListener listener) {
        this.listener = listener;
    }

    public interface MultiChoiceListener {
        /**
         * handles when choices change
         *
         * @param selected selected text
         * @param pos position to notice
         * @param isSelected is selected
         */
        void onChoiceChanged(String selected, int pos, boolean isSelected);
    }
}
