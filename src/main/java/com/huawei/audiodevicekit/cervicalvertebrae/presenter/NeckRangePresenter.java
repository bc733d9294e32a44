/*
 * Hands a neck range result from the screen to AssessmentResultRepositoryImpl, which saves it to
 * the current user's local record; the presenter keeps no state and does no UI work.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.PlaceholderPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.RangeView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentResultRepositoryImpl;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.AssessmentResultStore;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class NeckRangePresenter extends ModelUiPresenter<PlaceholderPresenter,
        AssessmentResultStore> implements RangeView {
    @Override
    public AssessmentResultStore createModel() {
        // Built with no callback, so saving reports nothing back to this presenter.
        return new AssessmentResultRepositoryImpl();
    }

    @Override
    public void showRange(NeckRangeRes neckRangeRes) {
        getModel().storeRangeResult(neckRangeRes);
    }
}
