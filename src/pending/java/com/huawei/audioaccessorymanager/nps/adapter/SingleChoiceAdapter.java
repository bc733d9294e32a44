/*
 * Binds a list of strings as single-choice rows and keeps one Boolean per row in selectedStates.
 * Each bind sets the row text and the check mark, hides the divider on the last row, and wires a
 * click listener. The check mark is a CheckedTextView or a BaseRadioButton depending on
 * UiStyleUtils.isHmStyle(), which also picks the layout. A click goes to toggleSelection, which
 * clears every other row and redraws the list, so at most one row is ever checked. The click then
 * reports the row text, or an empty string on uncheck, with its position to the OptionCallback if
 * one is set.
 */
package com.huawei.audioaccessorymanager.nps.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.commonutils.UiStyleUtils;
import com.huawei.commonutils.Logger;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.BaseRadioButton;
import com.huawei.uilib.widget.dialog.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SingleChoiceAdapter extends BaseAdapter {

    private OptionCallback optionCallback;
    /**
     * Sized once from the constructor's list and never resized.
     */
    private Boolean[] selectedStates;

    /**
     * Set up adapter
     *
     * @param context Context
     * @param data List<String> data
     */
    SingleChoiceAdapter(Context context, ArrayList<String> data) {
        super(context, data);
        selectedStates = new Boolean[data.size()];
        // A new Boolean[] holds nulls, and unboxing a null in setChecked or in the negation would
        // throw, so every slot starts as false.
        Arrays.fill(selectedStates, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows whose layout lacks the expected block or text view keep whatever the base bind gave
        // them.
        if (!(holder.getView(R.id.ll_choice_block) instanceof RelativeLayout)) {
            return;
        }
        if (!(holder.getView(R.id.tv_choice_text) instanceof TextView)) {
            return;
        }
        // init data text
        TextView choiceText = (TextView)holder.getView(R.id.tv_choice_text);
        choiceText.setText(dataList.get(position));

        // init choice block
        int choiceBlockPosition = holder.getAdapterPosition();

        View choiceBlock = holder.getView(R.id.rb_choice);
        if (!UiStyleUtils.isHmStyle()) {
            // Outside the HM style, rb_choice is cast without a type check, so that layout must
            // declare it as a CheckedTextView.
            CheckedTextView checkedTextView = (CheckedTextView)(choiceBlock);
            checkedTextView.setChecked(selectedStates[position]);
        } else if (choiceBlock instanceof BaseRadioButton) {
            BaseRadioButton baseRadioButton = (BaseRadioButton)(choiceBlock);
            baseRadioButton.setChecked(selectedStates[position]);
        }

        // divider below the item
        View dividingLine = holder.getView(R.id.dividing_line);
        // the last item shows no divider, all others do
        if (position == dataList.size() - 1) {
            dividingLine.setVisibility(View.GONE);
        } else {
            dividingLine.setVisibility(View.VISIBLE);
        }

        RelativeLayout choiceLayout = (RelativeLayout)holder.getView(R.id.ll_choice_block);
        // The listener is attached to the choice view itself, not to the whole row.
        choiceBlock.setOnClickListener(v -> onOptionClicked(choiceLayout, choiceBlockPosition,
                choiceText, v));
    }

    private void onOptionClicked(RelativeLayout layout, int choiceBlockPosition, TextView choiceText, View view) {
        // Focus moves to the row before the range check, so even a rejected click takes focus.
        layout.requestFocus();
        if (choiceBlockPosition < 0 || choiceBlockPosition > selectedStates.length - 1) {
            return;
        }
        if (!selectedStates[choiceBlockPosition]) {
            toggleSelection(choiceBlockPosition);
            if (optionCallback != null) {
                optionCallback.saveOption(choiceText.getText().toString(), choiceBlockPosition);
            }
        } else {
            // 在选中状态再次执行点击事件时
            toggleSelection(choiceBlockPosition);
            Logger.info("SingleChoiceAdapter", "Cancel chosen");
            if (optionCallback != null) {
                // An empty reply tells the callback that the row is no longer chosen.
                optionCallback.saveOption("",  choiceBlockPosition);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        if (UiStyleUtils.isHmStyle()) {
            return R.layout.nps_view_rv_nps_singlechoice_hm;
        }
        return R.layout.nps_view_rv_nps_singlechoice;
    }

    private void toggleSelection(int position) {
        for (int i = 0; i < selectedStates.length; i++) {
            // For states [false,true,false] and position 0, the result is [true,false,false]. For
            // position 1 it is [false,false,false], so clicking the checked row clears it.
            // notifyDataSetChanged then rebinds every row so the views match the array.
            selectedStates[i] = i == position && !selectedStates[i];
        }
        notifyDataSetChanged();
    }

    /**
     * 设置界面反馈回调
     *
     * @param callback OptionCallback
     */
    void setOptionCallback(OptionCallback callback) {
        this.optionCallback = callback;
    }

    /**
     * Empty hook that subclasses can override to bind each row's string, since bindData routes
     * here.
     */
    protected void onBindString(BaseViewHolder holder, String data) {
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data) {
        // The cast assumes every item is a String; any other type throws ClassCastException.
        String appOptionData = (String)data;
        onBindString(holder, appOptionData);
    }

    public interface OptionCallback {
        void saveOption(String reply, int position);
    }
}
