package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 评估结果存储
 *
 */
public interface AssessmentResultStore extends Model {
    /**
     * 存储数据
     *
     * @param response 数据
     */
    void storeRangeResult(NeckRangeRes response);
}
