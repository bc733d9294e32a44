/*
 * Callback interface a view implements to receive touch-function results, per-ear availability
 * changes, enable state, errors, four-int status results, loading state, privacy agreement and
 * refresh requests.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface FunctionResultListener extends ContextView {
    void onFunctionResult(int functionValue, boolean isCurrent, boolean isPick, String type);

    void onFunctionChanged(int whichEar, boolean canUse);

    void onEnabled(boolean canUse);

    void onError(String errorMsg);

    void onMbbStatus(QuadIntResult result);

    void onLoading(boolean isLoading);

    void onPrivacyAgreed();

    void onRefreshData();
}
