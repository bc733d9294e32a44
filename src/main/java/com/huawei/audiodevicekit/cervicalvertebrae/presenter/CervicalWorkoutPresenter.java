/*
 * Asks AssessmentGuideRepository for wear-detection status and shows the result as a count on the
 * UI, switching to the main thread before touching the view.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.contract.ProgressView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SwitchView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentGuideContract;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentGuideRepository;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

public class CervicalWorkoutPresenter
        extends ModelUiPresenter<ProgressView, AssessmentGuideContract>
        implements SwitchView, AssessmentGuideContract.Callback {
    /**
     * Kept from createModel so that setChecked can reach the repository directly.
     */
    private AssessmentGuideContract model;

    @Override
    public AssessmentGuideContract createModel() {
        model = new AssessmentGuideRepository(this);
        return model;
    }

    @Override
    public void setChecked(boolean flag) {
        // flag is not used; every call starts a fresh query while the UI is alive.
        if (isUiDestroy()) {
            return;
        }
        model.queryWearDetection();
    }

    @Override
    public void onWearDetectionQueried(int status) {
        if (isUiDestroy()) {
            return;
        }
        // The UI may be destroyed between posting and running, so the check is repeated inside the
        // task.
        MainThreadExecutor.post(() -> {
            if (!isUiDestroy()) {
                getUi().showCount(status);
            }
        });
    }
}
