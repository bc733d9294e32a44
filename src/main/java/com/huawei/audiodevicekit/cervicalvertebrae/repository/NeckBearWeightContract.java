/*
 * Declares the model for neck statistics and bear-weight views, each query taking a rowId.
 * Callback receives NeckStatistics, or a NeckBearWeightViewInfo together with a rowId.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface NeckBearWeightContract extends Model {
    interface Callback {
        void onStatisticsLoaded(NeckStatistics neckStatistics);
        void onBearWeightLoaded(NeckBearWeightViewInfo neckBearWeightViewInfo, long rowId);
    }

    void queryNeckStatistics(long rowId);
    void queryBearWeight(String beginTime, long rowId);
    void queryWeightView(String endTime, long rowId);
}
