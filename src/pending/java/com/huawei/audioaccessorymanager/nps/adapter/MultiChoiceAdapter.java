/*
 * Shows the options of one multi-choice question as checkable rows and tracks which ones are
 * ticked. A Boolean array parallel to the option list holds the selection, and each bind copies it
 * into the row's checkbox. A click on a checkbox toggles its entry, rebinds every row, and reports
 * three things to the SaveOptionsListener set by QuestionAdapter: the comma-joined labels of all
 * ticked options, the clicked index and its new state. The array lives in this adapter, so
 * QuestionAdapter caches one instance per question position to keep ticks across rebinding.
 */
package com.huawei.audioaccessorymanager.nps.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.commonutils.UiStyleUtils;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.BaseCheckBox;
import com.huawei.uilib.widget.dialog.adapter.BaseAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * nps多选题的选项列表适配器
 *
 */
public class MultiChoiceAdapter extends BaseAdapter {
    /**
     * Holds one flag per option, indexed like dataList and sized once in the constructor. Options
     * added to dataList later have no slot.
     */
    private Boolean[] selected;
    private SaveOptionsListener saveListener;

    @Override
    protected void bindItem(BaseViewHolder viewHolder, Object object) {
        bindItemText(viewHolder, (String) object);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Routes RecyclerView's bind straight into onBindBaseViewHolder, where all row setup
        // happens.
        onBindBaseViewHolder((BaseViewHolder) viewHolder, position);
    }

    public MultiChoiceAdapter(Context context, List dataList) {
        super(context, dataList);
        selected = new Boolean[dataList.size()];
        // Starts with every option unticked. The array holds boxed Booleans, so without this fill
        // each entry would be null and unboxing it during bind would throw.
        Arrays.fill(selected, false);
    }

    /**
     * 绑定选项item文字
     * @param viewHolder viewHolder
     * @param text text
     */
    protected void bindItemText(BaseViewHolder viewHolder, String text) {
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        super.onBindBaseViewHolder(viewHolder, position);
        // Rows whose layout lacks the block or the text view are left unbound.
        if (!(viewHolder.getView(R.id.ll_choice_block) instanceof RelativeLayout)) {
            return;
        }
        if (!(viewHolder.getView(R.id.tv_choice_text) instanceof TextView)) {
            return;
        }
        TextView choiceTextView = (TextView) viewHolder.getView(R.id.tv_choice_text);
        choiceTextView.setText(dataList.get(position));
        // Captured at bind time and used later by the click handler. It can be
        // RecyclerView.NO_POSITION (-1), which onChoiceClicked rejects.
        int currentPosition = viewHolder.getAdapterPosition();
        View checkboxChoice = viewHolder.getView(R.id.cb_choice);
        // Non-HM layouts cast the checkbox view to CheckedTextView directly, so that layout must
        // hold one under cb_choice. HM layouts are checked for BaseCheckBox first.
        if (!UiStyleUtils.isHmStyle()) {
            CheckedTextView checkedTextView = (CheckedTextView) checkboxChoice;
            checkedTextView.setChecked(selected[position]);
        } else {
            if (checkboxChoice instanceof BaseCheckBox) {
                BaseCheckBox baseCheckBox = (BaseCheckBox) checkboxChoice;
                baseCheckBox.setChecked(selected[position]);
            }
        }
        View dividingLine = viewHolder.getView(R.id.dividing_line);
        // Hides the divider under the last option only; for example, with three options only
        // position 2 has none.
        if (position == dataList.size() - 1) {
            dividingLine.setVisibility(View.GONE);
        } else {
            dividingLine.setVisibility(View.VISIBLE);
        }
        RelativeLayout optionsLayout = (RelativeLayout) viewHolder.getView(R.id.ll_choice_block);
        // Only the checkbox view reacts to clicks, not the whole row.
        checkboxChoice.setOnClickListener(v -> onChoiceClicked(currentPosition, optionsLayout, v));
    }

    private void onChoiceClicked(int currentPosition, RelativeLayout optionsLayout, View v) {
        if (currentPosition < 0 || currentPosition > selected.length - 1) {
            return;
        }
        // Moves focus onto the option row, away from any text field that held it.
        optionsLayout.requestFocus();
        // 点击选项框后的操作，例如更新数据源等
        toggleChoice(currentPosition);

        // Built after the toggle, so the string already includes or drops the clicked option.
        String answer = joinSelectedOptions();
        // The listener is optional here, unlike in EssayAdapter. The third argument is the state
        // after toggling.
        if (saveListener != null) saveListener.saveOptions(answer, currentPosition, selected[currentPosition]);
    }

    @Override
    protected int getLayoutId() {
        // 根据不同情况返回不同的布局文件ID
        if (UiStyleUtils.isHmStyle()) {
            return R.layout.nps_view_rv_nps_multichoice_hm;
        } else {
            return R.layout.nps_view_rv_nps_multichoice;
        }
    }

    void setSaveListener(SaveOptionsListener listener) {
        this.saveListener = listener;
    }

    private void toggleChoice(int position) {
        // 根据点击的选项框位置来更新数据源等
        selected[position] = !selected[position];
        // Rebinds all rows, not just the clicked one, so every checkbox is reset from the array.
        notifyDataSetChanged();
    }

    // 获取选择的选项用","拼接
    private String joinSelectedOptions() {
        // Labels are joined in option order, not click order. With options A, B, C and A and C
        // ticked, the result is "A,C"; with none ticked it is the empty string. The trailing comma
        // left by the loop is cut off below.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                sb.append(dataList.get(i)).append(",");
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return "";
        }
    }

    public interface SaveOptionsListener {
        // 点击选项框后的回调
        void saveOptions(String answer, int index, boolean selected);
    }
}
