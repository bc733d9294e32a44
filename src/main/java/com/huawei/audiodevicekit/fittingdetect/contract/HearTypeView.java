/*
 * Receives the ear type value each time the device reports a change to it.
 */
package com.huawei.audiodevicekit.fittingdetect.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface HearTypeView extends ContextView {

    /**
     * 耳型变化
     *
     * @param hearType EARPLUGS_HEAR_TYPE
     */
    void onHearTypeChanged(int hearType);
}
