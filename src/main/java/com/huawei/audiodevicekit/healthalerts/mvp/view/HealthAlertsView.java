/*
 * Receives switch results: updateCheckedState after a set request, setCheckedState after a fetch
 * or device report.
 */
package com.huawei.audiodevicekit.healthalerts.mvp.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * the HealthAlertsView
 *
 */
public interface HealthAlertsView extends ContextView {
    void updateCheckedState(boolean isSuccess, boolean status);

    void setCheckedState(boolean isSuccess, boolean status);
}
