/*
 * Presenter contract for a page list: show loading, show pages for a request type, show an
 * unlocked view, or hide the pages.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;

import java.util.List;

public interface PageListView extends PresenterContract {
    void showPageLoading();

    void showPages(String requestType, List<CurrentPageBean> pages);

    void showUnlockedView();

    void hidePages();
}
