/*
 * Callback a view implements to learn whether the page list can be used and to receive the loaded
 * pages with a supported flag.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;

import java.util.List;

public interface PageListCallback extends ContextView {
    void onPageListEnabled(boolean canUse);

    void onPageListLoaded(List<CurrentPageBean> pageList, boolean isSupported);
}
