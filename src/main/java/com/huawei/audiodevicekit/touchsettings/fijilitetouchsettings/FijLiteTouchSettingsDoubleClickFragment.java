/*
 * Drives the double click page, which has three rows: left ear, right ear and any. Tapping a row
 * opens a single-choice dialog. Picking an option sends the function id to the presenter, writes
 * it into a TouchKeyFunction mirror, updates the row text and caches the value. setState and
 * setLeftRightState accept function codes from outside, cache them and refresh the row texts, with
 * -1 meaning "no value". On resume the page switches to the double tap animation, builds a new
 * presenter and shows the animation. On pause it reports "oper_key" leave events built from the
 * cached left, right and any values.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.OnSelectListener;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch setting of double click
 * Touch setting of double click
 */
public class FijLiteTouchSettingsDoubleClickFragment extends FijLiteTouchSettingsBaseFragment {

    private static final String TAG = "FijLiteTouchSettingsDoubleClickFragment";

    /**
     * Options for the any row, with ids 0 then 255. updateAnyText looks them up by position, so
     * this order must match its switch.
     */
    private final List<SelectWrapper<BaseChoiceItem>> anyItems = new ArrayList<>();

    /**
     * Options for the side rows, with ids 1, 0 and 255 in that order. updateSideText maps ids to
     * these positions, so reordering the list breaks that mapping.
     */
    private final List<SelectWrapper<BaseChoiceItem>> sideItems = new ArrayList<>();

    private MultiLayerTextView leftView = null;
    private MultiLayerTextView rightView = null;
    private MultiLayerTextView anyView = null;
    private HwColumnLinearLayout columnLayout = null;

    private DoubleClickSettingsPresenter presenter;

    private NewCustomDialog.DialogBuilder dialogBuilder;

    private NewCustomDialog dialog;

    private View animContainer = null;

    private ApngImageView apngImage = null;

    /**
     * Last known function code for each row. Each starts at Java's default 0 until a dialog pick
     * or a setState or setLeftRightState call replaces it. These values preselect dialog options
     * and feed the leave codes reported in onPause.
     */
    private int leftFunc;
    private int rightFunc;
    private int anyFunc;

    /**
     * Local copy of the key functions: the left row writes the double key, the right row writes
     * the triple key, and the any row writes both the single and long keys.
     */
    private TouchKeyFunction mbbProtocol = new TouchKeyFunction();
    /**
     * Ensures setState sends its set-state event only on the first call for this fragment
     * instance.
     */
    private boolean firstEnter = true;

    /**
     * Opens the any dialog, marking the option whose id equals anyFunc before showing it.
     */
    private void showAnyDialog() {
        String title = getString(R.string.fiji_touch_settings_maintitle_double_click_any);

        List<SelectWrapper<BaseChoiceItem>> items = anyItems;
        NewCustomDialog.SingleSelectListBuilder builder = new NewCustomDialog
                .SingleSelectListBuilder<BaseChoiceItem>(getContext());
        builder.setItems(items);
        // A pick sends the id to the presenter, stores it in both the single and long keys, shows
        // the picked text on the any row and caches it in anyFunc.
        builder.setSelectListener((OnSelectListener<BaseChoiceItem>) select -> {
                    int function = select.getId();
                    presenter.setAnyDoubleClickAction(function);
                    mbbProtocol.setSingleKey(function);
                    mbbProtocol.setLongKey(function);
                    anyView.setRightSecondaryText(select.getPrimaryText(), true);
                    anyFunc = function;
                });
        dialogBuilder = builder
                .setTitle(title)
                .addButton(getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss());
        // Dismisses any dialog still on screen before replacing the dialog field, so only one
        // choice dialog is shown at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        NewCustomDialog customDialog = dialogBuilder.create();
        dialog = customDialog;
        SelectWrapper.selectById(items, anyFunc);
        customDialog.show();
    }

