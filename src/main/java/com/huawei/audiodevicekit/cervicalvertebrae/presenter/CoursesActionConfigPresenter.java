/*
 * Connects a course-config view to a CoursesDetailRepository model, which gets this presenter as
 * its callback when it is created. View calls (showTitle, showRecord) go straight to the model on
 * the calling thread. The four model callbacks each post work to the main thread, and that work
 * only touches the UI if it is still alive.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SessionView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesConfigView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesDetailRepository;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.List;

public class CoursesActionConfigPresenter
        extends ModelUiPresenter<com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesActionConfigPresenter,
        CoursesConfigView>
        implements SessionView, CoursesConfigView.ConfigCallback {
    @Override
    public CoursesConfigView createModel() {
        // Passing this registers the presenter as the ConfigCallback, so the repository reports
        // configs, index, status and name back here.
        return new CoursesDetailRepository( this);
    }

    @Override
    public void onConfigsLoaded(List<CoursesActionConfigBean> beanList) {
        MainThreadExecutor.runOnUiThread(() -> {
            // The check runs inside the posted task rather than before posting, because the UI can
            // be destroyed between the background callback and the main-thread run; without it
            // getUi() could reach a torn-down view.
            if (isUiDestroy()) {
                return;
            }

            getUi().showConfigs(beanList);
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
        // This forward has no UI-alive check and no thread switch, so the model call runs on
        // whatever thread invoked showTitle.
        getModel().showCourseName(name);
    }

    @Override
    public void showRecord(long itemId, String path, int resId, boolean isPortrait) {
        getModel().showCourseProgress(itemId, path, resId, isPortrait);
    }

    @Override
    public void onStatusChanged(int status) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }

            // The status value is handed unchanged to setDuration.
            getUi().setDuration(status);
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
