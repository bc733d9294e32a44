/*
 * Uses the same model/UI split for a course action list. The view's showMessage triggers
 * loadActions on a CoursesActionRepository, which reports back through onActionsLoaded or
 * onLoadFailed. Both callbacks forward to the UI on the main thread.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TextView2;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesActionRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesActionView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.List;

public class CoursesActionListPresenter
        extends ModelUiPresenter<com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesActionListPresenter,
        CoursesActionView>
        implements TextView2, CoursesActionView.ActionsCallback {
    @Override
    public CoursesActionView createModel() {
        return new CoursesActionRepository( this);
    }

    @Override
    public void showMessage(String message) {
        getModel().loadActions(message);
    }

    @Override
    public void onActionsLoaded(List<CoursesActionListBean> beanList) {
        // The UI is checked twice. The early return avoids posting a task when the UI is already
        // gone, and the check inside the task covers destruction between posting and running.
        if (isUiDestroy()) {
            return;
        }

        MainThreadExecutor.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                getUi().showActions(beanList);
            }
        });
    }

    @Override
    public void onLoadFailed() {
        if (isUiDestroy()) {
            return;
        }

        MainThreadExecutor.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                // A failed load ends in the empty state, and no error details reach the UI.
                getUi().showEmpty();
            }
        });
    }
}
