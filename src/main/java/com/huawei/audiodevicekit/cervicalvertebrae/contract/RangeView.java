package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Shows a NeckRangeRes result, passed whole from the presenter.
 */
public interface RangeView extends PresenterContract {
    /**
     * show the range data
     *
     * @param data NeckRangeRes
     */
    void showRange(NeckRangeRes data);
}
