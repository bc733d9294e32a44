/*
 * Finish-page presenter for a HearingEffectController, whose close adds the model's own
 * closeHearing.
 */
package com.huawei.hearing.finish.presenter;

import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.tuning.HearingEffectController;

/**
 * 音响结束页presenter
 */
public class FinishAltPresenter extends FinishBasePresenter<HearingEffectController> {
    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingEffectController
     */
    public FinishAltPresenter(HearingCustomFinishFragment view,
        HearingEffectController model) {
        super(view, model);
    }

    @Override
    public void closeHearing() {
        super.closeHearing();
        // Runs after the base has written the off state to preferences and settings.
        model.closeHearing();
    }
}
