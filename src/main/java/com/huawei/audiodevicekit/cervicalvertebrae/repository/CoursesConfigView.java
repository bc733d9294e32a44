/*
 * Model contract for showing a course's name and per-action progress, plus a callback that reports
 * the loaded configs, the current config index, a status and the name.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.List;

public interface CoursesConfigView extends Model {
    void showCourseName(String courseName);

    void showCourseProgress(long courseId,String actionName,int time, boolean isFirst);

    interface ConfigCallback {
        void onConfigsLoaded(List<CoursesActionConfigBean> list);

        void onConfigIndexChanged(int pos);

        void onStatusChanged(int status);

        void onNameLoaded(String name);

    }
}
