/*
 * Binds a reminder screen to AssessmentRepository and passes itself to the repository as its
 * callback; createModel is the only method defined, so all other behaviour comes from the base
 * class.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.contract.EmptyView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ReminderPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentContract;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentRepository;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class CervicalSettingPresenter extends ModelUiPresenter<ReminderPresenter, AssessmentContract> implements EmptyView, AssessmentContract.Callback {
    @Override
    public AssessmentContract createModel() {
        return new AssessmentRepository(this);
    }
}
