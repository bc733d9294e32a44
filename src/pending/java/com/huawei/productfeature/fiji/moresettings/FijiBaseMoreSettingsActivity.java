/*
 * Builds the shared part of a more-settings screen: wear-detection and smart-voice switches, a
 * device-info entry and a back button, with the subclass supplying the presenter. Switch clicks
 * only ask the presenter for the opposite of the shown state; the check marks change through
 * updateWearDetectionState and updateSmartVoiceCheck. Smart voice depends on wear detection, and
 * the wished-for smart-voice value kept in PreferenceStorage lets it come back once wear detection
 * returns.
 */
package com.huawei.productfeature.fiji.moresettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.storage.PreferenceStorage;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.deviceinfo.BaseDeviceInfoActivity;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * BaseMoreSettingsActivity
 *
 */
public abstract class FijiBaseMoreSettingsActivity<P extends FijiBaseMoreSettingsPresenter> extends BaseFeatureActivity {
    private static final String TAG = "FijiBaseMoreSettingsActivity";

    private RelativeLayout backLayout;

    /**
     * Set by the subclass; the listeners and updateWearDetectionState dereference it, so it must
     * exist before any click or update reaches them.
     */
    protected P presenter;

    protected MultiLayerTextView smartVoiceView;

    /**
     * wearDetectionView
     */
    private MultiLayerTextView wearDetectionView;

    /**
     * deviceInfoView
     */
    private MultiLayerTextView deviceInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_view_moresettings;
    }

    @Override
    protected void initView() {
        // The layout from getLayoutId, even a subclass's own, must hold all four ids, or the field
        // stays null and initListener throws.
        this.wearDetectionView = this.findViewById(R.id.wearDetectionCheck);
        this.smartVoiceView = this.findViewById(R.id.smartVoiceCheck);
        this.deviceInfoView = this.findViewById(R.id.deviceInfo);
        this.backLayout = this.findViewById(R.id.back_layout);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        //佩戴检测
        this.wearDetectionView.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                // The mark is not flipped here; it follows later updateWearDetectionState calls.
                presenter.setWearDetection(!wearDetectionView.getCheckedState());
            }
        });

        this.smartVoiceView.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                if (!smartVoiceView.isEnabled()) {
                    return;
                }
                // Saved before the presenter call, so the wish survives a forced switch-off; both
                // reads of getCheckedState see the same unflipped state.
                PreferenceStorage.put("SMART_VOICE_STATE", !smartVoiceView.getCheckedState());
                presenter.setSmartVoice(!smartVoiceView.getCheckedState());
            }
        });

        this.deviceInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FijiBaseMoreSettingsActivity.this, BaseDeviceInfoActivity.class);
                FijiBaseMoreSettingsActivity.this.startActivity(intent);
            }
        });
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FijiBaseMoreSettingsActivity.this.finish();
            }
        });
    }

    /**
     * 更新佩戴检测
     *
     * @param enable 布尔值
     */
    public void updateWearDetectionState(boolean enable) {
        boolean smartVoiceState = PreferenceStorage.getBoolean("SMART_VOICE_STATE", false);
        Logger.debug(TAG, "updateWearDetectionState " + enable);
        Logger.debug(TAG, "presenter.isSmartVoiceState " + presenter.isSmartVoiceState());
        Logger.debug(TAG, "smartVoiceState " + smartVoiceState);
        this.wearDetectionView.setCheckedState(enable);
        // Example: smart voice is on and wear detection goes off, so smart voice is switched off
        // and the row disabled while SMART_VOICE_STATE stays true; once wear detection is back on,
        // the presenter reports off and the preference true, so smart voice is switched on again
        // without setting the mark here. Otherwise the mark just copies the presenter state.
        if (!enable) {
            if (presenter.isSmartVoiceState()) {
                presenter.setSmartVoice(false);
            }
            this.smartVoiceView.setEnabled(false);
        } else {
            if (!presenter.isSmartVoiceState() && smartVoiceState) {
                presenter.setSmartVoice(true);
            } else {
                updateSmartVoiceCheck(presenter.isSmartVoiceState());
            }
            this.smartVoiceView.setEnabled(true);
        }
    }

    /**
     * updateSmartVoiceCheck
     *
     * @param enable enable
     */
    public void updateSmartVoiceCheck(boolean enable) {
        Logger.debug(TAG, "updateSmartVoiceCheck " + enable);
        this.smartVoiceView.setCheckedState(enable);
    }
}
