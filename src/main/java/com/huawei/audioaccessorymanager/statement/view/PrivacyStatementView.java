package com.huawei.audioaccessorymanager.statement.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

/**
 * Privacy Statement View
 */
public interface PrivacyStatementView extends PresenterContract {

    /**
     * Show important statement text
     *
     * @param privacyTextView textView
     */
    void showStatementText(BaseTextView privacyTextView);

    /**
     * Save status of important statement
     */
    void saveStatementState();

    /**
     * Accept this statement
     */
    void acceptStatement();

    /**
     * Bind check box
     *
     * @param hwCheckBox check box in ui
     */
    void bindCheckBox(HwCheckBox hwCheckBox);
}
