/*
 * Lets the user listen to and compare standard and custom hearing effects against a chart of the
 * left and right curves. The presenter is created by the factory with a fixed "settings" origin,
 * and loadData starts in initData. The presenter answers through updateChart, which draws both
 * lines, and through updatePlayState, which sets the two play buttons. Button taps go back to
 * playStandard or playCustom, onStart is forwarded to the presenter, and audio is stopped on
 * destroy. The layout and line colours depend on the isHarmonyOs check.
 */
package com.huawei.hearing.effectaudition.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.effectaudition.contract.EffectAuditionPresenterContract;
import com.huawei.hearing.effectaudition.contract.EffectAuditionViewContract;
import com.huawei.hearing.base.widget.GraphLayout;
import com.huawei.hearing.base.widget.GraphView;
import com.huawei.hearing.effect.TextViewStateUtils;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.ArrayList;

/**
 * 效果试听界面
 *
 */
public class EffectAuditionActivity extends MyBaseAppCompatActivity<EffectAuditionPresenterContract, EffectAuditionViewContract> implements
        EffectAuditionViewContract {
    private MultiLayerTextView customPlayText;

    private MultiLayerTextView standardPlayText;

    private BaseTitle titleBar;

    private GraphView graphView;

    @Override
    public EffectAuditionViewContract createUi() {
        // Returns this activity through asView, which makes it the view side of the contract.
        return this.asView();
    }

    @Override
    public EffectAuditionPresenterContract createPresenter() {
        // The origin passed is always "settings", whatever extra the intent carries.
        return HearingPresenterFactory.createEffectAuditionPresenter(this, "settings");
    }

    @Override
    public void updatePlayState(boolean isStandardState, boolean isCustomState) {
        // Returns early if the presenter reports a state before initView has found the buttons.
        if (standardPlayText == null || customPlayText == null) {
            return;
        }

        // The standard flag is checked first, so if both flags are true the standard state wins;
        // when both are false, both buttons show stopped.
        if (isStandardState) {
            TextViewStateUtils.applyPlayPauseState(standardPlayText, customPlayText);
        } else if (isCustomState) {
            TextViewStateUtils.applyPausedState(standardPlayText, customPlayText);
        } else {
            TextViewStateUtils.applyStoppedState(standardPlayText, customPlayText);
        }
    }

    @Override
    protected int getResId() {
        // The two layouts must both define the title, graph layout and play button ids that
        // initView looks up.
        if (SystemUtils.isHarmonyOs()) {
            return R.layout.hm_heraing_effectaudition_activity_audition;
        } else {
            return R.layout.heraing_effectaudition_activity_audition;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        LogUtils.logDebug("EffectAuditionActivity", "intent = " + intent);
        if (intent != null) {
            intent.getStringExtra("fromWhere");
            LogUtils.logDebug("EffectAuditionActivity", "fromWhere = ");
        }
        // loadData runs after super.initData, and the presenter later fills the chart and button
        // states through the view contract.
        getPresenter().loadData();
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.tv_title);
        GraphLayout layout = findViewById(R.id.gl_appraise_line);
        // updateChart draws into this view, so it must be set before the presenter delivers data.
        graphView = layout.getGraphView();

        standardPlayText = findViewById(R.id.hearing_mlt_play_standard);
        customPlayText = findViewById(R.id.hearing_mlt_play_custom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio is stopped when the activity is destroyed, and the whitelist entry added in
        // onCreate is removed.
        getPresenter().stopAudio();

        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwarded on every start, including returns from the background.
        getPresenter().onStart();
    }

    @Override
    public void updateChart(ArrayList<Integer> xAxis, ArrayList<Float> yAxisLeft, ArrayList<Float> yAxisRight) {
        // Both lines share the x-axis values and are added left then right; one refresh then
        // redraws them together.
        if (SystemUtils.isHarmonyOs()) {
            graphView.addLine(xAxis,
                    yAxisLeft, getResources().getColor(R.color.hm_hearing_finish_graph_view_left_line));
            graphView.addLine(xAxis,
                    yAxisRight, getResources().getColor(R.color.hm_hearing_finish_graph_view_right_line));
            graphView.refresh();
        } else {
            graphView.addLine(xAxis,
                    yAxisLeft, getResources().getColor(R.color.hearing_finish_graph_view_left_line));
            graphView.addLine(xAxis,
                    yAxisRight, getResources().getColor(R.color.hearing_finish_graph_view_right_line));
            graphView.refresh();
        }
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        // Tapping the title bar closes the screen.
        titleBar.setOnClickListener(v -> finish());

        // Each play button only forwards its tap; the resulting state comes back through
        // updatePlayState.
        customPlayText.setOnCheckedClickListener(v -> {
            getPresenter().playCustom();
        });
        standardPlayText.setOnCheckedClickListener(v -> {
            getPresenter().playStandard();
        });
    }

    public EffectAuditionViewContract asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
