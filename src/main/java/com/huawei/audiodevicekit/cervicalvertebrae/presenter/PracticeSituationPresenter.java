/*
 * Forwards a finished practice record to ResultsRepository to be saved; the presenter holds no
 * state and passes all five arguments through unchanged.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ExercisePresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.PracticeSituationView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.ResultsRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.TrainingResultContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * 练习情况
 *
 */
public class PracticeSituationPresenter extends ModelUiPresenter<ExercisePresenter, TrainingResultContract> implements PracticeSituationView, TrainingResultContract.Callback {
    @Override
    public TrainingResultContract createModel() {
        return new ResultsRepository(this);
    }

    @Override
    public void saveRecord(String noticeCount, String name, PracticeSituationBean practiceSituationBean, String packageMode, boolean packageChannel) {
        // Nothing is checked or converted here; null values reach saveTrainingResult as given.
        getModel().saveTrainingResult(noticeCount, name, practiceSituationBean, packageMode, packageChannel);
    }
}
