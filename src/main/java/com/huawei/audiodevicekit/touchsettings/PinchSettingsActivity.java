/*
 * Shows a list of functions a hold gesture on one earbud can trigger, and, when the selected
 * function is NOISE_CONTROL_FUNC, three noise-control options whose checked or greyed state
 * follows a mode value. The activity owns little logic of its own. It casts the PinchPresenter to
 * PinchSettingView for every request and receives results through the SwitchSettingView callbacks,
 * which move their view work onto the UI thread. holdFuncMode and noiseControlMode remember the
 * last values those callbacks delivered, so onPause can report them as leave events. Enter events
 * are reported once each, gated by fullScreenEnabled and noiseControlReportPending.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huawei.audiodevicekit.bigdata.keymap.LongHoldAction;
import com.huawei.audiodevicekit.bigdata.keymap.NoiseControlAction;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.touchsettings.bean.PinchBean;
import com.huawei.audiodevicekit.touchsettings.bean.PinchItemBean;
import com.huawei.audiodevicekit.touchsettings.contract.PinchSettingView;
import com.huawei.audiodevicekit.touchsettings.contract.SwitchSettingView;
import com.huawei.audiodevicekit.touchsettings.helper.MusicApiHelper;
import com.huawei.audiodevicekit.touchsettings.presenter2.PinchPresenter;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;

/**
 * Hold setting activity.
 */
