package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * saveRecord passes the practice result with its id, start time, save path and voice notify flag.
 * Both the id and the start time are strings.
 */
public interface PracticeSituationView extends PresenterContract {
    /**
     * save record
     *
     * @param id String
     * @param startTime String
     * @param mPracticeBean PracticeSituationBean
     * @param mSavePath String
     * @param isVoiceNotify boolean
     */
    void saveRecord(String id, String startTime, PracticeSituationBean mPracticeBean, String mSavePath,
        boolean isVoiceNotify);
}
