/*
 * View contract for a resource list screen: it receives resource entries, error text, and show or
 * hide loading requests.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.List;

public interface ResourceListView extends ContextView {
    /**
     * show resources.
     * @param data resources data.
     */
    void showResources(List<RListInfo.RListData> data);
    /**
     * The error arrives as plain text rather than a Throwable.
     */
    void showError(String errorInfo);
    void showLoading();
    void hideLoading();
}
