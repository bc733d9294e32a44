/*
 * Shows a card for turning high-definition sound pickup on or off and for picking its recording
 * mode, with an HdSwitchPresenter doing the device work. onCardCreate must run first: it reads the
 * device mac, looks up the child views, attaches the presenter, registers for mode changes and
 * binds the click handlers. Each onCardResume pulls three flags (supported, active, open) and
 * redraws the card from them. onRecordModeChanged keeps spMode and the mode label current, and the
 * mode dialog uses spMode to preselect an item. Two once-only flags make sure the open state and
 * the mode are each reported a single time.
 */
package com.huawei.audiodevicekit.qualitymode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.qualitymode.view.RecordModeView;
import com.huawei.audiodevicekit.qualitymode.presenter.HdSwitchPresenter;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 拾音控制控件
 */
public class HeadsetPickUpView extends LinearLayout implements AudioCard, RecordModeView {
    private static final String TAG = "HeadsetPickUpView";

    private TextView descriptionView;
    private LinearLayout introLayout;
    private MultiUsageTextView soundPickupView;
    private MultiUsageTextView soundModeView;
    private HwAdvancedCardView cardView;

    private String mac;
    /**
     * Last mode pushed by onRecordModeChanged: 1 means clear vocals and any other value means real
     * live. showModeDialog uses it to preselect an item.
     */
    private int spMode;
    /**
     * Kept so that a second showModeDialog call or onCardDestroy can dismiss a dialog that is
     * still open.
     */
    private NewCustomDialog modeDialog;
    private HdSwitchPresenter model;
    private ViewLifecycle<RecordModeView> presenter;

    // 高清录音是否支持
    private boolean isSupportHdRecord = false;
    // 耳机是否激活了高清录音功能
    private boolean isHdRecordActive = false;
    // 高清录音是否开启
    private boolean isHdRecordOpen = false;
    // 是否支持显示底部说明
    private boolean supportHdDescription = false;
    /**
     * These flags are never reset, so each of the two events is reported at most once for the life
     * of this view instance.
     */
    private boolean hasReportedOpen = false;
    private boolean hasReportedMode = false;

    public HeadsetPickUpView(Context context) {
        this(context, null);
    }

