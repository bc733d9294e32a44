/*
 * Drives course-video screens through CervicalCoursesRepository. UI actions map one-to-one onto
 * repository calls: download a course file, play a video, start a course and load course details.
 * The repository answers through CoursesContract.Callback. Every callback that updates the UI is
 * posted to the main thread and checks there whether the UI still exists. onDownloadStart instead
 * calls loadCourses right away, chaining the course list load onto the start of a download.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesVideoPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.DownloadView;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CervicalCoursesRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.CoursesContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.ArrayList;

/**
 * 课程视频
 *
 */
public class CoursesPresenter extends ModelUiPresenter<CoursesVideoPresenter, CoursesContract>
        implements DownloadView, CoursesContract.Callback {
    @Override
    public CoursesContract createModel() {
        // The repository gets this presenter as its callback target.
        return new CervicalCoursesRepository(this);
    }

    @Override
    public void showSize(String device) {
        getModel().downloadCourseFile(device);
    }

    @Override
    public void onError() {
        // The check runs inside the posted task because the UI may be destroyed between posting
        // and running; each callback below that touches the UI uses the same pattern.
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().nextVideo();
        });
    }

    @Override
    public void onPaused() {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().startPlayback();
        });
    }

    @Override
    public void showPath(String s) {
        getModel().playCourseVideo(s);
    }

    @Override
    public void hideTip() {
        getModel().startCourse();
    }

    @Override
    public void onFinished() {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().stopPlayback();
        });
    }

    @Override
    public void onSpeedChanged(float percent) {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().setRate(percent);
        });
    }

    /**
     * The percent goes to setSpeed here, while onSpeedChanged above sends its value to setRate.
     */
    @Override
    public void onProgress(float percent) {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().setSpeed(percent);
        });
    }

    @Override
    public void onVideosLoaded(ArrayList<CoursesVideoBean> videoList) {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showVideos(videoList);
        });
    }

    @Override
    public void onDownloadStart() {
        // There is no UI check or thread switch here, since this only asks the repository to load
        // the course list.
        getModel().loadCourses();
    }

    @Override
    public void onFileReady(String s) {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showVideoTitle(s);
        });
    }

    @Override
    public void showTip(String courseId) {
        getModel().loadCourseDetail(courseId);
    }

    @Override
    public void onStarted() {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().pausePlayback();
        });
    }

    @Override
    public void onConfigLoaded(CoursesConfigBean config) {
        MainThreadExecutor.post(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showConfig(config);
        });
    }
}
