/*
 * Runs the custom hearing appraisal screen. It sizes a circular progress view to fit between the
 * top and bottom panels and forwards the two answer buttons to a presenter from
 * HearingPresenterFactory. It then draws the progress value and frequency label that the presenter
 * pushes back through updateProgress and updateFrequencyText. initPresenter, run from
 * onViewCreated, saves the current volume and starts a 1200 ms polling loop on the fragment's
 * handler. onDestroy stops that loop, stops the test and restores the volume, while onPause and
 * onResume reset and restart an appraisal the presenter reports as finished.
 */
package com.huawei.hearing.customsettings.appraise.view;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.appraise.presenter.AppraiseBasePresenter;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.audiodevicekit.hearing.base.widget.progress.ProgressBarLayout;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uilib.widget.BaseWhiteButton;
import com.huawei.uilib.widget.ClickTextView;

import java.text.DecimalFormat;

/**
 * 个性化评估界面
 *
 */
public class HearingCustomAppraiseFragment extends BaseFragment {

    private static final String TAG = HearingCustomAppraiseFragment.class.getSimpleName();

    // 界面UI
    private RelativeLayout topLayout;
    private ConstraintLayout bottomLayout;
    private TextView frequencyText;
    private HwColumnLinearLayout columnLayout;
    private ProgressBarLayout progressLayout;
    private ClickTextView canListenButton;
    private ClickTextView cannotListenButton;
    private BaseWhiteButton applyButton;
    private TextView hintText;
    private AppraiseBasePresenter presenter;
    /**
     * Stays null when the fragment has no arguments; it is passed as is to the presenter factory.
     */
    private String fromWhere;

    // 进度条定时器
    private Runnable progressRunnable;
    /**
     * Built with the no-argument constructor, so it posts runnables to the looper of the thread
     * that creates the fragment.
     */
    private final Handler handler = new Handler();

    // 当前音量
    private int savedMode = -1;

    /**
     * 进度条高度自适应
     */
    private void adjustProgressLayout() {
        // Measures both panels before their heights are read below.
        topLayout.measure(topLayout.getMeasuredWidth(), topLayout.getMeasuredHeight());
        bottomLayout.measure(bottomLayout.getMeasuredWidth(), bottomLayout.getMeasuredHeight());

        // The progress area gets what the screen's long side leaves after the two panels, in
        // either orientation; e.g. 2340 - 600 - 500 = 1240 px.
        int maxHeight = DisplayUtils.getScreenLongSide(getContext()) - topLayout.getMeasuredHeight()
            - bottomLayout.getMeasuredHeight();
        LogUtils.logDebug(TAG, "top = " + topLayout.getMeasuredHeight() + "bottom=" + bottomLayout.getMeasuredHeight()
            + "maxHeight = " + maxHeight + "getMaxHeight()=" + DisplayUtils.getScreenLongSide(getContext()));
        // Full width, centred and placed below the frequency label; these params replace the ones
        // the layout file gave progressLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            maxHeight);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.BELOW, frequencyText.getId());
        progressLayout.setLayoutParams(lp);
        // The final square size is set later, once columnLayout has been laid out.
        observeLayoutChanges();
    }

    private void observeLayoutChanges() {
        // One-shot listener: it removes itself on its first call, so each call of this method
        // resizes the progress view once, after the next layout pass.
        columnLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                columnLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Takes the smaller of the column's height and width so the progress view stays
                // square and fits; e.g. 1080 wide by 1500 high gives 1080.
                progressLayout.setHeight(Math.min(columnLayout.getMeasuredHeight(), columnLayout.getMeasuredWidth()));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hearing_customsettings_fragment_appraise;
    }

