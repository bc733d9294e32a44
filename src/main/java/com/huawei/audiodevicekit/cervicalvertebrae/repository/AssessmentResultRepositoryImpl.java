/*
 * Saves a neck range result into the local health user table. It looks up the current user's
 * records and reuses the first one, or creates a new record for that user id when none exists. It
 * then writes the result into that record as JSON and inserts it. A failed lookup is logged, and
 * nothing is saved.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.SimpleObserver;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 仓库实现类
 *
 */
public class AssessmentResultRepositoryImpl implements AssessmentResultStore {
    @Override
    public void storeRangeResult(NeckRangeRes response) {
        // A null result is dropped before any lookup.
        if (response == null) {
            return;
        }
        String userId = CervicalHealthManager.getInstance().getCurrentUserId();
        DaoRegistry.getHealthUserDao().queryByUserId(userId).subscribe(new SimpleObserver<List<HealthUserInfo>>() {
                    @Override
                    public void onNext(List<HealthUserInfo> list) {
                        super.onNext(list);
                        HealthUserInfo info;
                        // With no record yet, the new one carries only the user id and the range
                        // result; its other fields keep the defaults of a new HealthUserInfo.
                        if (list == null || list.size() == 0) {
                            info = new HealthUserInfo();
                            info.setUserId(userId);
                        } else {
                            // When there are several records, only the first gets the result.
                            info = list.get(0);
                        }
                        info.setNeckRangeRes(GsonUtils.objToJson(response));
                        // The insert is subscribed without handlers, so its result and errors are
                        // not observed here.
                        DaoRegistry.getHealthUserDao().insertUserInfo(info).subscribe();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        Object[] args = new Object[0];
                        LogUtils.logError("AssessmentResultRepository", error, ":storeAssessmentData(): onError", args);
                        CompressLogger.instance()
                                .log(5, 1375, "AssessmentResultRepository", error, ":storeAssessmentData(): onError", args);
                    }
                });
    }
}