    /**
     * Any side value other than "right" is treated as the left ear, both for the title and for
     * which row the pick updates.
     */
    private void showSideDialog(String left, int currFunc) {
        String title = TextUtils.equals("right", left)
                ? getString(R.string.fiji_touch_settings_subtitle_double_click_right)
                : getString(R.string.fiji_touch_settings_subtitle_double_click_left);
        // Clears every side option's check before marking currFunc. sideItems is shared by both
        // side dialogs, so without this a mark from the other side could remain.
        clearSideChecks();
        SelectWrapper.selectById(sideItems, currFunc);
        NewCustomDialog.SingleSelectListBuilder builder = new NewCustomDialog
                .SingleSelectListBuilder<BaseChoiceItem>(getContext());
        builder.setItems(sideItems);
        builder.setSelectListener((OnSelectListener<BaseChoiceItem>) select -> {
                    int value = select.getId();
                    // The side not being changed gets -1 in setDoubleClickSides, the same sentinel
                    // that setLeftRightState skips. That side's cached value is still rewritten
                    // into mbbProtocol, so both the double key and the triple key stay current.
                    // For example, picking id 0 on the right calls setDoubleClickSides(-1, 0),
                    // sets the triple key to 0 and sets the double key to leftFunc.
                    if ("right".equals(left)) {
                        presenter.setDoubleClickSides(-1, value);
                        mbbProtocol.setTripleKey(value);
                        mbbProtocol.setDoubleKey(leftFunc);
                        rightView.setRightSecondaryText(select.getPrimaryText(), true);
                        rightFunc = value;
                    } else {
                        presenter.setDoubleClickSides(value, -1);
                        mbbProtocol.setDoubleKey(value);
                        mbbProtocol.setTripleKey(rightFunc);
                        leftView.setRightSecondaryText(select.getPrimaryText(), true);
                        leftFunc = value;
                    }
                });
        dialogBuilder = builder
                .setTitle(title)
                .addButton(getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Each list is cleared before it is filled, so running this again when the view is recreated
     * does not duplicate options.
     */
    private void initItems() {
        anyItems.clear();
        anyItems.add(new SelectWrapper<>(new BaseChoiceItem(0,
                getString(R.string.hero_incall_double_click_text)), false));
        anyItems.add(new SelectWrapper<>(new BaseChoiceItem(255,
                getString(R.string.fiji_touch_settings_no_function)), false));

        sideItems.clear();
        sideItems.add(new SelectWrapper<>(new BaseChoiceItem(1,
                getString(R.string.fiji_touch_settings_play_pause)), false));
        sideItems.add(new SelectWrapper<>(new BaseChoiceItem(0,
                getString(R.string.fiji_touch_settings_wake_voice_assistant)), false));
        sideItems.add(new SelectWrapper<>(new BaseChoiceItem(255,
                getString(R.string.fiji_touch_settings_no_function)), false));
    }

    /**
     * Returns early when there are fewer than two side options; otherwise every selected option is
     * deselected.
     */
    private void clearSideChecks() {
        if (sideItems.size() < 2) {
            return;
        }
        for (SelectWrapper<BaseChoiceItem> select : sideItems) {
            if (select.isSelected()) {
                select.setSelected(false);
            }
        }
    }

    /**
     * Requires both any options. Id 0 shows the first option's text and 255 shows the second's;
     * any other value, including -1, leaves the row text unchanged.
     */
    private void updateAnyText(int value, MultiLayerTextView textView) {
        if (anyItems.size() <= 1) {
            return;
        }
        switch (value) {
            case 0:
                textView.setRightSecondaryText(anyItems.get(0).getItem().getPrimaryText(), true);
                break;
            case 255:
                textView.setRightSecondaryText(anyItems.get(1).getItem().getPrimaryText(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Requires all three side options. For example, value 0 shows sideItems.get(1)'s text, because
     * option id 0 sits second in the list. Unknown values leave the text unchanged.
     */
    private void updateSideText(int value, MultiLayerTextView textView) {
        if (sideItems.size() <= 2) {
            return;
        }
        switch (value) {
            case 1:
                textView.setRightSecondaryText(sideItems.get(0).getItem().getPrimaryText(), true);
                break;
            case 0:
                textView.setRightSecondaryText(sideItems.get(1).getItem().getPrimaryText(), true);
                break;
            case 255:
                textView.setRightSecondaryText(sideItems.get(2).getItem().getPrimaryText(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Each side listener passes the cached value read at click time, so the dialog preselects the
     * latest leftFunc or rightFunc.
     */
    private void bindClickListeners() {
        leftView.setOnClickListener(v -> showSideDialog("left", leftFunc));
        rightView.setOnClickListener(v -> showSideDialog("right", rightFunc));
        anyView.setOnClickListener(v -> showAnyDialog());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fijilite_fragment_settings_double_click;
    }

    /**
     * set touch function
     * set touch function value
     *
     * @param function function code
     */
    public void setState(int function) {
        // A value of -1 keeps the cached anyFunc and skips the log, which uses the enter code with
        // isLeft set to true.
        if (function != -1) {
            anyFunc = function;
            Object[] args = new Object[1];
            args[0] = getEnterLogCode(true, function);
            LogUtils.logInfo(TAG, "bigData enter = any%s", args);
            CompressLogger.instance().log(Log.DEBUG, 5846, TAG, "bigData enter = any%s", args);
        }
        LogUtils.logDebug(TAG, "setState:" + function);
        // The first call reports getSetStateCode(function) even when function is -1. For example,
        // -1 gives "06110255", because every code other than 0 maps there.
        if (firstEnter) {
            firstEnter = false;
            BigDataReporter2.dotEvent("oper_key", getSetStateCode(function));
        }
        // Always refreshes from the cached anyFunc, so a -1 call shows the previous value again.
        updateAnyText(anyFunc, anyView);
    }

    /**
     * set left right Operation
     * set left right functionCode
     *
     * @param leftFunction left function
     * @param rightFunction right function
     */
    public void setLeftRightState(int leftFunction, int rightFunction) {
        LogUtils.logDebug(TAG, "setState:" + leftFunction + " rightFunction:" + rightFunction);

        // Each side is handled on its own, and -1 skips that side entirely. For example, (1, -1)
        // reports "06101001" and updates only the left row.
        if (leftFunction != -1) {
            leftFunc = leftFunction;
            BigDataReporter2.dotEvent("oper_key", getEnterLogCode(true, leftFunction));
            Object[] args = new Object[1];
            args[0] = getEnterLogCode(true, leftFunction);
            LogUtils.logInfo(TAG, "bigData enter = left%s", args);
            CompressLogger.instance().log(Log.DEBUG, 5844, TAG,
                    "bigData enter = left%s", args);
            updateSideText(leftFunc, leftView);
        }

        // Right codes come from getEnterLogCode with isLeft false; for example, 1 gives
        // "06101101".
        if (rightFunction != -1) {
            rightFunc = rightFunction;
            BigDataReporter2.dotEvent("oper_key", getEnterLogCode(false, rightFunction));
            Object[] args = new Object[1];
            args[0] = getEnterLogCode(false, rightFunction);
            LogUtils.logInfo(TAG, "bigData enter = right%s", args);
            CompressLogger.instance().log(Log.DEBUG,5845, TAG,
                    "bigData enter = right%s", args);
            updateSideText(rightFunc, rightView);
        }
    }

    @Override
    public void initData() {
        // Called from onResume, so every resume builds a new presenter before the animation is
        // shown.
        presenter = new DoubleClickSettingsPresenter(this, new TouchSettingsModel());
        showApng(apngImage, animContainer);
    }

    @Override
    protected void initViews(View view) {
        leftView = view.findViewById(R.id.hero_left_double_click_rl);
        rightView = view.findViewById(R.id.hero_right_double_click_rl);
        anyView = view.findViewById(R.id.hero_any_double_click_rl);

        columnLayout = view.findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(getContext(), columnLayout);

        animContainer = view.findViewById(R.id.ll_anim_pic);
        apngImage = view.findViewById(R.id.apng_image);

        bindClickListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onPause", args);
        CompressLogger.instance().log(Log.DEBUG, 5841, TAG,
                "onPause", args);
        // Reports leave codes for left, right and any in that order. For example, leftFunc 0 gives
        // "06201000" and anyFunc 255 gives "06210255".
        BigDataReporter2.dotEvent("oper_key", getLeaveLogCode(true, leftFunc));
        Object[] args2 = new Object[1];
        args2[0] = getLeaveLogCode(true, leftFunc);
        LogUtils.logInfo(TAG, "bigData leave = left %s", args2);
        CompressLogger.instance().log(Log.DEBUG, 5842, TAG,
                "bigData leave = left %s", args2);
        BigDataReporter2.dotEvent("oper_key", getLeaveLogCode(false, rightFunc));
        BigDataReporter2.dotEvent("oper_key", getLeaveAnyCode(anyFunc));
        Object[] args3 = new Object[1];
        args3[0] = getLeaveLogCode(false, rightFunc);
        LogUtils.logInfo(TAG, "bigData leave = right %s", args3);
        CompressLogger.instance().log(Log.DEBUG, 5843, TAG,
                "bigData leave = right %s", args3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the double tap image names before initData calls showApng, so this page shows its
        // own animation instead of the base defaults.
        normalImageName = "evain_double_tap.png";
        darkImageName = "evain_double_tap_dark.png";
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the option lists once the view exists; these lists are needed by the dialogs and
        // by the text updates.
        initItems();
    }

    /**
     * Only 0 gets its own code; every other value, including 255 and -1, returns "06110255".
     */
    public String getSetStateCode(int code) {
        if (code == 0) {
            return "06110000";
        } else {
            return "06110255";
        }
    }

    /**
     * Codes 0 and 1 have their own left and right codes. Any other value falls into the last
     * branch; for example, 255 on the right gives "06101355".
     */
    public String getEnterLogCode(boolean isLeft, int code) {
        if (code == 0) {
            return isLeft ? "06101000" : "06101100";
        } else if (code == 1) {
            return isLeft ? "06101001" : "06101101";
        } else {
            return isLeft ? "06101255" : "06101355";
        }
    }

    /**
     * Uses the same branching as getEnterLogCode with the leave prefix; for example, code 1 on the
     * left gives "06201001".
     */
    public String getLeaveLogCode(boolean isLeft, int code) {
        if (code == 0) {
            return isLeft ? "06201000" : "06201100";
        } else if (code == 1) {
            return isLeft ? "06201001" : "06201101";
        } else {
            return isLeft ? "06201255" : "06201355";
        }
    }

    /**
     * Only 0 gets its own code; any other any value reports "06210255".
     */
    public String getLeaveAnyCode(int code) {
        if (code == 0) {
            return "06210000";
        } else {
            return "06210255";
        }
    }
}
