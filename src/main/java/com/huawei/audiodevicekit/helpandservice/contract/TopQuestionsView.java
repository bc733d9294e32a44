package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.List;

public interface TopQuestionsView extends ContextView {

    /**
     * Displays the fetched top-question entries. The loading state is set separately below.
     */
    void showTopQuestions(List<RListInfo.RListData> data);

    /**
     * Show loading state in view
     * @param isLoading if status is  show loading view
     */
    void showLoadingState(boolean isLoading);
}
