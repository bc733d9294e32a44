/*
 * Finish-page presenter for a HearingControlPresenter, whose close adds the model's own
 * closeHearing.
 */
package com.huawei.hearing.finish.presenter;

import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.tuning.HearingControlPresenter;

public class FinishPresenter extends FinishBasePresenter<HearingControlPresenter> {
    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingControlPresenter
     */
    public FinishPresenter(HearingCustomFinishFragment view,
        HearingControlPresenter model) {
        super(view, model);
    }

    @Override
    public void closeHearing() {
        super.closeHearing();
        // Runs after the base has written the off state to preferences and settings.
        model.closeHearing();
    }
}
