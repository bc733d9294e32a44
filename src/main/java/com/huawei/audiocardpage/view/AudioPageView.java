/*
 * Callback the presenter uses to report connection changes to the page.
 */
package com.huawei.audiocardpage.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface AudioPageView extends ContextView {
    void onConnectionChanged(boolean isAnyProfileConnected);
}
