/*
 * Model contract for the training result page: one method saves a finished training result, and
 * its callback declares nothing.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 训练成绩页面
 */
public interface TrainingResultContract extends Model {
    interface Callback {
    }

    void saveTrainingResult(String courseId, String courseName, PracticeSituationBean bean, String time, boolean isSuccess);
}
