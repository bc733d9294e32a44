/*
 * Screen for audio quality settings: an HD call switch, a head sound pickup switch, a sound pickup
 * type row that opens a two-item radio dialog, and an EQ mode row that opens the EQ screen.
 * initData handles any menu intent, builds the dialog adapter, creates the presenter (subclasses
 * can replace it through createPresenter or createPresenterModel) and starts device observation.
 * It then hides rows or issues queries according to the device model id. The public setters update
 * the rows from device state. Analytics events are sent on create, on the first EQ and pickup
 * values, on user choices and on stop.
 */
package com.huawei.productfeature.basefeature.qualitymodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;
import com.huawei.productfeature.faq.MenuIntentHandler;
import com.huawei.productfeature.roc.view.EqAdjustDialogActivity;
import com.huawei.uilib.widget.BaseDivider;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for quality mode settings
 */
public class BaseQualityModeActivity extends BaseFeatureActivity {
    private static final String TAG = BaseQualityModeActivity.class.getSimpleName();

    /**
     * Protected so subclasses can drive the same presenter; released in onDestroy.
     */
    protected QualityModePresenter presenter;
    private MultiLayerTextView soundPickupView;
    private RelativeLayout backLayout;
    private MultiLayerTextView hdCallCheck;
    private MultiLayerTextView headSoundPickupCheck;
    private BaseDivider emuiDivider;
    private BaseDivider eqDivider;
    private MultiLayerTextView eqModelView;

    /**
     * Built once in initData and reused each time the dialog is rebuilt, so the selected item set
     * by setSoundPickupType survives.
     */
    private DialogContentAdapter dialogAdapter;
    /**
     * Set by showQualityDialog and set back to null by dismissDialog.
     */
    private CustomDialog dialog;

    /**
     * Ensures the EQ value is reported only once per activity instance.
     */
    private boolean firstEqReport = true;
    /**
     * Stays -1 until setEqModel runs; onStop turns it into an event id.
     */
    private int currentEqModel = -1;
    private boolean firstSoundPickupReport = true;
    /**
     * Stays -1 until setSoundPickupType runs; onStop reports only the values 0 and 1.
     */
    private int soundPickupType = -1;

    @Override
    protected int getResId() {
        return R.layout.hero_view_sound_quality;
    }

    @Override
    protected void initData() {
        // The menu intent is handled here and again in onResume.
        MenuIntentHandler.handleMenuIntent(getIntent());
        initDialogAdapter();
        presenter = createPresenter();
        presenter.observeDeviceState();
        Plugin.get(CurrentDeviceApi.class).logIgnoredChannelCheck();
        // Must run after the presenter exists, because several cases call presenter queries.
        applyQualityModeByCode();
    }

    @Override
    protected void initView() {
        hdCallCheck = findViewById(R.id.HDCall);
        headSoundPickupCheck = findViewById(R.id.HeadSoundPickup);
        soundPickupView = findViewById(R.id.headset_sound_pickup_view);
        backLayout = findViewById(R.id.back_layout);
        emuiDivider = findViewById(R.id.emui_divideLine);
        eqDivider = findViewById(R.id.eq_divideLine);

        eqModelView = findViewById(R.id.gll_eq_model);
        // The EQ row is null-checked here, but later uses in setOnclick, onStop, setEqModel and
        // updateEqVisibility assume it exists.
        if (eqModelView != null) {
            eqModelView.setBtvInfoGravity(Gravity.END);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MenuIntentHandler.handleMenuIntent(getIntent());
        // While the pickup row is visible, its state is re-queried each time the screen returns.
        refreshEqVisibility();
    }

    @Override
    protected void onDestroy() {
        String msg = "onDestroy";
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, msg, args);
        CompressLogger.instance().log(3, 2609, TAG, msg, args);
        super.onDestroy();
        // The presenter is released after the framework teardown.
        presenter.release();
    }

