package com.huawei.audiodevicekit.qualitymode.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * interface use for show record mode
 */
public interface RecordModeView extends ContextView {
    /**
     * Passes the new record mode flag to the view.
     */
    void onRecordModeChanged(int flag);
}