public class PinchSettingsActivity extends MyBaseAppCompatActivity
                                   implements SwitchSettingView {
    /**
     * Used as the log tag and also as the key for the connection listener, so initView and
     * onDestroy must pass the same value.
     */
    private static final String TAG = "PinchSettingsActivity";

    /**
     * Event key shared by every BigDataReporter2.dotEvent call in this activity.
     */
    private static final String OPER_KEY = "oper_key";

    /**
     * White-list key read in setSwitchEnabled; while it is allowed, function 14 stays hidden
     * whatever the presenter asks.
     */
    private static final String MUSIC_RECONIZE = "music_reconize";

    /**
     * Request code that onActivityResult matches before handing the result to MusicApiHelper;
     * other codes are ignored here.
     */
    private static final int REQUEST_THIRD_PARTY_APP = 0x01;

    // Hold function value for which the noise control options are shown
    private static final int NOISE_CONTROL_FUNC = 10;

    /**
     * Mode values the presenter passes to setSwitchType; each one sets a fixed checked or greyed
     * pattern on the three option views, as the switch there shows.
     */
    private static final int NOISE_CONTROL_MODE_0 = 0;

    private static final int NOISE_CONTROL_MODE_1 = 1;

    private static final int NOISE_CONTROL_MODE_2 = 2;

    private static final int NOISE_CONTROL_MODE_3 = 3;

    private static final int NOISE_CONTROL_MODE_4 = 4;

    private HmTitleBar titleBar;
    private RecyclerView recyclerView;
    private MultiUsageTextView noiseControlOption;
    private MultiUsageTextView closeOption;
    private MultiUsageTextView passthroughOption;
    private LinearLayout noiseControlLayout;
    private PinchFunctionAdapter adapter;
    private TextView subTitleView;

    /**
     * Last mode from showSwitchState; it stays 0 until that callback runs, and onPause reports it
     * as the hold-function leave event.
     */
    private int holdFuncMode;
    /**
     * Last value from setSwitchType; starting at mode 0 means onPause reports mode 0 if the
     * presenter never sent one.
     */
    private int noiseControlMode = NOISE_CONTROL_MODE_0;

    /**
     * Cleared after the first noise-control enter report in setSwitchType and never set again, so
     * at most one enter event is sent per activity instance.
     */
    private boolean noiseControlReportPending = true;

    @Override
    public Context getContext() {
        return this;
    }

    public SwitchSettingView getView() {
        return this;
    }

    @Override
    protected void initView() {
        // Registered under the current device MAC and TAG; onDestroy unregisters with the same
        // pair.
        registerConnectionListener(getCurrentDeviceMac(), TAG);
        ((PinchSettingView) getPresenter()).setIntent(getIntent());
        ((PinchSettingView) getPresenter()).hidePinchPage();
        ((PinchSettingView) getPresenter()).onPinchError();
        // View lookups come after the presenter has received the intent.
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.pinch_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subTitleView = findViewById(R.id.noise_control_sub_title);
        noiseControlOption = findViewById(R.id.mermaid_anc_noise_control);
        closeOption = findViewById(R.id.mermaid_anc_close);
        passthroughOption = findViewById(R.id.mermaid_anc_passthrough);
        noiseControlLayout = findViewById(R.id.ll_noise_control);
    }

    @Override
    protected void initData() {
        // Without a bean, the title and subtitle keep the layout's text. isPinchEnabled picks the
        // ear: true uses the left-ear title and subtitle ids, false uses the right-ear ones.
        if (((PinchSettingView) getPresenter()).getPinchBean() != null) {
            PinchBean pinchBean = ((PinchSettingView) getPresenter()).getPinchBean();
            titleBar.setTitleText(ResourceUtils.getString(((PinchSettingView) getPresenter()).isPinchEnabled()
                ? pinchBean.getLeftEarTitleId() : pinchBean.getRightEarTitleId()));
            subTitleView.setText(ResourceUtils.getString(((PinchSettingView) getPresenter()).isPinchEnabled()
                ? pinchBean.getLeftEarSubTitleId() : pinchBean.getRightEarSubTitleId()));
        }
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());
        titleBar.setMenuIconVisibility(false);
        // The adapter gets the bean's item list, or null when there is no bean. setOnclick and the
        // presenter callbacks use adapter without a null check, so it must exist before they run.
        adapter = new PinchFunctionAdapter(
            ((PinchSettingView) getPresenter()).getPinchBean() != null
            ? ((PinchSettingView) getPresenter()).getPinchBean().getPinchItemBeans() : null,
            this);
        recyclerView.setAdapter(adapter);
        // Function 17 is shown only when the presenter reports isPinchChecked.
        adapter.setFunctionVisible(17, ((PinchSettingView) getPresenter()).isPinchChecked());
        // Zero durations, and no change animations, make a selection change redraw rows in place
        // instead of cross-fading them.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 6 spare views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 6);
        recyclerView.setRecycledViewPool(recycledViewPool);
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pinch_settings;
    }

    @Override
    protected void setOnclick() {
        // Each guard quietly drops the click. For example, with 3 items a position of 3 returns,
        // and so does tapping an item that is already selected. Otherwise the item's default
        // function is sent to the presenter.
        adapter.setOnItemClickListener(position -> {
            PinchBean bean = ((PinchSettingView) getPresenter()).getPinchBean();
            if (bean == null) {
                return;
            }
            ArrayList<PinchItemBean> beans = bean.getPinchItemBeans();
            if (beans == null || position >= beans.size()) {
                return;
            }
            PinchItemBean pinchItemBean = beans.get(position);
            if (pinchItemBean == null) {
                return;
            }
            if (pinchItemBean.isSelect()) {
                return;
            }
            ((PinchSettingView) getPresenter()).setPinchValue(pinchItemBean.getDefaultFunc());
        });

        // Each option passes a fixed index (0, 1 or 2) together with its own view to
        // showPinchText.
        ViewClickUtils.setClickAction(noiseControlOption,
            () -> ((PinchSettingView) getPresenter()).showPinchText(0,
                noiseControlOption));
        ViewClickUtils.setClickAction(closeOption,
            () -> ((PinchSettingView) getPresenter()).showPinchText(1, closeOption));
        ViewClickUtils.setClickAction(passthroughOption,
            () -> ((PinchSettingView) getPresenter()).showPinchText(2, passthroughOption));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((PinchSettingView) getPresenter()).showPinchPage();
        ((PinchSettingView) getPresenter()).onPinchReady();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The noise-control value is built with the last mode from setSwitchType and false as the
        // last argument, where the enter report passes true. It is sent only while the hold
        // function is NOISE_CONTROL_FUNC.
        String bigDataValue = TouchSettingUtils.getBigDataValue(
            NoiseControlAction.values(), noiseControlMode, ((PinchSettingView) getPresenter()).isPinchEnabled(),
            false);
        if (holdFuncMode == NOISE_CONTROL_FUNC) {
            BigDataReporter2.dotEvent(OPER_KEY, bigDataValue);
            LogUtils.logInfo(TAG, "bigData leave = %s", bigDataValue);
            CompressLogger.instance().log(3, 5822, TAG, "bigData leave = %s", new Object[] {bigDataValue});
        }
        // The hold-function leave event is sent on every pause, whatever the function is.
        reportHoldFuncLeave(holdFuncMode);
    }

    /**
     * Pairs with reportHoldFuncLeave. The two differ only in the last argument, true for enter and
     * false for leave, and both map the function through LongHoldAction values.
     */
    private void reportHoldFuncEnter(int function) {
        String dataValue = TouchSettingUtils.getBigDataValue(LongHoldAction.values(), function,
            ((PinchSettingView) getPresenter()).isPinchEnabled(), true);
        BigDataReporter2.dotEvent(OPER_KEY, dataValue);
    }

    private void reportHoldFuncLeave(int function) {
        String dataValue = TouchSettingUtils.getBigDataValue(LongHoldAction.values(), function,
            ((PinchSettingView) getPresenter()).isPinchEnabled(), false);
        BigDataReporter2.dotEvent(OPER_KEY, dataValue);
    }

    @Override
    protected void onDestroy() {
        ((PinchSettingView) getPresenter()).resetPinch();
        unregisterConnectionListener(getCurrentDeviceMac(), TAG);
        super.onDestroy();
    }

    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    @Override
    public PinchSettingView createPresenter() {
        // Every getPresenter() cast to PinchSettingView in this class relies on this being the
        // presenter type.
        return new PinchPresenter();
    }

    @Override
    public void setSwitchEnabled(boolean enable) {
        // Visible only when both hold: enable is true and MUSIC_RECONIZE is not allowed. For
        // example, enable true with the key allowed gives false.
        final boolean isEnable = enable && !WhiteListManager.getInstance().isAllowed(MUSIC_RECONIZE);
        // runOnUiThread runs the action at once on the UI thread, or posts it there from any other
        // thread.
        runOnUiThread(() -> adapter.setFunctionVisible(14, isEnable));
    }

    @Override
    public void showSwitchState(int mode) {
        LogUtils.logDebug(TAG, "updateHoldFuncView:" + mode);
        runOnUiThread(() -> {
            // Noise-control options are shown only for mode 10. Any other mode hides them,
            // although noiseControlMode keeps its last value.
            holdFuncMode = mode;
            noiseControlLayout.setVisibility(
                mode == NOISE_CONTROL_FUNC ? View.VISIBLE : View.GONE);
            adapter.selectDefaultFunc(mode);
            // fullScreenEnabled is inherited. It is cleared after one enter report, so later mode
            // changes do not report again until it is set once more.
            if (fullScreenEnabled) {
                reportHoldFuncEnter(holdFuncMode);
                fullScreenEnabled = false;
            }
        });
    }

    @Override
    public void setSwitchValue(int mode, int textId) {
        Context context = getContext();
        // The confirmation dialog puts textId's string into the content. Cancel only dismisses.
        // Reset dismisses and then passes the pending mode to showPinchIndex.
        new NewCustomDialog.SecondaryTextBuilder(context)
            .setContentText(getResources().getString(
                R.string.short_audio_dialog_content_dora_close,
                getResources().getString(textId), getResources().getString(R.string.short_audio)))
            .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audiodevicekit_accent),
                (dialog1, which) -> dialog1.dismiss())
            .addButton(getResources().getString(R.string.short_audio_reset), true,
                (dialog12, which) -> {
                dialog12.dismiss();
                ((PinchSettingView) getPresenter()).showPinchIndex(mode);
            }).setTitle(getResources().getString(R.string.short_audio_hints))
            .create().show();
    }

    @Override
    public boolean isSwitchSupported() {
        // True only when none of the three options is checked, which is the state mode 0 sets.
        return !noiseControlOption.getCheckedState() && !closeOption.getCheckedState()
            && !passthroughOption.getCheckedState();
    }

    @Override
    public boolean isSwitchOn() {
        // True only when all three options are checked, which is the state mode 2 sets.
        return noiseControlOption.getCheckedState()
            && closeOption.getCheckedState()
            && passthroughOption.getCheckedState();
    }

    @Override
    public void setSwitchType(int value) {
        LogUtils.logDebug("updateNoiseControlView", "updateNoiseControlView value = " + value);
        runOnUiThread(() -> {
            // Grey state is cleared first so greying from the previous mode does not carry into
            // the new one. An unknown value only clears grey and stores the value.
            noiseControlOption.setGrayAndUnClickable(false);
            closeOption.setGrayAndUnClickable(false);
            passthroughOption.setGrayAndUnClickable(false);
            noiseControlMode = value;
            switch (value) {
                // Mode 2 checks all three options. Mode 3 unchecks close and greys the other two.
                // Mode 4 unchecks noise control and greys the other two. Mode 0 unchecks all
                // three. Mode 1 unchecks passthrough and greys the other two.
                case NOISE_CONTROL_MODE_2:
                    LogUtils.logInfo(TAG, "NOISE_CONTROL_MODE_2");
                    CompressLogger.instance().log(3, 5825, TAG, "NOISE_CONTROL_MODE_2", new Object[0]);
                    noiseControlOption.setCheckedState(true);
                    closeOption.setCheckedState(true);
                    passthroughOption.setCheckedState(true);
                    break;
                case NOISE_CONTROL_MODE_3:
                    LogUtils.logInfo(TAG, "NOISE_CONTROL_MODE_3");
                    CompressLogger.instance().log(3, 5826, TAG, "NOISE_CONTROL_MODE_3", new Object[0]);
                    noiseControlOption.setGrayAndUnClickable(true);
                    closeOption.setCheckedState(false);
                    passthroughOption.setGrayAndUnClickable(true);
                    break;
                case NOISE_CONTROL_MODE_4:
                    LogUtils.logInfo(TAG, "NOISE_CONTROL_MODE_4");
                    CompressLogger.instance().log(3, 5827, TAG, "NOISE_CONTROL_MODE_4", new Object[0]);
                    noiseControlOption.setCheckedState(false);
                    closeOption.setGrayAndUnClickable(true);
                    passthroughOption.setGrayAndUnClickable(true);
                    break;
                case NOISE_CONTROL_MODE_0:
                    LogUtils.logInfo(TAG, "NOISE_CONTROL_MODE_0");
                    CompressLogger.instance().log(3, 5823, TAG, "NOISE_CONTROL_MODE_0", new Object[0]);
                    noiseControlOption.setCheckedState(false);
                    closeOption.setCheckedState(false);
                    passthroughOption.setCheckedState(false);
                    break;
                case NOISE_CONTROL_MODE_1:
                    LogUtils.logInfo(TAG, "NOISE_CONTROL_MODE_1");
                    CompressLogger.instance().log(3, 5824, TAG, "NOISE_CONTROL_MODE_1", new Object[0]);
                    noiseControlOption.setGrayAndUnClickable(true);
                    closeOption.setGrayAndUnClickable(true);
                    passthroughOption.setCheckedState(false);
                    break;
                default:
                    break;
            }
            // If this arrives before showSwitchState has set holdFuncMode to 10, the enter report
            // waits for a later setSwitchType call.
            if (noiseControlReportPending && holdFuncMode == NOISE_CONTROL_FUNC) {
                String bigDataValue = TouchSettingUtils.getBigDataValue(
                    NoiseControlAction.values(), value, ((PinchSettingView) getPresenter()).isPinchEnabled(),
                    true);
                LogUtils.logInfo(TAG, "bigData enter = %s", bigDataValue);
                CompressLogger.instance().log(3, 5828, TAG, "bigData enter = %s", new Object[] {bigDataValue});
                BigDataReporter2.dotEvent(OPER_KEY, bigDataValue);
                noiseControlReportPending = false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to MusicApiHelper together with a callback that sets pinch state 14 on
        // the presenter.
        if (requestCode == REQUEST_THIRD_PARTY_APP) {
            MusicApiHelper.handlePermissionResult(
                () -> ((PinchSettingView) getPresenter()).setPinchState(14),
                resultCode, data);
        }
    }
}
