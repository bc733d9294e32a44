package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ICoursesActionConfigPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ICoursesActionConfigView;
import com.huawei.audiodevicekit.cervicalvertebrae.model.CoursesActionConfigModel;
import com.huawei.audiodevicekit.cervicalvertebrae.model.CoursesActionConfigModelImpl;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.List;

/**
 * Every model callback is posted to the UI thread and checks isUiDestroy inside the posted task. A
 * view destroyed while the task waited in the queue therefore receives nothing.
 */
public class CoursesActionConfigPresenter
        extends ModelUiPresenter<ICoursesActionConfigView, CoursesActionConfigModel>
        implements ICoursesActionConfigPresenter, CoursesActionConfigModel.Callback {
    @Override
    public CoursesActionConfigModel createModel() {
        // The model holds this presenter as its callback, and its results come back through the
        // callback methods below.
        return new CoursesActionConfigModelImpl( this);
    }

    @Override
    public void onConfigsLoaded(List<CoursesActionConfigBean> beanList) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }

            getUi().showActionConfigs(beanList);
        });
    }

    @Override
    public void onConfigIndexChanged(int index) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }

            getUi().showConfigIndex(index);
        });
    }

    @Override
    public void showTitle(String name) {
        // The name selects which configs the model loads. They arrive later through
        // onConfigsLoaded.
        getModel().requestConfigs(name);
    }

    @Override
    public void showRecord(long itemId, String path, int resId, boolean isPortrait) {
        // The arguments reach the model exactly as given, with no checks here.
        getModel().saveRecord(itemId, path, resId, isPortrait);
    }

    @Override
    public void onStatusChanged(int status) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }

            getUi().showStatus(status);
        });
    }

    @Override
    public void onNameLoaded(String name) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }

            getUi().showName(name);
        });
    }
}