    /**
     * updateProgress
     *
     * @param progress   progress
     * @param needRevise needRevise
     */
    public void updateProgress(int progress, boolean needRevise) {
        // 达到100时固定显示100
        String shownText = "100";
        // These defaults of 100 and "100" are kept only on the completion branch below; the other
        // two branches overwrite them with the computed values.
        float shownProgress = 100f;
        float newProgress;
        String progressText;
        // In revise mode the value is recomputed from the argument and rounded up to a whole
        // number: 3 gives 37.5, shown as 38; 8 gives 100 and ends the appraisal.
        if (needRevise) {
            // 纠偏时按频点序号计算进度，每个测听频率100/8
            newProgress = (int) Math.ceil((progress * 100f / 8f));
            progressText = new DecimalFormat("0").format(newProgress);
        } else {
            // Otherwise the value already shown grows by a step picked from the argument: 2 for up
            // to 4, 1 for 5 and 6, 0.1 above that; at 0.1 it takes ten calls per whole point.
            if (progress <= 4) {
                // 0~4频点中步长为2
                newProgress = progressLayout.getProgress() + 2f;
                progressText = new DecimalFormat("0").format(newProgress);
            } else if (progress <= 6) {
                // 5~6频点中步长为1
                newProgress = progressLayout.getProgress() + 1f;
                progressText = new DecimalFormat("0").format(newProgress);
            } else {
                // 7~8频点中步长为0.1
                newProgress = progressLayout.getProgress() + 0.1f;
                // Accumulated 0.1 steps can reach or pass 100, so the label is pinned to "100"
                // instead of one decimal.
                if (newProgress >= 100) {
                    progressText = "100";
                } else {
                    progressText = new DecimalFormat("0.0").format(newProgress);
                }
            }
        }

        // Exact comparison: the hint changes to R.string.hearing_appraise_right_can_listen only
        // when the new value is exactly 50, e.g. revise argument 4 (4 × 100 / 8 = 50).
        if (newProgress == 50) {
            hintText.setText(getResources().getString(R.string.hearing_appraise_right_can_listen));
            shownProgress = newProgress;
            shownText = progressText;
        } else if (newProgress >= 100) {
            // At 100 or more the answer buttons are disabled and hidden, and the apply button
            // appears dimmed and not clickable; onResume uses that visibility to call
            // finishAppraise again.
            canListenButton.setClickable(false);
            cannotListenButton.setClickable(false);
            canListenButton.setVisibility(View.GONE);
            cannotListenButton.setVisibility(View.GONE);
            applyButton.setAlpha(0.38f); // 设置透明度
            applyButton.setClickable(false);
            applyButton.setVisibility(View.VISIBLE);
            // The view is then left at the 100 and "100" defaults set above.
            presenter.finishAppraise();
        } else {
            hintText.setText(getResources().getString(R.string.hearing_appraise_now_can_listen));
            shownProgress = newProgress;
            shownText = progressText;
        }
        progressLayout.setHearingProgress(shownProgress);
        progressLayout.setFrequency(shownText);
    }

    @Override
    protected void initView(View rootView) {
        columnLayout = rootView.findViewById(R.id.root_appraise);
        canListenButton = rootView.findViewById(R.id.bt_can_listen);
        cannotListenButton = rootView.findViewById(R.id.bt_cannot_listen);
        hintText = rootView.findViewById(R.id.hearing_appraise_hint);
        applyButton = rootView.findViewById(R.id.bt_apply_apprise);
        frequencyText = rootView.findViewById(R.id.tv_hearing_appraise_hz);
        topLayout = rootView.findViewById(R.id.rl_top);
        bottomLayout = rootView.findViewById(R.id.fl_bottom);
        // Starts at the 500 label with the first hint; updateFrequencyText replaces the label as
        // progress grows.
        frequencyText.setText(getResources()
            .getString(R.string.hearing_frequency_4, new DecimalFormat("0").format(500L)));
        hintText.setText(getResources().getString(R.string.hearing_appraise_left_can_listen));
        progressLayout = rootView.findViewById(R.id.rl_circleProgressbar);
        // Must come after the progressLayout lookup above, since adjustProgressLayout sets that
        // view's layout params.
        adjustProgressLayout();
        cannotListenButton.setBackground(getResources().getDrawable(R.drawable.base_hm_bg_down_complete_btn));
        canListenButton.setBackground(getResources().getDrawable(R.drawable.base_hm_bg_down_complete_btn));
    }

