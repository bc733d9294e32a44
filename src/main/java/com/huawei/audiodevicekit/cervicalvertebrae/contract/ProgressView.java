package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Receives progress as a plain int. No range is enforced here.
 */
public interface ProgressView extends ContextView {
    /**
     * show the progress
     *
     * @param progress progress
     */
    void showCount(int progress);
}
