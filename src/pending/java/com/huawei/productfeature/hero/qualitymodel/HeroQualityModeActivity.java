/*
 * Sound-quality screen with an HD call switch, a head-sound-pickup switch, a pickup-mode row that
 * opens a two-option radio dialog, and an EQ row that opens EqAdjustDialogActivity. Clicks change
 * the widgets and pass the new value to a HeroQualityModePresenter, which initData creates. The
 * public setters apply values from callers to the widgets and to the remembered fields, and
 * initData seeds the pickup mode from SettingsManager. Each setter reports a "0710100"-prefixed
 * statistics event only on its first call, and finish reports the final remembered states with a
 * "0720100" prefix. One adapter serves every dialog, while the dialog is rebuilt on each show and
 * on configuration change.
 */
package com.huawei.productfeature.hero.qualitymodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.commonutils.config.SettingsManager;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.roc.view.EqAdjustDialogActivity;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * hero sound quality activity
 */
public class HeroQualityModeActivity extends BaseFeatureActivity {
    private static final String TAG = HeroQualityModeActivity.class.getSimpleName();
    private MultiLayerTextView hdCallView;
    private MultiLayerTextView headSoundPickupView;
    private MultiLayerTextView headsetSoundPickupView;
    protected HeroQualityModePresenter presenter;
    private DialogContentAdapter dialogAdapter;
    private com.huawei.uilib.widget.dialog.CustomDialog dialog;
    /**
     * Remembered switch states, written by the public setters and read by finish for its closing
     * report.
     */
    private boolean headsetPickupChecked;
    private boolean hdCallChecked;
    /**
     * The three pending flags start true and are cleared by the first call to their setter, so
     * each first-state event fires at most once per activity instance.
     */
    private boolean hdCallReportPending = true;
    private boolean headsetReportPending = true;
    private boolean pickupModeReportPending = true;
    /**
     * 1 means clear voice; any other value is shown and reported as the HD option.
     */
    private int pickupMode;
    private View divideLine;
    private MultiLayerTextView eqModelView;
    private RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hero_view_sound_quality;
    }

    @Override
    protected void initView() {
        hdCallView = (MultiLayerTextView) findViewById(R.id.HDCall);
        headSoundPickupView = (MultiLayerTextView) findViewById(R.id.HeadSoundPickup);
        headsetSoundPickupView = (MultiLayerTextView) findViewById(R.id.headset_sound_pickup_view);
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        divideLine = findViewById(R.id.emui_divideLine);
        eqModelView = (MultiLayerTextView) findViewById(R.id.gll_eq_model);
    }

    @Override
    protected void initData() {
        // The adapter must exist before setPickupMode runs below, because setPickupMode writes its
        // selected position; the listener setup also uses it.
        initDialogAdapter();
        presenter = new HeroQualityModePresenter(this, new HeroQualityModeModel());
        presenter.init();
        // Seeds the pickup-mode row and the dialog selection from the saved mode; this also sends
        // the one-time pickup-mode report.
        setPickupMode(SettingsManager.getInstance().getPickupMode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState();
        // On every return to the foreground the presenter is started and refreshed again.
        presenter.start();
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        headSoundPickupView.setOnCheckedClickListener(view -> onHeadSoundPickupClicked(view));
        hdCallView.setOnCheckedClickListener(view -> onHdCallClicked(view));
        headsetSoundPickupView.setOnClickListener(view -> onPickupModeClicked(view));
        // The adapter's item clicks are the dialog's only selection path; each dialog built later
        // reuses this same adapter.
        dialogAdapter.setOnItemClickListener(position -> onDialogItemSelected(position));
        eqModelView.setOnClickListener(view -> onEqModelClicked(view));
        backLayout.setOnClickListener(view -> onBackClicked(view));
    }

    private void onHeadSoundPickupClicked(View view) {
        // Turning head pickup off disables the pickup-mode row and dims it to 0.38 alpha, so the
        // mode can only be changed while head pickup is on, the same visual rule
        // setHeadSoundPickupState applies.
        if (headSoundPickupView.getCheckedState()) {
            headSoundPickupView.setCheckedState(false);
            headsetSoundPickupView.setClickable(false);
            presenter.setHeadsetPickup(false);
            headsetSoundPickupView.setAlpha(0.38f);
        } else {
            headSoundPickupView.setCheckedState(true);
            headsetSoundPickupView.setClickable(true);
            presenter.setHeadsetPickup(true);
            headsetSoundPickupView.setAlpha(1.0f);
        }
    }

    private void onHdCallClicked(View view) {
        // The value is taken from the state before the toggle: a checked switch gives 0 and
        // becomes unchecked, an unchecked one gives 1 and becomes checked.
        int value;
        if (!hdCallView.getCheckedState()) {
            value = 1;
        } else {
            value = 0;
        }
        if (hdCallView.getCheckedState()) {
            hdCallView.setCheckedState(false);
        } else {
            hdCallView.setCheckedState(true);
        }
        presenter.setHdCall(value);
        Logger.debug(TAG, "value =" + value);
    }

    private void onPickupModeClicked(View view) {
        showDialog();
    }

    private void onDialogItemSelected(int position) {
        Logger.debug(TAG, "position == " + position);
        Map<String, String> valueMap = new HashMap<>(1);
        // Position 0 is the clear-voice item, the first title in initDialogAdapter, and maps to
        // mode 1; any other position maps to mode 0. The row label is left to setPickupMode.
        if (position == 0) {
            presenter.setPickupMode(1);
            valueMap.put("Mode", "1");
        } else {
            presenter.setPickupMode(0);
            valueMap.put("Mode", "2");
        }
        dismissDialog();
    }

    private void onEqModelClicked(View view) {
        // Opens the EQ adjustment screen as a separate activity.
        Intent intent = new Intent(this, EqAdjustDialogActivity.class);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        // Goes through finish, so the closing statistics are reported.
        finish();
    }

    /**
     * setHeadSoundPickupState fun
     *
     * @param checked whether contain headsound.
     */
    public void setHeadSoundPickupState(boolean checked) {
        if (checked) {
            headSoundPickupView.setCheckedState(true);
            headsetSoundPickupView.setClickable(true);
            headsetSoundPickupView.setAlpha(1.0f);
        } else {
            headSoundPickupView.setCheckedState(false);
            headsetSoundPickupView.setClickable(false);
            headsetSoundPickupView.setAlpha(0.38f);
        }
        headsetPickupChecked = checked;
        // Reports "07101003" when checked and "07101004" otherwise, only on the first call.
        if (headsetReportPending) {
            headsetReportPending = false;
            StatisticsReporter.getInstance().
                    report("0710100" + (checked ? 3 : 4));
        }
    }

    /**
     * hideHeadsetViews fun
     */
    public void hideHeadsetViews() {
        // Hides both pickup rows and the divider between them; nothing here shows them again.
        headSoundPickupView.setVisibility(View.GONE);
        headsetSoundPickupView.setVisibility(View.GONE);
        divideLine.setVisibility(View.GONE);
    }

    /**
     * control EQ_MODEL view whether display
     *
     * @param isSupport : true->show eqModel
     */
    public void postEqModelVisible(boolean isSupport) {
        // runOnUiThread lets callers on any thread use this: off the UI thread it posts the
        // change, and on it the change runs at once.
        runOnUiThread(() -> setEqModelVisible(isSupport));
    }

    private void setEqModelVisible(boolean isSupport) {
        if (isSupport) {
            eqModelView.setVisibility(View.VISIBLE);
        } else {
            eqModelView.setVisibility(View.GONE);
        }
    }

    /**
     * setPickupMode fun
     *
     * @param mode pickup mode, 1 for clear voice.
     */
    public void setPickupMode(int mode) {
        // Mode 1 selects the clear-voice label and dialog position 0; every other value selects
        // the HD label and position 1, matching the item order in initDialogAdapter.
        if (mode == 1) {
            headsetSoundPickupView.setInfo(getString(R.string.clear_voice));
            dialogAdapter.setSelectedPosition(0);
        } else {
            headsetSoundPickupView.setInfo(getString(R.string.hero_sound_pickup_dialog_item_hd));
            dialogAdapter.setSelectedPosition(1);
        }
        // First call only: mode 1 reports "07101005", any other mode "07101006".
        if (pickupModeReportPending) {
            pickupModeReportPending = false;
            StatisticsReporter.getInstance().report("0710100" +
                    (mode == 1 ? 5 : 6));
        }
        pickupMode = mode;
    }

    /**
     * setHdCallState fun
     *
     * @param checked whether contain HdCall.
     */
    public void setHdCallState(boolean checked) {
        hdCallView.setCheckedState(checked);
        hdCallChecked = checked;
        // First call only: checked reports "07101001", unchecked "07101002".
        if (hdCallReportPending) {
            hdCallReportPending = false;
            StatisticsReporter.getInstance().
                    report("0710100" + (checked ? 1 : 2));
        }
    }

    /**
     * setEqModelPreset fun
     *
     * @param preset : eq preset value
     */
    public void setEqModelPreset(int preset) {
        // Presets 1 to 3 have their own labels; any other value falls back to the same default
        // label as preset 1.
        switch (preset) {
            case 1:
                eqModelView.setInfo(getResources().getString(R.string.electrical_quadrupole_default));
                break;
            case 2:
                eqModelView.setInfo(getResources().getString(R.string.electrical_quadrupole_low_enhance));
                break;
            case 3:
                eqModelView.setInfo(getResources().getString(R.string.electrical_quadrupole_high_enhance));
                break;
            default:
                eqModelView.setInfo(getResources().getString(R.string.electrical_quadrupole_default));
                break;
        }
    }

    private void initDialogAdapter() {
        List<DialogListSwitchBean> contentList = new ArrayList<>();
        // titles and notes are parallel arrays paired by index, and their order fixes positions 0
        // and 1 that onDialogItemSelected and setPickupMode depend on.
        String[] titles = {
                getResources().getString(R.string.clear_voice),
                getResources().getString(R.string.hero_sound_pickup_dialog_item_hd)
        };
        String[] notes = {
                getResources().getString(R.string.hero_dialog_item_sound_text),
                getResources().getString(R.string.hero_dialog_item_hd_text)
        };
        for (int i = 0, len = titles.length; i < len; i++) {
            DialogListSwitchBean dialogListBean = new DialogListSwitchBean();
            dialogListBean.setPrimaryText(titles[i]);
            dialogListBean.setSecondaryText(notes[i]);
            dialogListBean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // Every item starts off; the visible choice comes from setSelectedPosition on the
            // adapter.
            dialogListBean.setSwitchState(false);
            contentList.add(dialogListBean);
        }
        dialogAdapter = new DialogContentAdapter(this, contentList);
    }

    private void buildDialog(DialogContentAdapter dialogContentAdapter) {
        com.huawei.uilib.widget.dialog.CustomDialog.Builder builder =
                new com.huawei.uilib.widget.dialog.CustomDialog.Builder(this);
        // Because the dialog is not cancelable, only the cancel button or the back-key handler
        // below closes it.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.hero_sound_pickup_dialog_title));
        DialogInterface.OnClickListener negativeListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                };
        builder.setNegativeButton(getResources().getString(R.string.base_cancel), negativeListener);
        builder.setAdapter(dialogContentAdapter);
        dialog = builder.create();
        // The lambda's dialog parameter shadows the field; onDialogKey works only on the field
        // through dismissDialog.
        dialog.setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first back-key event, with repeat count 0, dismisses; returning false leaves
        // the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissDialog();
        }
        return false;
    }

    public void dismissDialog() {
        // Clearing the field after dismissing makes repeat calls do nothing; a built dialog that
        // is not showing is kept.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * showDialog fun
     */
    public void showDialog() {
        // Each call builds a new dialog and replaces any earlier reference, so a dialog still
        // showing from before would no longer be reachable through the field.
        buildDialog(dialogAdapter);
        dialog.show();
    }

    private void refreshDialog() {
        // Only a showing dialog is rebuilt; its strings are read again for the new configuration,
        // and the selection stays in the shared adapter.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            buildDialog(dialogAdapter);
            dialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        refreshDialog();
    }

    @Override
    protected void onDestroy() {
        Logger.info(TAG, "onDestroy");
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void finish() {
        super.finish();
        // Each finish reports the final states: HD call "07201001" or "07201002", head pickup
        // "07201003" or "07201004", and pickup mode "07201005" for mode 1 or "07201006" otherwise.
        StatisticsReporter.getInstance().report("0720100" + (hdCallChecked ?
                1 : 2));
        StatisticsReporter.getInstance().report("0720100" + (headsetPickupChecked ?
                3 : 4));
        StatisticsReporter.getInstance().report("0720100" + (pickupMode == 1 ?
                5 : 6));
    }
}
