/*
 * Contract for setting and querying the ear type; HearTypeListener receives each reported change.
 */
package com.huawei.audiodevicekit.fittingdetect.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface HearTypePresenter extends Model {
    void setHearType(int hearType);

    void destroy();

    void queryHearType();

    interface HearTypeListener {
        void onHearTypeChanged(int hearType);
    }
}
