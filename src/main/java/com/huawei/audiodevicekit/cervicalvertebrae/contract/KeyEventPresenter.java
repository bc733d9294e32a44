package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import android.view.KeyEvent;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Receives the raw key code and KeyEvent for handling, plus callbacks for hint text, volume and a
 * display reset.
 */
public interface KeyEventPresenter extends ContextView {
    /**
     * handle key event
     *
     * @param keyCode   int
     * @param keyEvent  KeyEvent
     */
    void handleKeyEvent(int keyCode, KeyEvent keyEvent);

    /**
     * show hint text
     *
     * @param hint String
     */
    void showHint(String hint);

    /**
     * set volume
     *
     * @param volume int
     */
    void setVolume(int volume);

    /**
     * reset display
     */
    void resetDisplay();
}
