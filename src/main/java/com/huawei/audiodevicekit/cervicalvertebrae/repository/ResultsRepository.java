/*
 * Stores one training result in the local training-record table for the current account. On a
 * background executor it first deletes the records with course id 0. It then builds a record from
 * the bean and the arguments and inserts it, or stops if no current user is found.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.TrainingRecordInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 训练成绩数据库操作Repository
 */
public class ResultsRepository implements TrainingResultContract {
    private static final String TAG = "HealthCervicalResultsRepository";

    public ResultsRepository(Callback callback) {
    }

    @Override
    public void saveTrainingResult(String courseId, String courseName, PracticeSituationBean bean, String time, boolean isSuccess) {
        // A null bean returns at once, before any deletion.
        if (bean == null) {
            return;
        }

        BackgroundExecutor.getInstance().execute(() -> {
            // All records with course id 0 are removed before the insert. This happens even when no
            // current user is found below and nothing new is stored.
            List<TrainingRecordInfo> list = DaoRegistry.getTrainingRecordDao().getRecordInfos(0);
            DaoRegistry.getTrainingRecordDao().deleteRecords(list);

            // 获取当前用户
            UserInfo2 userInfo2 = DaoManager.getUserInfoDao().queryCurrentUser();
            if (userInfo2 == null) {
                return;
            }
            TrainingRecordInfo recordInfo = new TrainingRecordInfo();
            recordInfo.setCourseId(bean.getCourseId());
            recordInfo.setCourseName(bean.getCourseName());
            // The courseName argument fills the training-feel field and courseId fills the
            // training-time field. The stored course id and name come from the bean.
            recordInfo.setTrainingFeel(courseName);
            recordInfo.setTrainingTime(courseId);
            recordInfo.setTrainingDuration(time);
            // For example, a score of 85 with isSuccess true stores "85", and with isSuccess false
            // stores "0".
            recordInfo.setFraction(isSuccess ? String.valueOf(bean.getScore()) : "0");
            // Training details are kept as a JSON string.
            recordInfo.setContent(GsonUtils.objToJson(bean.getTrainingDetails()));
            // The record is tied to the current user's row id.
            recordInfo.setAccountId(userInfo2.getRowId());
            DaoRegistry.getTrainingRecordDao().insertRecord(recordInfo);
            LogUtils.logInfo(TAG, "训练成绩已存入数据库");
            CompressLogger.instance().log(3, 1179, TAG, "训练成绩已存入数据库");
        });
    }
}
