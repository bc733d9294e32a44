/*
 * Loads neck bear-weight and statistics data for a chart screen. Each request is moved onto the
 * BackgroundExecutor, skipped there if the UI is already gone, and then passed to
 * HealthCervicalColumnChartRepository. The repository returns results through onBearWeightLoaded
 * and onStatisticsLoaded, which hand them to the UI unless it has been destroyed.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TimerView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.HealthCervicalColumnChartRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.NeckBearWeightContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;

/**
 * 颈部统计
 *
 */
public class NeckStatisticsPresenter
        extends ModelUiPresenter<com.huawei.audiodevicekit.cervicalvertebrae.contract.NeckStatisticsPresenter,
                NeckBearWeightContract>
        implements TimerView, NeckBearWeightContract.Callback {
    @Override
    public NeckBearWeightContract createModel() {
        // The repository reports back through this presenter's callback methods.
        return new HealthCervicalColumnChartRepository(this);
    }

    @Override
    public void showTimer(final String s, final long l) {
        // The UI check happens on the background thread when the task runs, so a screen closed
        // while the task waits gets no query.
        BackgroundExecutor.getInstance().execute(() -> {
            if (isUiDestroy()) {
                return;
            }
            getModel().queryBearWeight(s, l);
        });
    }

    @Override
    public void showTime(final long l) {
        BackgroundExecutor.getInstance().execute(() -> {
            if (isUiDestroy()) {
                return;
            }
            getModel().queryNeckStatistics(l);
        });
    }

    @Override
    public void onBearWeightLoaded(NeckBearWeightViewInfo weightViewInfo, long max) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showWeight(weightViewInfo, max);
    }

    @Override
    public void updateTimer(String course, long max) {
        // Same pattern as showTimer, for the weight-view query; course and max are passed on
        // unchanged.
        BackgroundExecutor.getInstance().execute(() -> {
            if (isUiDestroy()) {
                return;
            }
            getModel().queryWeightView(course, max);
        });
    }

    @Override
    public void onStatisticsLoaded(NeckStatistics neckStatistics) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showStatistics(neckStatistics);
    }
}
