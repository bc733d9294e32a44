/*
 * Adds a call-recording toggle to the shared more-settings screen. A new presenter is built on
 * every onResume and then resumed. The screen then reads wear detection, smart voice and call
 * recording from it to set the switches, and onPause pauses that presenter. A click on the
 * recording switch asks the presenter for the opposite of the switch's current state.
 */
package com.huawei.productfeature.mermaid.moresettings;

import android.os.Bundle;
import android.view.View;

import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.moresettings.BaseMoreSettingsActivity;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.Locale;

/**
 * 美人鱼更多设置界面
 */
public class MermaidMoreSettingsActivity
    extends BaseMoreSettingsActivity<MermaidMoreSettingsPresenter> {
    private static final String TAG = MermaidMoreSettingsActivity.class.getSimpleName();

    private MultiLayerTextView voiceRecordCheck;  // 通话录音

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        voiceRecordCheck = findViewById(R.id.voiceRecordCheck);
        // wearTimeNotifyCheck is declared in the base class; it is assigned here because this
        // layout supplies the view.
        wearTimeNotifyCheck = findViewById(R.id.wearTimeNotify);

        // 通话录音说明
        String voiceRecordText = String.format(Locale.ROOT,
            getResources().getString(R.string.m1_voice_record_detail),20);
        voiceRecordCheck.setDetailText(voiceRecordText,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
        setWearDetectionVisibility(DeviceInfoManager.getInstance().getDeviceId());

        // The presenter is replaced on each resume, so presenter stays unset until the first
        // onResume. Listeners that use it rely on that having happened.
        presenter = new MermaidMoreSettingsPresenter(this, new MermaidMoreSettingsModel());
        presenter.resume();
        setWearDetectionChecked(presenter.isWearDetectionEnabled());

        // 更新智能语音播报
        setSmartVoiceChecked(presenter.isSmartVoiceEnabled());

        // 更新通话录音状态
        setVoiceRecordChecked(presenter.isVoiceRecordEnabled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        voiceRecordCheck.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                // Requests the inverse of the current checkmark rather than toggling the view, so
                // the view stays as it is until setVoiceRecordChecked is called.
                presenter.setVoiceRecordEnabled(!voiceRecordCheck.getCheckedState());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mermaid_view_moresettings;
    }

    @Override
    protected void initData() {
    }

    /**
     * 更新通话录音的状态
     *
     * @param isChecked 是否勾选
     */
    public void setVoiceRecordChecked(boolean isChecked) {
        voiceRecordCheck.setCheckedState(isChecked);
    }

    public void updateTitle() {
        // Hides the call-recording row entirely.
        voiceRecordCheck.setVisibility(View.GONE);
    }
}