    @Override
    protected void initData() {
        super.initData();
        // The lambdas read the presenter field at click time, so a click only needs initPresenter
        // to have set it by then.
        cannotListenButton.setOnClickListener(v -> presenter.extendTimer());
        canListenButton.setOnClickListener(v -> presenter.advanceTimer());
    }

    /**
     * updateFrequencyText
     */
    @SuppressLint("StringFormatMatches")
    public void updateFrequencyText() {
        float progress = progressLayout.getProgress();
        DecimalFormat textFormatter = new DecimalFormat("0");
        frequencyText
            .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(500L)));
        // Bands follow the revise steps of 100/8 rounded up: below 13 shows 500, from 13 1000,
        // from 25 2000, from 38 4000, then the same four again from 50, 63, 75 and 88; e.g. 40
        // shows 4000.
        if (progress >= 88.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(4000L)));
        } else if (progress >= 75.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(2000L)));
        } else if (progress >= 63.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(1000L)));
        } else if (progress >= 50.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(500L)));
        } else if (progress >= 38.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(4000L)));
        } else if (progress >= 25.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(2000L)));
        } else if (progress >= 13.0f) {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(1000L)));
        } else {
            frequencyText
                .setText(getResources().getString(R.string.hearing_frequency_4, textFormatter.format(500L)));
        }
        String currentFrequencyText = frequencyText.getText().toString().trim();
        if (!frequencyText.getText().toString().trim().equals(currentFrequencyText)) {
            progressLayout.updateByProgress();
        }
    }

    protected void initPresenter() {
        // Without arguments fromWhere stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromWhere = arguments.getString("fromWhere", "");
        }
        // Saved before the presenter is created so onDestroy can restore it; -1 marks that nothing
        // was saved.
        savedMode = AudioManagerUtils.getInstance().getVolume();
        presenter = HearingPresenterFactory.createCustomAppraisePresenter(this, fromWhere);
        // Paired with unregisterListener in onDestroy.
        presenter.registerListener();
        // Polling loop: each run asks the presenter to check sound and run onHide, then reposts
        // itself 1200 ms later, until onDestroy removes it.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                presenter.checkSound();
                presenter.onHide();
                handler.postDelayed(progressRunnable, 1200);
            }
        };
        // A delay of 0 queues the first run on the handler instead of running it inline.
        handler.postDelayed(progressRunnable, 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-fits the square progress view once the new configuration has been laid out.
        observeLayoutChanges();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HearingAidManager.getInstance().stopTest();
        if (handler != null) {
            // Removing the pending runnable ends the self-reposting loop; otherwise it would keep
            // calling a presenter whose listener is unregistered below.
            handler.removeCallbacks(progressRunnable);
        }
        // Restores only when initPresenter recorded a volume.
        if (savedMode != -1) {
            AudioManagerUtils.getInstance().setVolume(savedMode);
        }
        presenter.unregisterListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        observeLayoutChanges();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug(TAG, "onPause");
        // Resets the presenter only when it reports finished; the test and the animations are
        // stopped in every case.
        if (presenter.isFinished()) {
            presenter.resetState();
            LogUtils.logDebug(TAG, "onPause IsTesting");
        }
        HearingAidManager.getInstance().stopTest();
        if (progressLayout != null) {
            progressLayout.stopAllAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, "onResume");
        if (progressLayout != null) {
            // Redraws the progress view, whose animations onPause stopped.
            progressLayout.updateByProgress();
        }
        // Returns early when initPresenter has not yet created the presenter.
        if (presenter == null) {
            return;
        }
        // A visible apply button means updateProgress already reached 100, so the finish step is
        // repeated on return.
        if (applyButton.getVisibility() == View.VISIBLE) {
            presenter.finishAppraise();
        }
        if (presenter.isFinished()) {
            // When other audio is playing the restart goes through the presenter with a 500 ms
            // delay; otherwise it restarts at once.
            if (AudioManagerUtils.getInstance().isMusicActive()) {
                presenter.restartAfterDelay(false, 500);
            } else {
                presenter.restartAppraise(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter creation and the polling loop start here, once for each created view.
        initPresenter();
    }
}
