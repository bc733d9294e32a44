package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.List;

/**
 * Course action config view: a title, the action configs, and separate int progress and duration
 * values. No unit is fixed here for either int.
 */
public interface CoursesActionConfigPresenter extends ContextView {
    /**
     * show name
     *
     * @param title String
     */
    void showName(String title);

    /**
     * show configs
     *
     * @param actionList List
     */
    void showConfigs(List<CoursesActionConfigBean> actionList);

    /**
     * show a load failure (Activity's own final setProgress(int) would clash with that name)
     *
     * @param progress int
     */
    void showConfigIndex(int progress);

    /**
     * show duration
     *
     * @param time int
     */
    void setDuration(int time);
}
