/*
 * Shows a single-choice question's option labels as radio rows and reports picks through
 * OnChoiceListener. A Boolean array with one flag per option holds the selection. Tapping a radio
 * button either selects that option and clears the rest, or clears every flag if the option was
 * already selected, then redraws the list. The listener receives the option text on selection and
 * an empty string on deselection.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseAdapter;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 单选题问题列表
 */
public class SingleChoiceAdapter extends BaseAdapter<String> {
    private static final String TAG = "SingleChoiceAdapter";

    // 默认都为false
    private Boolean[] choiceArray;

    private OnChoiceListener choiceListener;

    /**
     * The flag array is sized from the label list so flags line up with item positions; all start
     * false, and changeChoiceArray leaves at most one true.
     */
    SingleChoiceAdapter(Context context, ArrayList<String> datas) {
        super(context, datas);
        choiceArray = new Boolean[datas.size()];
        Arrays.fill(choiceArray, false);
    }

    /**
     * 通过点击的position的值来改变数组的值
     *
     * @param position 当前选择的position
     */
    private void changeChoiceArray(int position) {
        // Example with three options: flags [false, true, false] and a tap on 0 give [true, false,
        // false]; a tap on 1 instead gives all false.
        for (int i = 0; i < choiceArray.length; i++) {
            choiceArray[i] = i == position ? !choiceArray[i] : false;
        }
        notifyDataSetChanged();
    }

    /**
     * Rows are set up entirely in onBindViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder viewHolder, String data) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nps_view_rv_nps_singlechoice_hm;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        View dividingLine = viewHolder.getView(R.id.dividing_line);
        View bottomSpace = viewHolder.getView(R.id.nps_single_choice_bottom_space);
        View topSpace = viewHolder.getView(R.id.nps_single_choice_top_space);
        // Only the last row hides its divider and shows the bottom space; only the first row shows
        // the top space.
        if (position == items.size() - 1) {
            dividingLine.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            dividingLine.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.GONE);
        }
        topSpace.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        View choiceBlock = viewHolder.getView(R.id.ll_choice_block);
        if (!(choiceBlock instanceof RelativeLayout)) {
            return;
        }

        final RelativeLayout choiceLayout = (RelativeLayout) choiceBlock;

        View choiceTextView = viewHolder.getView(R.id.tv_choice_text);

        if (!(choiceTextView instanceof TextView)) {
            return;
        }

        final TextView choiceText = (TextView) choiceTextView;
        choiceText.setText(items.get(position));
        // Position captured at bind time; the click handler checks it against the flag array
        // before use.
        final int selectIndex = viewHolder.getAdapterPosition();
        View view = viewHolder.getView(R.id.rb_choice);
        if (!(view instanceof RadioButton)) {
            return;
        }
        RadioButton radioButton = (RadioButton) view;
        radioButton.setChecked(choiceArray[position]);
        view.setOnClickListener(view1 -> {
            choiceLayout.requestFocus();

            if (selectIndex < 0 || selectIndex > choiceArray.length - 1) {
                return;
            }

            if (!choiceArray[selectIndex]) {
                changeChoiceArray(selectIndex);
                if (choiceListener != null) {
                    choiceListener.onChoiceSelected(choiceText.getText().toString(), selectIndex);
                }
            } else {
                // 若当前选项已经被选，则取消选择。
                changeChoiceArray(selectIndex);
                LogUtils.logDebug(TAG, "Cancel chosen");
                if (choiceListener != null) {
                    choiceListener.onChoiceSelected("", selectIndex);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; taps made while no listener is set still change the
     * selection.
     */
    void setChoiceListener(OnChoiceListener listener) {
        choiceListener = listener;
    }

    /**
     * 单选题的选择回调接口
     */
    public interface OnChoiceListener {
        /**
         * 选择完毕回调
         *
         * @param optionName 选项的文本， 没选择是为 ""
         * @param selectIndex 选项的index 序号
         */
        void onChoiceSelected(String optionName, int selectIndex);
    }
}