    @Override
    protected void setOnclick() {
        bindSoundPickupSwitch();
        hdCallCheck.setOnCheckedClickListener(view -> {
            // The value is the new state as an int, read before the toggle: 1 when switching on, 0
            // when switching off.
            int value = hdCallCheck.getCheckedState() ? 0 : 1;
            if (hdCallCheck.getCheckedState()) {
                hdCallCheck.setCheckedState(false);
            } else {
                hdCallCheck.setCheckedState(true);
            }
            presenter.setHdCall(value);
            LogUtils.logDebug(TAG, "value =" + value);
        });

        // Opens the pickup type dialog.
        soundPickupView.setOnClickListener(new BaseOnClickListener("07301005") {
            @Override
            public void onValidClick(View view) {
                showDialog();
            }
        });

        // Depends on dialogAdapter, which initDialogAdapter creates in initData.
        setupDialogItemListener();

        eqModelView.setOnClickListener(new BaseOnClickListener("07301009") {
            @Override
            public void onValidClick(View v) {
                Intent intent = new Intent(BaseQualityModeActivity.this, EqAdjustDialogActivity.class);
                startActivity(intent);
            }
        });

        backLayout.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A showing dialog is rebuilt so that it takes the new configuration's resources.
        refreshDialogOnConfigChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BigDataReporter2.dotEvent("oper_key", "01307001");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (eqModelView.isShown()) {
            // The event id is built by string concatenation: currentEqModel 0 gives "07201006",
            // and 3 gives "07201009".
            BigDataReporter2.dotEvent("oper_key", "0720100" + (currentEqModel + 6));
        }
        // Pickup type 1 and type 0 each map to their own event; any other value is only logged.
        if (soundPickupType == 1) {
            BigDataReporter2.dotEvent("oper_key", "07201005");
        } else if (soundPickupType == 0) {
            BigDataReporter2.dotEvent("oper_key", "07201006");
        } else {
            LogUtils.logDebug(TAG, "soundPickupType != 0/1");
        }
    }

    /**
     * Create presenter instance
     *
     * @return presenter
     */
    protected QualityModePresenter createPresenter() {
        // Subclasses can supply a different model by overriding createPresenterModel.
        return new QualityModePresenter(this, createPresenterModel());
    }

