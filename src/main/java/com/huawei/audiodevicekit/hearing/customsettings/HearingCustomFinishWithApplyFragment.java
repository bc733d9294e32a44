/*
 * After the test, lets the user play standard and enhanced sound for comparison and then apply one
 * of them. Each tap first reports a distinct usage event. Both apply buttons save the completion
 * flag and environment before the presenter applies the chosen mode. The public updatePlayState
 * and finishWithMode redraw the play marks and close the Activity with the chosen mode.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.content.Intent;
import android.view.View;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.base.widget.GraphLayout;
import com.huawei.audiodevicekit.hearing.base.widget.GraphView;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * 助听器自定义测试完成后，对比增强和标准音
 */
public class HearingCustomFinishWithApplyFragment extends BaseFragment {
    private HearingCustomFinishWithApplyPresenter presenter;

    /**
     * Play toggles for the standard and the enhanced sound; updatePlayState swaps their marks.
     */
    private MultiUsageTextView standardPlayView;

    private MultiUsageTextView customPlayView;

    private HwButton applyButton;

    private HwButton skipApplyButton;

    private GraphView graphView;

    private String deviceMac;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_hearing_customsettings_fragment_finsh_with_apply;
    }

    @Override
    protected void initData() {
        getArguments();
        presenter = new HearingCustomFinishWithApplyPresenter(this, CustomSettingsManager.getInstance());
        // graphView comes from initViews, so this relies on initViews having run before initData.
        graphView.setData(presenter.getHearingGains());
    }

    @Override
    protected void initViews(View view) {
        standardPlayView = view.findViewById(R.id.hearing_mlt_play_standard);
        customPlayView = view.findViewById(R.id.hearing_mlt_play_custom);
        applyButton = view.findViewById(R.id.bt_finish_with_apply);
        skipApplyButton = view.findViewById(R.id.tv_finish_without_apply);
        GraphLayout graphLayout = view.findViewById(R.id.gl_appraise_line);
        graphView = graphLayout.getGraphView();
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Each control reports its own event code before acting, so the four actions can be told
        // apart.
        standardPlayView.setOnCheckedClickListener(() -> {
            BigDataReporter2.dotEvent("oper_key", "15301021");
            presenter.toggleStandard();
        });
        customPlayView.setOnCheckedClickListener(() -> {
            BigDataReporter2.dotEvent("oper_key", "15301022");
            presenter.toggleEnhance();
        });
        applyButton.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "15301023");
            saveAndApply();
            // saveAndApply runs first, so the completion flag and environment are stored before
            // the enhanced mode is applied.
            presenter.applyEnhance();
        });
        skipApplyButton.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "15301024");
            saveAndApply();
            // Skipping also marks the test done; only the applied mode differs.
            presenter.applyStandard();
        });
    }

    /**
     * updatePlayState
     *
     * @param standardPlaying standardPlaying
     * @param customPlaying customPlaying
     */
    public void updatePlayState(Boolean standardPlaying, Boolean customPlaying) {
        if (standardPlayView == null || customPlayView == null) {
            return;
        }

        // When both flags are true, the standard branch wins. The playing view gets the play mark
        // and the other the pause mark; with nothing playing, both show the play mark.
        if (standardPlaying) {
            standardPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
            customPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_pause_norm));
        } else if (customPlaying) {
            standardPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_pause_norm));
            customPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
        } else {
            standardPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
            customPlayView.setCheckedMark(getResources().getDrawable(R.drawable.hearing_ic_play_norm));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter leave the page, such as stopping comparison playback, whenever the
        // fragment is destroyed.
        presenter.exitPage();
    }

    /**
     * finishWithMode
     *
     * @param model true puts HEARING_MODEL 1, false puts 0
     */
    public void finishWithMode(Boolean model) {
        Intent resultIntent = new Intent();
        if (model) {
            resultIntent.putExtra("HEARING_MODEL", 1);
        } else {
            resultIntent.putExtra("HEARING_MODEL", 0);
        }
        // Result code 1 in both cases; only the HEARING_MODEL extra tells the choices apart.
        getActivity().setResult(1, resultIntent);
        getActivity().finish();
    }

    private void saveAndApply() {
        SpUtils spUtils = SpUtils.getDefault();
        // Uses the same "hearingTestKey" flag and "hearingEnvironment" default of 0 as the finish
        // screen, so both paths leave the same saved state.
        spUtils.putBoolean2(getActivity().getIntent().getStringExtra("hearingTestKey"), true);
        presenter.setEnvironmentModel(getActivity().getIntent().getIntExtra("hearingEnvironment", 0));
    }
}
