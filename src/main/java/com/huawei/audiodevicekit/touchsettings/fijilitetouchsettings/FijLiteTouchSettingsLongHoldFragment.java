/*
 * Shows the earbud's long-hold action as a label on one row and lets the user change it through a
 * single-select dialog with two choices, ids 0 and 255. A presenter is created in initData, which
 * runs again on every resume, and it pushes the device's value into setState. setState stores the
 * value, reports an enter event once per instance and refreshes the label. Picking a dialog entry
 * sends the id to the presenter, mirrors it into the mapper model and updates state, so the leave
 * event reported in onPause reflects the last choice.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.CallCommandNameMapper;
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

public class FijLiteTouchSettingsLongHoldFragment extends FijLiteTouchSettingsBaseFragment {
    private static final String TAG = "FijiTouchSettingsDoubleClickFragment";

    /**
     * Dialog entries in the order that the index lookups in updateItemText expect: index 0 holds
     * id 0 and index 1 holds id 255. The list is filled only in onViewCreated.
     */
    private final List<SelectWrapper<BaseChoiceItem>> options = new ArrayList<>();
    /**
     * Last known long-hold id. It starts at 0 and serves both as the dialog's preselection and as
     * the input to the enter and leave codes.
     */
    private int state;
    private NewCustomDialog dialog;
    private NewCustomDialog.DialogBuilder dialogBuilder;
    private CallCommandNameMapper model = new CallCommandNameMapper();
    private LongHoldSettingsPresenter presenter;

    private View animContainer = null;
    private ApngImageView animImageView = null;
    private MultiLayerTextView hintTextView = null;

    /**
     * Cleared by the first setState call and never set again, so the enter event goes out once per
     * fragment instance even if the presenter reports several times.
     */
    private boolean firstEnter = true;

    private void initOptions() {
        // Clearing first keeps the list at exactly two entries when the view is recreated and
        // onViewCreated runs again.
        options.clear();
        options.add(new SelectWrapper((new BaseChoiceItem(0,
            getString(R.string.m1_touch_settings_light_twice_description1))), false));
        options.add(new SelectWrapper(
            (new BaseChoiceItem(255, getString(R.string.fiji_touch_settings_no_function))),
            false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fijilite_fragment_settings_press;
    }

    @Override
    public void initData() {
        presenter = new LongHoldSettingsPresenter(this, new TouchSettingsModel());
    }

    public void setState(int state) {
        // -1 means there is no new value: the stored state is kept, but the rest of the method
        // still runs with it.
        if (state != -1) {
            this.state = state;
            LogUtils.logInfo(TAG, "bigData enter = any");
            CompressLogger.instance().log(3, 5849, TAG, "bigData enter = any", new Object[0]);
        }

        if(firstEnter){
            firstEnter = false;
            // Uses the stored state, so a first call with -1 reports the code for 0, the field's
            // initial value, which is "06111000".
            String event = getEnterCode(this.state);
            BigDataReporter2.dotEvent("oper_key", event);
        }

        LogUtils.logDebug(TAG, "setState:" + state);
        updateItemText(this.state, hintTextView);
    }

    private void updateItemText(int state, MultiLayerTextView itemView) {
        // Guards against a setState that arrives before initOptions has filled the list. Ids other
        // than 0 and 255 leave the label untouched.
        if (options.size() > 1) {
            switch (state) {
                case 0:
                    itemView.setRightSecondaryText(
                        options.get(0).getItem().getPrimaryText(), true);
                    break;
                case 255:
                    itemView.setRightSecondaryText(
                        options.get(1).getItem().getPrimaryText(), true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initViews(View view) {
        animContainer = view.findViewById(R.id.ll_anim_pic);
        animImageView = view.findViewById(R.id.apng_image);
        hintTextView = view.findViewById(R.id.hero_any_Lo_click_rl);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        normalImageName = "evain_touch_hold.png" ;
        darkImageName = "evain_touch_hold_dark.png" ;
        showApng(animImageView,animContainer);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The label row doubles as the trigger for the choice dialog.
        hintTextView.setOnClickListener(v -> showChoiceDialog());
    }

    private void showChoiceDialog() {
        String title = getString(R.string.fijilite_press_title_new);
        NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> selectListBuilder =
            new NewCustomDialog.SingleSelectListBuilder<>(getContext());
        selectListBuilder.setItems(options);
        // The listener keeps four places in step: the device via the presenter, both keys of the
        // mapper model, the row label and state.
        selectListBuilder.setSelectListener(item -> {
            int id = item.getId();
            presenter.setLongHoldAction(id);
            model.setSingleKey(id);
            model.setLongKey(id);
            hintTextView.setRightSecondaryText(item.getPrimaryText(), true);
            state = id;
        });

        dialogBuilder = selectListBuilder.setTitle(title).addButton(
            getString(R.string.accessory_audio_ota_cancel), getResources().getColor(R.color.audio_functional_blue),
            (dialog,i)->dialog.dismiss());
        // Dismisses a dialog left open from an earlier tap before the field is overwritten, so
        // repeated taps do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = dialogBuilder.create();
        // Preselection is driven by state and is applied after create() but before show().
        com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper.selectById(options, state);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logInfo(TAG, "onPause");
        CompressLogger.instance().log(3, 5847, TAG, "onPause", new Object[0]);
        // Reported on every pause, after super.onPause, using whatever state holds at that moment.
        String event = getLeaveCode(this.state);
        BigDataReporter2.dotEvent("oper_key", event);
        LogUtils.logInfo(TAG, "bigData leave = left %s" , event);
        CompressLogger.instance().log(3, 5848, TAG, "bigData leave = left %s", new Object[] {event});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a new presenter on each resume, so the select listener uses the one created by
        // the latest resume.
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the option labels are read once per view creation.
        initOptions();
    }

    // Big-data event code reported when the page is entered
    public String getEnterCode(int state){
        // Example: state 0 gives "06111000", while 255 or any other value falls through to
        // "06111255".
        if(0 == state){
            return "06111000";
        }else{
            return "06111255";
        }
    }

    // Big-data event code reported when the page is left
    public String getLeaveCode(int state){
        // Same split as getEnterCode: 0 gives "06211000" and every other value gives "06211255".
        if(0 == state){
            return "06211000";
        }else{
            return "06211255";
        }
    }

}