    /**
     * Set hd call status display
     *
     * @param visibility display
     */
    protected void setHdCallVisible(Boolean visibility) {
        if (visibility) {
            hdCallCheck.setVisibility(View.VISIBLE);
        } else {
            hdCallCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Set Head Sound Pickup Status Display
     *
     * @param visibility display
     */
    protected void setHeadSoundPickupVisible(Boolean visibility) {
        if (visibility) {
            headSoundPickupCheck.setVisibility(View.VISIBLE);
        } else {
            headSoundPickupCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Hide sound-pickup-related views
     */
    public void hideSoundPickupViews() {
        headSoundPickupCheck.setVisibility(View.GONE);
        soundPickupView.setVisibility(View.GONE);
        emuiDivider.setVisibility(View.GONE);
    }

    /**
     * Set the display status of the soundPickupView
     *
     * @param visibility display
     */
    protected void setSoundPickupViewVisible(Boolean visibility) {
        if (visibility) {
            soundPickupView.setVisibility(View.VISIBLE);
        } else {
            soundPickupView.setVisibility(View.GONE);
        }
    }

    /**
     * Notify UI of smart HD state changes; subclasses override this
     */
    protected void onSmartHdStateChanged(boolean switchSupport, boolean switchOpened,
                                         int headSetWorn, int leftBatLevel, int rightBatLevel) {
        LogUtils.logDebug(TAG, "onSmartHdState father method");
    }

    /**
     * Set view visibility
     *
     * @param visibility  true-show; false-hide
     */
    public void updateEqVisibility(boolean visibility) {
        // Posted to the UI thread, so it can be called from any thread. The EQ divider stays
        // hidden for model id "000135".
        runOnUiThread(() -> {
            if (visibility) {
                eqModelView.setVisibility(View.VISIBLE);
                if (!"000135".equals(Plugin.get(CurrentDeviceApi.class).getModelId())) {
                    eqDivider.setVisibility(View.VISIBLE);
                }
            } else {
                eqModelView.setVisibility(View.GONE);
                eqDivider.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set the current EQ mode display
     *
     * @param eqModel EQ mode
     */
    public void setEqModel(int eqModel) {
        // The row shows the display text that EqAdjustApi returns for the EQ value.
        String modeName = EqAdjustApi.getInstance().getEqModeText(eqModel);
        eqModelView.setInfo(modeName);
        currentEqModel = eqModel;
        // Only the first EQ value seen reports an event, using the same "+6" id scheme as onStop
        // but with the "0710100" prefix.
        if (firstEqReport) {
            firstEqReport = false;
            BigDataReporter2.dotEvent("oper_key", "0710100" + (currentEqModel + 6));
        }
    }

    /**
     * Request the sound pickup state
     */
    protected void disableSoundPickup() {
        // Despite its name, it only asks the presenter for the current sound pickup state.
        presenter.querySoundPickupState();
    }

    /**
     * Request the sound pickup state again while its view is shown
     */
    protected void refreshEqVisibility() {
        // The null check lets this run safely even if the views have not been bound yet.
        if (soundPickupView != null && soundPickupView.getVisibility() == View.VISIBLE) {
            presenter.querySoundPickupState();
        }
    }

    /**
     * Set the HD call switch state
     */
    public void setHdCallChecked(boolean isChecked) {
        hdCallCheck.setCheckedState(isChecked);
    }

    /**
     * Update sound-pickup-related data
     *
     * @param recordingEnabled  whether the sound pickup switch can be used
     * @param highQualityEnabled  whether the sound pickup switch is on
     */
    public void updateHeadSoundPickupState(boolean recordingEnabled, boolean highQualityEnabled) {
        Object[] args = {recordingEnabled, highQualityEnabled};
        LogUtils.logInfo(TAG, "updateHeadSoundPickupState == %sopen =%s", args);
        CompressLogger.instance().log(3, 2608, TAG,
                "updateHeadSoundPickupState == %sopen =%s", args);

        // When recording is available, the switch becomes usable and mirrors the high-quality
        // flag. The type row is enabled only when that flag is on, and 0.38 alpha dims it
        // otherwise.
        if (recordingEnabled) {
            headSoundPickupCheck.setCheckedState(highQualityEnabled);
            headSoundPickupCheck.setSwitchEnable(true);
            headSoundPickupCheck.setAlpha(1.0f);

            if (highQualityEnabled) {
                soundPickupView.setAlpha(1.0f);
                soundPickupView.setEnabled(true);
            } else {
                soundPickupView.setEnabled(false);
                soundPickupView.setAlpha(0.38f);
            }

            soundPickupView.setDisengagedLayoutVisibility(View.GONE);
        } else {
            headSoundPickupCheck.setCheckedState(false);
            headSoundPickupCheck.setSwitchEnable(false);
            headSoundPickupCheck.setAlpha(0.38f);
            soundPickupView.setEnabled(false);
            soundPickupView.setAlpha(0.38f);
            soundPickupView.setDisengagedLayoutVisibility(View.VISIBLE);
        }

        // Runs after the branch above, so when quality mode is supported its VISIBLE setting
        // replaces the GONE set in the enabled branch.
        updateHdRecordingText(recordingEnabled);

        // All three views are shown again, which reverses hideSoundPickupViews.
        headSoundPickupCheck.setVisibility(View.VISIBLE);
        soundPickupView.setVisibility(View.VISIBLE);
        emuiDivider.setVisibility(View.VISIBLE);
    }

    /**
     * dismiss dialog
     */
    public void dismissDialog() {
        // Only a showing dialog is dismissed and dropped; otherwise the field is left as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Build presenter model instance
     *
     * @return model
     */
    protected QualityModeModel createPresenterModel() {
        return new QualityModeModel();
    }

    /**
     * show dialog
     */
    public void showDialog() {
        // A new dialog is built from the shared adapter each time before it is shown.
        showQualityDialog(dialogAdapter);
        dialog.show();
    }

    public void setSoundPickupType(int type) {
        // Type 1 selects item 0 (clear voice); any other value, including -1, selects item 1 (HD).
        // This must match the item order in initDialogAdapter and the mapping in
        // setupDialogItemListener.
        if (type == 1) {
            soundPickupView.setInfo(getString(R.string.clear_voice));
            dialogAdapter.selectItem(0);
        } else {
            soundPickupView.setInfo(getString(R.string.hero_sound_pickup_dialog_item_hd));
            dialogAdapter.selectItem(1);
        }
        soundPickupType = type;
        // Only the first type received reports an event; later calls only update the display.
        if (firstSoundPickupReport) {
            firstSoundPickupReport = false;
            if (type == 1) {
                BigDataReporter2.dotEvent("oper_key", "07101005");
            } else if (type == 0) {
                BigDataReporter2.dotEvent("oper_key", "07101006");
            } else {
                LogUtils.logDebug(TAG, "soundPickupType != 0/1");
            }
        }
    }

    private void bindSoundPickupSwitch() {
        // Flips the switch, sends the new state to the presenter, and dims and disables the type
        // row while the switch is off.
        headSoundPickupCheck.setOnCheckedClickListener(view -> {
            if (headSoundPickupCheck.getCheckedState()) {
                headSoundPickupCheck.setCheckedState(false);
                soundPickupView.setEnabled(false);
                presenter.setRecordingEnabled(false);
                soundPickupView.setAlpha(0.38f);
            } else {
                headSoundPickupCheck.setCheckedState(true);
                presenter.setRecordingEnabled(true);
                soundPickupView.setAlpha(1.0f);
                soundPickupView.setEnabled(true);
            }
        });
    }

    private void refreshDialogOnConfigChange() {
        // Only a dialog that is currently showing is rebuilt; the old one is dismissed first so
        // that only one is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            showQualityDialog(dialogAdapter);
            dialog.show();
        }
    }

    private void updateHdRecordingText(boolean recordingEnabled) {
        // Devices without quality mode support keep the row's existing secondary text.
        if (!presenter.supportsQualityMode()) {
            return;
        }
        // With recording enabled, the description string is formatted with the number 20 in the
        // default locale; otherwise an introductory string is used.
        String hdRecordText = recordingEnabled
                ? String.format(Locale.getDefault(), getString(R.string.description_of_hq_record),
                Integer.valueOf(20))
                : getString(R.string.accessory_introduction_hd_recording_function);
        soundPickupView.setSecondaryContent(hdRecordText, true);
        soundPickupView.setDisengagedLayoutVisibility(View.VISIBLE);
    }

    /**
     * Picks per-model row visibility and queries. A null or empty id becomes "" and falls to
     * default, leaving the layout as inflated. Several cases call disableSoundPickup or
     * hideSoundPickupDetail, which only send presenter queries.
     */
    private void applyQualityModeByCode() {
        String productId = getCurrentProductCode();
        switch (productId) {
            case "000141":
                hideSoundPickupDetail();
                setHeadSoundPickupVisible(false);
                setSoundPickupViewVisible(false);
                setDividerVisible(false);
                setEqDividerVisible(false);
                break;
            case "00012A":
            case "000129":
                disableSoundPickup();
                hideSoundPickupDetail();
                break;
            case "000137":
                hideSoundPickupViews();
                hideSoundPickupDetail();
                break;
            case "000135":
            case "00014B":
            case "00014D":
                setHdCallVisible(false);
                setHeadSoundPickupVisible(false);
                setSoundPickupViewVisible(false);
                setDividerVisible(false);
                setEqDividerVisible(false);
                hideSoundPickupDetail();
                break;
            case "00013F":
            case "00013D":
            case "000145":
            case "000131":
                disableSoundPickup();
                hideSoundPickupDetail();
                break;
            case "000149":
            case "000153":
            case "000157":
                hideAllPickupOptions();
                break;
            case "000147":
                setHdCallVisible(false);
                hideSoundPickupViews();
                hideSoundPickupDetail();
                break;
            default:
                break;
        }
    }

    private void showQualityDialog(DialogContentAdapter adapter) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Not cancelable by touch outside; only the cancel button or the back key closes it.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.hero_sound_pickup_dialog_title));
        builder.setNegativeButton(getResources().getString(R.string.base_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog();
                BigDataReporter2.dotEvent("oper_key", "07301008");
            }
        });
        builder.setAdapter(adapter);
        dialog = builder.create();
        // A first (non-repeated) back press dismisses the dialog. Returning false leaves the key
        // event for the default handling.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });
    }

    private void initDialogAdapter() {
        // Item 0 is clear voice and item 1 is HD; both pickup type mappings rely on this order.
        String[] itemTextTitle = new String[]{getResources().getString(R.string.clear_voice),
                getResources().getString(R.string.hero_sound_pickup_dialog_item_hd)
        };
        String[] itemTextSummary = new String[]{getResources().getString(R.string.hero_dialog_item_sound_text),
                getResources().getString(R.string.hero_dialog_item_hd_text)
        };
        List<DialogListSwitchBean> dialogList = new ArrayList<DialogListSwitchBean>();
        // Each of the two items is a radio button that starts unchecked; setSoundPickupType
        // selects one later.
        for (int i = 0; i < 2; i++) {
            DialogListSwitchBean bean = new DialogListSwitchBean();
            bean.setPrimaryText(itemTextTitle[i]);
            bean.setSecondaryText(itemTextSummary[i]);
            bean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            bean.setSwitchState(false);
            dialogList.add(bean);
        }
        dialogAdapter = new DialogContentAdapter(this, dialogList);
    }

    private void setupDialogItemListener() {
        // Position 0 sends pickup mode 1 and position 1 sends mode 0, matching setSoundPickupType,
        // where type 1 selects item 0.
        dialogAdapter.setOnItemClickListener(position -> {
            LogUtils.logDebug(TAG, "position == " + position);
            Map<String, String> eventMap = new HashMap<>(1);
            if (position == 0) {
                presenter.setSpMode(1);
                eventMap.put("Mode", "1");
            } else {
                presenter.setSpMode(0);
                eventMap.put("Mode", "2");
            }
            BigDataReporter2.dotEvent("oper_key", position == 0 ? "07301006" : "07301007");
            dismissDialog();
        });
    }

    /**
     * Hides the HD call row and queries both the sound pickup state and the EQ settings.
     */
    private void hideAllPickupOptions() {
        setHdCallVisible(false);
        disableSoundPickup();
        hideSoundPickupDetail();
    }

    private String getCurrentProductCode() {
        // Mapping null to "" matters because a switch on a null String throws
        // NullPointerException.
        String id = Plugin.get(CurrentDeviceApi.class).getModelId();
        return TextUtils.isEmpty(id) ? "" : id;
    }

    /**
     * Request the EQ settings
     */
    protected void hideSoundPickupDetail() {
        // Despite its name, it only asks the presenter for the EQ settings and changes no view.
        presenter.queryEqAdjust();
    }

    /**
     * Set the visibility of the emuiDivider
     *
     * @param visibility display
     */
    protected void setDividerVisible(Boolean visibility) {
        if (visibility) {
            emuiDivider.setVisibility(View.VISIBLE);
        } else {
            emuiDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Set the visibility of the eqDivider
     *
     * @param visibility display
     */
    protected void setEqDividerVisible(Boolean visibility) {
        if (visibility) {
            eqDivider.setVisibility(View.VISIBLE);
        } else {
            eqDivider.setVisibility(View.GONE);
        }
    }
}
