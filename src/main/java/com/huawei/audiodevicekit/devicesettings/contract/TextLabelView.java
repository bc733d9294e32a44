/*
 * Extends PresenterContract to bind an Android TextView as title and a MultiLayerTextView, and to
 * hide the title.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import android.widget.TextView;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;

public interface TextLabelView extends PresenterContract {
    void bindTitleView(TextView titleView);

    void bindMultiLayerView(MultiLayerTextView multiLayerView);

    void hideTitle();
}
