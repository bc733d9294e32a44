/*
 * Mediates between LeftRightView and the model. UI requests go to the model, and the model calls
 * back into this presenter, which forwards the results to the view.
 */
package app.leftright.presenter;

import app.leftright.model.LeftRightModel;
import app.leftright.model.LeftRightModelImpl;
import app.leftright.view.LeftRightView;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class LeftRightPresenter extends ModelUiPresenter<LeftRightView, LeftRightModel>
        implements PresenterContract, LeftRightModel.LeftRightCallback {

    public void queryRecognition(String deviceAddress) {
        // No model call is made once the UI is destroyed.
        if (!isUiDestroy()) {
            getModel().queryRecognition(deviceAddress);
        }
    }

    public void setRecognition(String deviceAddress, boolean enabled) {
        if (!isUiDestroy()) {
            getModel().setRecognition(deviceAddress, enabled);
        }
    }

    @Override
    public LeftRightModel createModel() {
        // Passing this presenter as the callback routes model results into onQueryResult and
        // onSetResult.
        return new LeftRightModelImpl(this);
    }

    @Override
    public void onQueryResult(boolean enabled) {
        if (!isUiDestroy()) {
            getUi().onQueryResult(enabled);
        }
    }

    @Override
    public void onSetResult(boolean success) {
        if (!isUiDestroy()) {
            getUi().onSetResult(success);
        }
    }
}
