/*
 * Extends the base more-settings screen with smart-greeting, environment-perception and
 * voice-record rows, and creates the presenter. initData builds the presenter, then pushes each of
 * its queried states into the matching row through the public update methods. Smart greeting opens
 * a separate screen for a result, whose result code sets the on/off text shown here; environment
 * perception flips its own mark at once, while voice record waits for updateVoiceRecordState.
 */
package com.huawei.productfeature.fiji.moresettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.productconnect.utils.ProductConnectUtils;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.Locale;

/**
 * MoresettingsActivity
 *
 */
public class FijiMoreSettingsActivity extends FijiBaseMoreSettingsActivity<FijiMoreSettingsPresenter> {
    private static final String TAG2 = "FijiMoreSettingsActivity";

    private MultiLayerTextView greetingView;

    private MultiLayerTextView environmentPerceptionView;

    private MultiLayerTextView voiceRecordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The base runs first so the shared rows, smartVoiceView included, exist before its
        // divider is changed below.
        super.initView();
        this.greetingView = this.findViewById(R.id.greeting_state_textView);
        this.environmentPerceptionView = this.findViewById(R.id.environmentPerceptionVolCheck);
        this.voiceRecordView = this.findViewById(R.id.ll_voiceRecord);
        //设置声音采样说明中的秒数显示
        String detail = String.format(Locale.ROOT, getString(R.string.fiji_voice_record_detail), String.format(
                Locale.ROOT, "%d", 20));
        // The detail text comes from the resource with the seconds value formatted via Locale.ROOT
        // to plain "20", so the number reads the same in any device language.
        this.voiceRecordView.setDetail(detail, true);
        // Only outside restricted mode are the greeting row shown and the smart-voice divider
        // turned on; otherwise both stay as the layout defines them.
        if (!ProductConnectUtils.isRestrictedMode(getApplicationContext())) {
            greetingView.setVisibility(View.VISIBLE);
            smartVoiceView.setDividerViewVisible(true);
        }
    }

    @Override
    protected void initData() {
        initBaseView();
        updateWearDetectionState(DeviceInfoManager.getInstance().getWearDetectionState());
        // Creates the presenter with a fresh model; the calls that follow read each row's starting
        // value from it.
        this.presenter = new FijiMoreSettingsPresenter(this, new FijiMoreSettingsModel());
        updateWearDetectionState(presenter.isWearDetectionOn());
        updateSmartVoiceCheck(presenter.isSmartVoiceState());
        updateSmartGreetingState(this.presenter.isSmartGreetingOn());
        updateEnvironmentPerception(this.presenter.isEnvironmentPerceptionOn());
        updateVoiceRecordState(this.presenter.isVoiceRecordOn());
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.environmentPerceptionView.setOnCheckedClickListener(v -> onEnvironmentPerceptionClick(v));
        this.greetingView.setOnClickListener(v -> onGreetingClick(v));
        this.voiceRecordView.setOnCheckedClickListener(v -> onVoiceRecordClick(v));
    }

    private void onEnvironmentPerceptionClick(View v) {
        boolean checked = !this.environmentPerceptionView.getCheckedState();
        // The mark flips before the presenter call, so the row shows the new value without waiting
        // for any update call.
        updateEnvironmentPerception(checked);
        this.presenter.setEnvironmentPerception(checked);
    }

    private void onGreetingClick(View v) {
        Intent intent = new Intent(FijiMoreSettingsActivity.this, FijiSmartGreetingSettingActivity.class);
        // Request code 1000 is the one matched in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    private void onVoiceRecordClick(View v) {
        // Unlike environment perception, the mark is not flipped here; it changes only through
        // updateVoiceRecordState.
        this.presenter.setVoiceRecord(!this.voiceRecordView.getCheckedState());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fiji_view_moresettings;
    }

    /**
     * 更新"智能问候"的状态
     *
     * @param isOn 布尔值
     */
    public void updateSmartGreetingState(boolean isOn) {
        Logger.debug(TAG2, "updateSelection smart greeting state:" + isOn);
        // Changes only the row's info text, not a checked state.
        if (isOn) {
            this.greetingView.setInfo(getString(R.string.fiji_switch_state_on));
        } else {
            this.greetingView.setInfo(getString(R.string.fiji_switch_state_off));
        }
    }

    /**
     * updateEnvironmentPerception
     *
     * @param checked checked
     */
    public void updateEnvironmentPerception(boolean checked) {
        this.environmentPerceptionView.setCheckedState(checked);
    }

    /**
     * updateVoiceRecordState
     *
     * @param checked checked
     */
    public void updateVoiceRecordState(boolean checked) {
        this.voiceRecordView.setCheckedState(checked);
    }

    /**
     * 隐藏声音采样入口
     */
    public void hideVoiceRecord() {
        // GONE, not INVISIBLE, so the row also gives up its layout space.
        this.voiceRecordView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1000) {
            Logger.info(TAG2, "onActivityResult resultCode= " + resultCode);
            // Only a result code of exactly 1 shows on; any other code, including
            // Activity.RESULT_OK (-1) and RESULT_CANCELED (0) from backing out, shows off.
            if (resultCode == 1) {
                updateSmartGreetingState(true);
            } else {
                updateSmartGreetingState(false);
            }
        }
    }
}
