package com.huawei.audiodevicekit.help.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Both callbacks default to no-ops, so a view overrides only the ones it handles.
 */
public interface HelpView extends ContextView {

    /**
     * Help status changed
     *
     * @param helpType helpType
     * @param status status
     */
    default void onHelpStatusChanged(String helpType, String status) {}

    /**
     * Help error
     *
     * @param helpError error
     * @param deltaError errorCode
     */
    default void onHelpError(String helpError, String deltaError) {}
}
