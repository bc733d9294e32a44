/*
 * Connects the equalizer view to EqAdjustModelImpl. View calls go to the model, and model results
 * reach the UI only while it is not destroyed. attachView starts the model and detachView tears it
 * down, so queries and sets belong between those two calls. The presenter also builds the
 * radio-button list of selectable modes.
 */
package com.huawei.productfeature.eqadjust.presenter;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.productfeature.eqadjust.model.EqAdjustModel;
import com.huawei.productfeature.eqadjust.model.EqAdjustModelImpl;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi.EqMode;
import com.huawei.productfeature.eqadjust.view.EqAdjustView;
import com.huawei.productfeature.eqadjust.view.EqModeCallbackView;

import java.util.List;

/**
 * EqAdjustPresenter
 *
 */
public class EqAdjustPresenter extends ModelUiPresenter<EqModeCallbackView, EqAdjustModel> implements EqAdjustView,
    EqAdjustModel.Callback {
    /**
     * 模型的接口
     */
    private EqAdjustModel model;

    /**
     * createModel is final, so calling it from the constructor cannot run a subclass override
     * before that subclass is constructed.
     */
    public EqAdjustPresenter() {
        model = createModel();
    }

    @Override
    public final EqAdjustModel createModel() {
        return new EqAdjustModelImpl(this);
    }

    @Override
    public void setEqAdjustParam(int eqType, int result) {
        // 调用Model的主动调端侧的方法
        model.setEqAdjustParam(eqType, result);
    }

    /**
     * Model results arrive asynchronously, and any that come after the UI is destroyed are
     * dropped.
     */
    @Override
    public void onEqModeChanged(boolean isSupport, boolean isBalance, int eqMode) {
        // 查询结果在本地方法做本地回调
        if (!isUiDestroy()) {
            getUi().onEqModeChanged(isSupport, isBalance, eqMode);
        }
    }

    @Override
    public void onSetEqAdjustResult(boolean isSuccess, int eqMode, int result) {
        // 查询结果在本地方法做本地回调
        if (!isUiDestroy()) {
            getUi().onSetEqAdjustResult(isSuccess, eqMode, result);
        }
    }

    @Override
    public void attachView(UiView view) {
        model.init();
    }

    @Override
    public void detachView(UiView view) {
        model.destroy();
    }

    @Override
    public void checkEqAdjust() {
        model.checkEqAdjustParam();
    }

    @Override
    public void fillEqModeList(List<DialogListSwitchBean> listBeanList) {
        // The first three enum entries are BALANCED, LOW_ENHANCE and HIGH_ENHANCE, so the enum's
        // declaration order sets the base list.
        for (int index = 0; index < 3; index++) {
            addEqModeItem(listBeanList, EqMode.values()[index].getText());
        }
        int[] extraArray = model.getExtraEqModes();
        // Each extra value is matched against every entry: [9] appends the clear-voice label, an
        // unknown value such as 5 adds nothing, and a base value such as 2 is listed a second
        // time.
        for (int type : extraArray) {
            for (int index = 0; index < EqMode.values().length; index++) {
                if (type == EqMode.values()[index].getValue()) {
                    addEqModeItem(listBeanList, EqMode.values()[index].getText());
                }
            }
        }
    }

    /**
     * Each item starts unchecked with an empty secondary line; only the label differs between
     * items.
     */
    private void addEqModeItem(List<DialogListSwitchBean> listBeanList, String eqMode) {
        DialogListSwitchBean dialogListSwitchBean = new DialogListSwitchBean();
        dialogListSwitchBean.setPrimaryText(eqMode);
        dialogListSwitchBean.setSecondaryText("");
        dialogListSwitchBean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
        dialogListSwitchBean.setSwitchState(false);
        listBeanList.add(dialogListSwitchBean);
    }
}
