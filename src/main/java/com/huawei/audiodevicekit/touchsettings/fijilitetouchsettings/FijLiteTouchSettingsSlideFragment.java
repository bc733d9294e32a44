/*
 * Lets the user choose what a slide does on the left and on the right earbud. Each side is shown
 * as a label row that opens a single-select dialog with three choices, ids 0, 1 and 255. The
 * KeyFunctionNames model holds the left choice in its double key and the right choice in its
 * triple key. SlideSettingsPresenter, created in onCreate, reloads on every resume and answers
 * through setState, which stores the values, reports enter codes and refreshes the labels. A
 * selection sends only the changed side to the presenter, with -1 in the other slot. onPause
 * reports a leave code for each side from the model.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FijLiteTouchSettingsSlideFragment extends FijLiteTouchSettingsBaseFragment {
    private static final String TAG = "FijiTouchSettingsSlideFragment";

    /**
     * Shared by both sides' dialogs, so selection flags are reset before each dialog opens. Index
     * 0 holds id 0, index 1 holds id 1 and index 2 holds id 255.
     */
    private final List<SelectWrapper<BaseChoiceItem>> options = new ArrayList<>();
    private KeyFunctionNames model = new KeyFunctionNames();
    private SlideSettingsPresenter presenter;
    private NewCustomDialog.DialogBuilder dialogBuilder;
    private NewCustomDialog dialog;

    private View animContainer = null;
    private ApngImageView animImageView = null;

    private MultiLayerTextView leftFunctionText;
    private MultiLayerTextView rightFunctionText;

    private void initOptions() {
        options.clear();
        options.add(new SelectWrapper((new BaseChoiceItem(0,
            getString(R.string.fiji_touch_settings_volume))), false));
        options.add(new SelectWrapper((new BaseChoiceItem(1,
            getString(R.string.fiji_touch_settings_previous_next))), false));
        options.add(new SelectWrapper((new BaseChoiceItem(255,
            getString(R.string.fiji_touch_settings_no_function))), false));
    }

    /**
     * Maps an id to its option index; ids outside 0, 1 and 255 leave the label as it is. Requires
     * initOptions to have filled the list, otherwise get throws IndexOutOfBoundsException.
     */
    private void updateItemText(int state, MultiLayerTextView iconView) {
        switch (state) {
            case 0:
                iconView.setRightSecondaryText(options.get(0).getItem().getPrimaryText(), true);
                break;
            case 1:
                iconView.setRightSecondaryText(options.get(1).getItem().getPrimaryText(), true);
                break;
            case 255:
                iconView.setRightSecondaryText(options.get(2).getItem().getPrimaryText(), true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fijilite_fragment_settings_slide;
    }

    @Override
    protected void initData() {
        presenter = new SlideSettingsPresenter(this, new TouchSettingsModel());
    }

    @Override
    protected void initViews(View view) {
        leftFunctionText = view.findViewById(R.id.evian_left_double_click_rl);
        rightFunctionText = view.findViewById(R.id.evian_right_double_click_rl);
        animContainer = view.findViewById(R.id.ll_anim_pic);
        animImageView = view.findViewById(R.id.apng_image);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        normalImageName = "evain_swipe.png" ;
        darkImageName = "evain_swipe_dark.png" ;
        showApng(animImageView,animContainer);
    }

    @Override
    protected void onViewReady() {
        // The current key is read from the model at tap time, so the dialog opens on the latest
        // value, including one just picked.
        leftFunctionText.setOnClickListener(v -> showSlideDialog("left", model.getDoubleKey()));
        rightFunctionText.setOnClickListener(v -> showSlideDialog("right", model.getTripleKey()));
    }

    private void showSlideDialog(String choice, int state) {
        String title;
        // Any choice other than "right" gets the left title and, in the listener below, is treated
        // as the left side.
        if (TextUtils.equals("right", choice)) {
            title = getString(R.string.fiji_touch_settings_subtitle_slide_right);
        } else {
            title = getString(R.string.fiji_touch_settings_subtitle_slide_left);
        }
        // Clears flags left over from the other side's dialog before preselecting this side's
        // state.
        resetOptionSelection();
        com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper.selectById(options, state);
        NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> selectListBuilder =
            new NewCustomDialog.SingleSelectListBuilder<>(getContext());
        selectListBuilder.setItems(options);
        selectListBuilder.setSelectListener(item -> {
            int id = item.getId();
            if ("right".equals(choice)) {
                // Only the right slot carries the id. The left slot gets -1, the same value that
                // setState treats as no value.
                presenter.setSlideActions(-1, id);
                model.setTripleKey(id);
                rightFunctionText.setRightSecondaryText(item.getPrimaryText(), true);
            } else {
                presenter.setSlideActions(id, -1);
                model.setDoubleKey(id);
                leftFunctionText.setRightSecondaryText(item.getPrimaryText(), true);
            }
        });

        dialogBuilder = selectListBuilder.setTitle(title).addButton(
            getString(R.string.accessory_audio_ota_cancel), getResources().getColor(R.color.audio_functional_blue), (dialog,i)->dialog.dismiss());
        // A dialog still showing from an earlier tap is dismissed before the field is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = dialogBuilder.create();
        dialog.show();
    }

    private void resetOptionSelection() {
        // Returns early when the list has fewer than two entries, for example before initOptions
        // has run.
        if (options.size() < 2) {
            return;
        }
        for (SelectWrapper<BaseChoiceItem> option : options) {
            if (option.isSelected()) {
                option.setSelected(false);
            }
        }
    }

    public void setState(int doubleKey, int tripleKey) {
        // -1 skips a side entirely: no model update, no event and no label change. There is no
        // first-entry guard, so every call with a real value reports an enter code.
        if (doubleKey != -1) {
            String event = getEnterCode(true,doubleKey);
            model.setDoubleKey(doubleKey);
            BigDataReporter2.dotEvent("oper_key", event);
            LogUtils.logInfo(TAG, "bigData enter = left%s" , event);
            CompressLogger.instance().log(3, 5880, TAG, "bigData enter = left%s", new Object[] {event});
            updateItemText(doubleKey, leftFunctionText);
        }
        if (tripleKey != -1) {
            String event = getEnterCode(false,tripleKey);
            model.setTripleKey(tripleKey);
            BigDataReporter2.dotEvent("oper_key", event);
            LogUtils.logInfo(TAG, "bigData enter = right%s" , event);
            CompressLogger.instance().log(3, 5881, TAG, "bigData enter = right%s", new Object[] {event});
            updateItemText(tripleKey, rightFunctionText);
        }
        LogUtils.logDebug(TAG, "setState:" + doubleKey + " rightFunction:" + tripleKey);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onPause() {
        try {
            LogUtils.logDebug(TAG, "onPause");
            // Reads both sides from the model, so choices made in the dialogs during this visit
            // are what gets reported.
            String eventLeft = getLeaveCode(true, model.getDoubleKey());
            BigDataReporter2.dotEvent("oper_key", eventLeft);
            LogUtils.logInfo(TAG	, "bigData leave = left %s" , eventLeft);
            CompressLogger.instance().log(3, 5882, TAG, "bigData leave = left %s", new Object[] {eventLeft});
            String eventRight = getLeaveCode(false, model.getTripleKey());
            BigDataReporter2.dotEvent("oper_key", eventRight);
            LogUtils.logInfo(TAG	, "bigData leave = right %s" , eventRight);
            CompressLogger.instance().log(3, 5883, TAG, "bigData leave = right %s", new Object[] {eventRight});
        } finally {
            // Runs in finally so the lifecycle call still happens even if reporting throws.
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes both labels through setState and reports fresh enter
        // codes.
        presenter.loadSlideSettings();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds the three options once the view exists. The clear() in initOptions prevents
        // duplicates when the view is recreated.
        initOptions();
    }

    // Big-data event code reported when the page is entered; side is true for the left earbud
    public String getEnterCode(boolean side, int state){
        String code = "06108" ;
        // Example: side true with state 1 gives "06108" + "001" = "06108001", and side false with
        // state 0 gives "06108100".
        if (state == 0 ) {
            return side ? code + "000" : code + "100" ;
        } else if (state == 1) {
            return side ? code + "001" : code + "101" ;
        }else{
            // Every other id, including 255, uses a fixed code per side: "06108255" for the left
            // and "06108355" for the right.
            return side?"06108255":"06108355" ;
        }
    }

    // Big-data event code reported when the page is left; side is true for the left earbud
    public String getLeaveCode(boolean side, int state){
        String code = "06208";
        // Same layout with the prefix "06208". For example, the right side with state 1 gives
        // "06208101", and any id besides 0 and 1 gives "06208255" or "06208355".
        if (state == 0 ) {
            return side ? code + "000" : code + "100" ;
        } else if (state == 1) {
            return side ? code + "001" : code + "101" ;
        }else{
            return side?"06208255":"06208355" ;
        }
    }

}
