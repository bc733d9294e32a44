/*
 * Connects FijiPairNewDeviceActivity to PairDeviceModel. startPair forwards both values to the
 * model with itself as the callback, and each callback is posted to the activity's UI thread as
 * onPairResult.
 */
package com.huawei.productfeature.fiji.moresettings;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

public class PairDevicePresenter extends ActivityMvpBinder<FijiPairNewDeviceActivity, PairDeviceModel> implements PairDeviceModel.PairDeviceCallback {

    public PairDevicePresenter(FijiPairNewDeviceActivity activity, PairDeviceModel model) {
        super(activity, model);
    }

    public void startPair(final int firstValue, final int secondValue) {
        model.setPairDeviceFunction(firstValue, secondValue, this);
    }

    @Override
    public void onPairFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Failure becomes (-1, -1), a non-zero code the activity treats as pairing not
                // started.
                activity.onPairResult(-1, -1);
            }
        });
    }

    @Override
    public void onPairStatusChanged(final int errorCode, final int type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onPairResult(errorCode, type);
            }
        });
    }
}
