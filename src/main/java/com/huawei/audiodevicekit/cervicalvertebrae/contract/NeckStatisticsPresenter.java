package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Statistics view. showWeight receives the NeckBearWeightViewInfo and the weight as a separate
 * long value.
 */
public interface NeckStatisticsPresenter extends ContextView {
    /**
     * show statistics
     *
     * @param statistics NeckStatistics
     */
    void showStatistics(NeckStatistics statistics);

    /**
     * show weight
     *
     * @param viewInfo NeckBearWeightViewInfo
     * @param weight long
     */
    void showWeight(NeckBearWeightViewInfo viewInfo, long weight);

}
