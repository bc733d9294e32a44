/*
 * Presenter contract for pinch settings: value and state, passing an Intent, reading the
 * PinchBean, rendering a value into a MultiUsageTextView, showing or hiding the page, reporting
 * ready or error, querying enabled and checked, and resetting.
 */
package com.huawei.audiodevicekit.touchsettings.contract;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.touchsettings.bean.PinchBean;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

public interface PinchSettingView extends PresenterContract {
    void setPinchValue(int value);

    void setPinchState(int state);

    void setIntent(Intent intent);

    PinchBean getPinchBean();

    void showPinchText(int value, MultiUsageTextView textView);

    void hidePinchPage();

    void showPinchPage();

    void showPinchIndex(int id);

    void onPinchError();

    void onPinchReady();

    boolean isPinchEnabled();

    boolean isPinchChecked();

    void resetPinch();
}
