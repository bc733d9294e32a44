/*
 * Declares the model operations for the courses screen: loading the course list, loading a
 * course's detail by folder name, starting a course, playing a video file and downloading a course
 * file. Results come back through Callback.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.ArrayList;

public interface CoursesContract extends Model {
    interface Callback {
        void onVideosLoaded(ArrayList<CoursesVideoBean> videoBeans);

        void onConfigLoaded(CoursesConfigBean courseConfig);

        void onProgress(float progress);

        void onStarted();

        void onPaused();

        void onFinished();

        void onSpeedChanged(float speed);

        void onError();

        void onFileReady(String filePath);
    }

    void loadCourses();

    void loadCourseDetail(String folderName);

    void startCourse();

    void playCourseVideo(String filePath);

    void downloadCourseFile(String coursesImg);
}
