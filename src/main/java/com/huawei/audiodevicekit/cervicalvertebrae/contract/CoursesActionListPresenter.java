package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.List;

/**
 * Lists course actions. The empty state has its own callback, showEmpty, apart from showActions.
 */
public interface CoursesActionListPresenter extends ContextView {
    /**
     * show the course action list
     *
     * @param actions List
     */
    void showActions(List<CoursesActionListBean> actions);

    /**
     * show empty view
     */
    void showEmpty();
}