    public HeadsetPickUpView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadsetPickUpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only inflates the layout; the view fields stay null until findViews runs in
        // onCardCreate.
        LayoutInflater.from(context).inflate(R.layout.layout_hd_record, this);
    }

    private void findViews() {
        soundPickupView = this.findViewById(R.id.head_sound_pickup);
        soundModeView = this.findViewById(R.id.head_sound_mode);
        introLayout = this.findViewById(R.id.hd_record_introduction_ll);
        descriptionView = this.findViewById(R.id.hd_record_description);
        cardView = this.findViewById(R.id.recordingCardView);
    }

    private void showHdRecordDescription() {
        // Removes the card's bottom margin so the description sits directly under it. This only
        // happens when the parent gives LinearLayout params.
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.bottomMargin = 0;
            cardView.setLayoutParams(layoutParams);
        }

        // Fills the description string's format slot with the fixed value 20, using the default
        // locale.
        descriptionView.setText(String.format(Locale.getDefault(),
                getContext().getString(R.string.description_of_hq_record), 20));
        introLayout.setVisibility(VISIBLE);
    }

    private void getHdRecordState() {
        // The flags are expected in the order supported, active, open. An array of any other
        // length leaves the previous values in place; since they start false, the card hides
        // itself on the first refresh.
        boolean[] state = model.getHdFlags(mac);
        if (state.length == 3) {
            isSupportHdRecord = state[0];
            isHdRecordActive = state[1];
            isHdRecordOpen = state[2];
        }
        LogUtils.logDebug(TAG, "isHdRecordActive:" + isHdRecordActive + ",isSupportHdRecord:" + isSupportHdRecord
                + ",isHdRecordOpen:" + isHdRecordOpen);
        model.renameHd(mac);
        refreshState();
    }

    private void showModeDialog() {
        // Closes any dialog that is already open so only one mode dialog is ever visible.
        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
        String modeTitle = getResources().getString(R.string.hero_sound_record_mode);
        List<SelectWrapper<BaseChoiceItem>> selectList = new ArrayList<>();
        // Each item's id is the mode value itself, 1 for clear vocals and 0 for real live, which
        // matches the mapping in onRecordModeChanged.
        BaseChoiceItem item = new BaseChoiceItem(1, getResources().getString(R.string.hero_clear_vocals),
                getResources().getString(R.string.hero_vocals_detail));
        selectList.add(new SelectWrapper<>(item, false));
        item = new BaseChoiceItem(0, getResources().getString(R.string.hero_real_live),
                getResources().getString(R.string.hero_high_detail_content));
        selectList.add(new SelectWrapper<>(item, false));
        NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> modeDialogBuilder =
                new NewCustomDialog.SingleSelectListBuilder<>(getContext());
        modeDialogBuilder.setItems(selectList);
        // A selection reports its event and then sends the chosen id to the model. spMode is not
        // changed here; it only changes when onRecordModeChanged is called.
        modeDialogBuilder.setSelectListener(selectItem -> {
            int id = selectItem.getId();
            if (id == 0) {
                BigDataReporter2.dotEvent("oper_key", "07301006");
            } else {
                BigDataReporter2.dotEvent("oper_key", "07301007");
            }
            model.setHdValue(mac, id);
        });
        modeDialog = modeDialogBuilder.setTitle(modeTitle)
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss())
                .create();
        // Selection happens after the list is built. For example, spMode 1 checks the clear vocals
        // item.
        SelectWrapper.selectById(selectList, spMode);
        modeDialog.show();
    }

    private void showHdRecordIntroduction() {
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.bottomMargin = 0;
            cardView.setLayoutParams(layoutParams);
        }

        // isHdRecordActive is false on this path, so setControlEnabled dims the whole card to 0.4
        // instead of dimming each control.
        setControlEnabled(soundPickupView, false);
        setControlEnabled(soundModeView, false);
        descriptionView.setText(R.string.accessory_introduction_hd_recording_function);
        introLayout.setVisibility(VISIBLE);
    }

    private void bindListeners() {
        // The checked state is read before anything changes. If the switch is checked, the "off"
        // event is reported and setHeadsetRecording(false) is requested. The switch itself only
        // flips if the model accepts the change.
        soundPickupView.setOnCheckedClickListener(() -> {
            if (soundPickupView.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "07301004");
            } else {
                BigDataReporter2.dotEvent("oper_key", "07301003");
            }
            setHeadsetRecording(!soundPickupView.getCheckedState());
        });
        ViewClickUtils.setOnClickListener(soundModeView, () -> {
            BigDataReporter2.dotEvent("oper_key", "07301005");
            showModeDialog();
        });
    }

    private void refreshState() {
        // Three cases are checked in order: not supported hides the card, supported but inactive
        // shows the introduction with disabled controls, and active shows the working controls.
        if (!isSupportHdRecord) {
            // 未返回高清录音支持字段，不显示
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        if (!isHdRecordActive) {
            showHdRecordIntroduction();
            return;
        }

        if (supportHdDescription) {
            showHdRecordDescription();
        } else {
            introLayout.setVisibility(GONE);
        }

        // Restores full opacity, because an earlier inactive refresh may have dimmed the whole
        // card to 0.4.
        setAlpha(1.0f);
        setControlEnabled(soundPickupView, true);
        soundPickupView.setCheckedState(isHdRecordOpen);
        // The mode row can only be used while HD recording is open.
        setControlEnabled(soundModeView, isHdRecordOpen);

        if (hasReportedOpen) {
            return;
        }
        hasReportedOpen = true;
        BigDataReporter2.dotEvent("oper_key", isHdRecordOpen ? "07101003" : "07101004");
    }

    private void setControlEnabled(MultiUsageTextView view, boolean enable) {
        view.setClickable(enable);
        view.setEnabled(enable);
        // When the feature is active, only the given control is dimmed. Otherwise the whole card
        // is dimmed; for example, inactive with enable false sets the card's alpha to 0.4.
        if (isHdRecordActive) {
            view.setAlpha(enable ? 1.0f : 0.4f);
        } else {
            setAlpha(enable ? 1.0f : 0.4f);
        }
    }

    private void initPresenter() {
        model = new HdSwitchPresenter();
        presenter = new PresenterBinder<>(model, this);
        presenter.attach();
        // The mode listener registered here is removed in onCardDestroy. mac must already be read
        // from the bundle.
        model.registerModeListener(mac);
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        // mac has to be read before initPresenter, because initPresenter registers the mode
        // listener for that device.
        mac = bundle.getString("mac");
        findViews();
        initPresenter();
        bindListeners();
    }

    @Override
    public void onCardDestroy() {
        // Closes the dialog first, then detaches the presenter and unregisters the listener that
        // was registered in initPresenter.
        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
        if (presenter != null) {
            presenter.detach();
        }
        model.unregisterModeListener(mac);
    }

    @Override
    public void onCardPause() {
        // The mode is worked out from the label text. Only an exact match with the clear vocals
        // string reports that mode; empty or any other text reports the other event.
        if (getVisibility() == VISIBLE) {
            String currentMode = soundModeView.getInfoTextView().getText().toString().trim();
            LogUtils.logDebug(TAG, currentMode);
            if (!TextUtils.isEmpty(currentMode) && currentMode.equals(getResources()
                    .getString(R.string.hero_clear_vocals))) {
                BigDataReporter2.dotEvent("oper_key", "07201005");
            } else {
                BigDataReporter2.dotEvent("oper_key", "07201006");
            }
            BigDataReporter2.dotEvent("oper_key", soundPickupView.getCheckedState()
                    ? "07201003"
                    : "07201004");
        }
    }

    @Override
    public void onCardResume() {
        getHdRecordState();
    }

    @Override
    public void onRecordModeChanged(int mode) {
        LogUtils.logDebug(TAG, "getSpModeState====="+mode);
        spMode = mode;
        // Mode 1 shows clear vocals; 0 or any other value shows real live.
        soundModeView.setInfo(mode == 1
                ? getResources().getString(R.string.hero_clear_vocals)
                : getResources().getString(R.string.hero_real_live));
        if (hasReportedMode) {
            return;
        }
        hasReportedMode = true;
        BigDataReporter2.dotEvent("oper_key", mode == 1 ? "07101005" : "07101006");
    }

    /**
     * 高清录音开关设置
     */
    public void setHeadsetRecording(boolean isOn) {
        // Does nothing while the feature is inactive. If setHdEnabled returns false, the switch
        // and the mode row keep their current state.
        if (!isHdRecordActive) {
            return;
        }
        boolean result = model.setHdEnabled(isOn, mac);
        LogUtils.logDebug(TAG, "setHeadsetRecording result==" + result);
        if (result) {
            soundPickupView.setCheckedState(isOn);
            setControlEnabled(soundModeView, isOn);
        }
    }

    /**
     * Only read by refreshState, so a new value shows up on the next onCardResume.
     */
    public void setSupportHdDescription(boolean supportHdDescription) {
        this.supportHdDescription = supportHdDescription;
    }
}
