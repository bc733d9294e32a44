/*
 * Shows the listener's hearing gains as a graph and lets them play standard or custom music
 * through the audition presenter. initData passes the gains from the launching intent to the
 * presenter, and initView binds the graph and the two play buttons. showBands and updatePlayState,
 * the view contract's callbacks, redraw them. Button taps report an event code and ask the
 * presenter to play; onStart forwards to the presenter and onDestroy stops the audio.
 */
package com.huawei.audiodevicekit.hearing.effectaudition.view;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.audition.contract.AuditionPresenterContract;
import com.huawei.audiodevicekit.hearing.audition.contract.AuditionViewContract;
import com.huawei.audiodevicekit.hearing.audition.presenter.AuditionPresenter;
import com.huawei.audiodevicekit.hearing.base.widget.GraphLayout;
import com.huawei.audiodevicekit.hearing.base.widget.GraphView;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 包含播放音乐逻辑，图形绘制等
 */
public class EffectAuditionActivity extends MyBaseAppCompatActivity implements AuditionViewContract {
    private static final String TAG = "EffectAuditionActivity";

    private GraphView graphView;
    private MultiUsageTextView standardPlayText;
    private MultiUsageTextView customPlayText;

    /**
     * The presenter built here is reached later through getPresenter, cast to its contract type.
     */
    @Override
    public AuditionPresenterContract createPresenter() {
        return new AuditionPresenter();
    }

    public AuditionViewContract asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Until initView binds the buttons both fields are null and the call does nothing. A custom
     * track puts the pause icon on the custom button; otherwise isPause true puts it on the
     * standard button, and false shows play icons on both.
     */
    @Override
    public void updatePlayState(boolean isCustomMusic, boolean isPause) {
        if (standardPlayText == null || customPlayText == null) {
            return;
        }
        if (isCustomMusic) {
            standardPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
            customPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_pause_norm));
        } else {
            if (isPause) {
                standardPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_pause_norm));
                customPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
            } else {
                standardPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
                customPlayText.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
            }
        }
    }

    @Override
    protected int getResId() {
        return R.layout.audio_heraing_effectaudition_activity_audition;
    }

    @Override
    public UiView createUi() {
        return asView();
    }

    /**
     * With no intent the gains are left unset; an absent or empty gains array is skipped, so
     * setBandValues is not called.
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            LogUtils.logDebug(TAG, "intent = is null");
            return;
        } else {
            LogUtils.logDebug(TAG, "intent = " + intent);
        }

        int[] band = intent.getIntArrayExtra("hearing_test_gains");
        if (band != null && band.length > 0) {
            ((AuditionPresenterContract) getPresenter()).setBandValues(band);
        }
    }

    @Override
    protected void initView() {
        BaseTextView textView = findViewById(R.id.tv_back_title);
        textView.setText(R.string.hearing_my_effect);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        graphView = ((GraphLayout) findViewById(R.id.gl_appraise_line)).getGraphView();
        standardPlayText = findViewById(R.id.hearing_mlt_play_standard);
        customPlayText = findViewById(R.id.hearing_mlt_play_custom);
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));
    }

    /**
     * Ends playback when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((AuditionPresenterContract) getPresenter()).stopAudio();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((AuditionPresenterContract) getPresenter()).onStart();
    }

    /**
     * Uses graphView, which initView binds; called before that it throws NullPointerException.
     */
    @Override
    public void showBands(final double[] projectDBValues) {
        graphView.setData(projectDBValues);
    }

    /**
     * Each tap first reports an operation event with its own code, then asks the presenter to play
     * the matching track.
     */
    @Override
    protected void setOnclick() {
        super.setOnclick();
        customPlayText.setOnCheckedClickListener(() -> {
            BigDataReporter2.dotEvent("oper_key", "15301022");
            ((AuditionPresenterContract) getPresenter()).playCustomMusic();
        });
        standardPlayText.setOnCheckedClickListener(() -> {
            BigDataReporter2.dotEvent("oper_key", "15301021");
            ((AuditionPresenterContract) getPresenter()).playStandardMusic();
        });
    }
}
