/*
 * Result screen that plots the measured hearing curves and lets the user play a standard and a
 * custom music sample before applying or discarding the settings. onViewCreated calls setupGraph,
 * which builds the presenter from the "fromWhere" argument and draws left and right curves with
 * the same split and offset rules as the plain finish screen. Every listener set in initData
 * delegates to that presenter, and onDestroy hands teardown to it. updatePlayStyle restyles both
 * play views together from a playback state. Each of the four controls also reports its own
 * analytics event under "oper_key".
 */
package com.huawei.hearing.customsettings.finish.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.effect.TextViewStateUtils;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.hearing.finish.presenter.PlaybackBasePresenter;
import com.huawei.hearing.base.widget.GraphLayout;
import com.huawei.hearing.base.widget.GraphView;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * fragment for displaying results and applying settings.
 */
public class HearingCustomFinishWithApplyFragment extends BaseFragment {
    /**
     * Tags the debug log of the hearing data in setupGraph.
     */
    private static final String TAG = HearingCustomFinishWithApplyFragment.class.getSimpleName();
    /**
     * Plays the standard music sample.
     */
    private MultiLayerTextView playStandardView;
    /**
     * Plays the music sample with the custom settings.
     */
    private MultiLayerTextView playCustomView;
    /**
     * Applies the settings and exits.
     */
    private BaseButton finishButton;
    /**
     * Exits without applying the settings.
     */
    private TextView withoutApplyText;
    /**
     * Curve widget taken from the GraphLayout; setupGraph adds two lines to it.
     */
    private GraphView graphView;

    private String fromWhere;

    /**
     * Created in setupGraph, so it is null until onViewCreated; all listeners and onDestroy
     * dereference it.
     */
    private PlaybackBasePresenter presenter;

    @Override
    protected int getLayoutId() {
        if (SystemUtils.isHarmonyOs()) {
            return R.layout.hm_hearing_customsettings_fragment_finsh_with_apply;
        } else {
            return R.layout.hearing_customsettings_fragment_finsh_with_apply;
        }
    }

    @Override
    protected void initView(View rootView) {
        playStandardView = rootView.findViewById(R.id.hearing_mlt_play_standard);
        playCustomView = rootView.findViewById(R.id.hearing_mlt_play_custom);
        finishButton = rootView.findViewById(R.id.bt_finish_with_apply);
        withoutApplyText = rootView.findViewById(R.id.tv_finish_without_apply);
        GraphLayout graphLayout = rootView.findViewById(R.id.gl_appraise_line);
        graphView = graphLayout.getGraphView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Toggling the samples is left to the presenter; the fragment only sends a separate event
        // for each control.
        playStandardView.setOnCheckedClickListener(v -> {
            presenter.toggleStandardMusic();
            BigDataReporter2.dotEvent("oper_key", "15301021");
        });

        playCustomView.setOnCheckedClickListener(v -> {
            presenter.toggleCustomMusic();
            BigDataReporter2.dotEvent("oper_key", "15301022");
        });

        // Apply-and-exit is one presenter call, while the without-apply path below saves settings
        // first and then closes.
        finishButton.setOnClickListener(v -> {
            presenter.applyAndExit();
            BigDataReporter2.dotEvent("oper_key", "15301023");
        });
        withoutApplyText.setOnClickListener(v -> {
            presenter.saveSettings();
            presenter.closeAndExit();
            BigDataReporter2.dotEvent("oper_key", "15301024");
        });
    }

    /**
     * Builds the presenter before reading data, which the listeners from initData need on their
     * first click.
     */
    protected void setupGraph() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromWhere = bundle.getString("fromWhere", "");
        }
        presenter = HearingPresenterFactory.createCustomFinishWithApplyPresenter(this, fromWhere);
        ArrayList<Integer> frequencyList = new ArrayList<>();
        frequencyList.add(0);
        frequencyList.add(1);
        frequencyList.add(2);
        frequencyList.add(3);
        ArrayList<Float> leftTempList = new ArrayList<>();
        ArrayList<Float> rightTempList = new ArrayList<>();
        double[] data = presenter.getHearingData();
        LogUtils.logDebug(TAG, "data=" + Arrays.toString(data));
        // left->0->3 right->4->7
        for (int i = 0; i < data.length; i++) {
            if (i < 4) { // i is frequency index
                leftTempList.add((float) data[i]);
            } else {
                rightTempList.add((float) data[i]);
            }
        }
        // Equal ears would overlap, so each left value is raised by 0.82 using BigDecimal, e.g.
        // 15.0 becomes 15.82; two empty lists also count as equal.
        if (leftTempList.equals(rightTempList)) {
            // draw two lines,add a values
            BigDecimal value = new BigDecimal("0.82");
            for (int i = 0; i < leftTempList.size(); i++) {
                BigDecimal values = BigDecimal.valueOf(leftTempList.get(i));
                leftTempList.set(i, values.add(value).floatValue());
            }
        }
        // Both lines are added before a single refresh; the branches differ only in colour
        // resources.
        if (SystemUtils.isHarmonyOs()) {
            graphView.addLine(frequencyList, leftTempList,
                    getResources().getColor(R.color.hm_hearing_finish_graph_view_left_line));
            graphView.addLine(frequencyList, rightTempList,
                    getResources().getColor(R.color.hm_hearing_finish_graph_view_right_line));
            graphView.refresh();
        } else {
            graphView.addLine(frequencyList, leftTempList,
                    getResources().getColor(R.color.hearing_finish_graph_view_left_line));
            graphView.addLine(frequencyList, rightTempList,
                    getResources().getColor(R.color.hearing_finish_graph_view_right_line));
            graphView.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the fragment's own onDestroy.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupGraph();
    }

    /**
     * Update the style of the two play views according to the playback state.
     *
     * @param playing            playing
     * @param standardMusicState standard
     */
    public void updatePlayStyle(Boolean playing, Boolean standardMusicState) {
        // Returns quietly if called before initView has found the play views.
        if (playStandardView == null || playCustomView == null) {
            return;
        }
        // Playing takes precedence whatever standardMusicState holds; when not playing, true
        // selects the paused style and false the stopped style. Both parameters are unboxed, so a
        // null argument throws NullPointerException.
        if (playing) {
            TextViewStateUtils.applyPlayPauseState(playStandardView, playCustomView);
        } else if (standardMusicState) {
            TextViewStateUtils.applyPausedState(playStandardView, playCustomView);
        } else {
            TextViewStateUtils.applyStoppedState(playStandardView, playCustomView);
        }
    }
}
