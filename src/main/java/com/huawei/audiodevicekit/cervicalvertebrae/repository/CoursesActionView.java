/*
 * Model contract for loading a course's actions by id, with a nested callback that receives either
 * the action beans or a failure.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.mvp.model.Model;

import java.util.List;

public interface CoursesActionView extends Model {
    void loadActions(String courseId);

    interface ActionsCallback {
        void onActionsLoaded(List<CoursesActionListBean> list);

        void onLoadFailed();
    }
}
