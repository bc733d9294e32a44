/*
 * Lists the operations TouchSettingPresenter implements for a touch-setting page. init registers
 * for device events, the query methods load function and noise-control state, and getClickOptions
 * builds the dialog items. selectFunction, dispatchFunction and applyFunction form the path from a
 * user's choice to the repository write. updateFunctionText renders a function code into a text
 * view, possibly after a sports-and-health check.
 */
package com.huawei.audioaccessorymanager.touchsetting.presenter;

import android.content.Context;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.List;

public interface TouchSettingView extends PresenterContract {
    void updateFunctionText(TouchSettingsBaseFunction touchFunction, ContentBean bean, MultiLayerTextView textView);

    void dispatchFunction(ContentBean bean, int function);

    void queryFunctionState(ContentBean bean);

    void initModelData(Context context);

    void selectFunction(ContentBean bean, int function);

    List<DialogIconListSwitchBean> getClickOptions(ContentBean bean);

    void init();

    void queryNoiseControlState(boolean left);

    void setClickNoiseControl(boolean left, int noiseControl);

    void applyFunction(ContentBean bean, int function);
}
