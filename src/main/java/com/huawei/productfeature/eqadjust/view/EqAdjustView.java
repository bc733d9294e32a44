package com.huawei.productfeature.eqadjust.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.commonutils.bean.DialogListSwitchBean;

import java.util.List;

/**
 * EqAdjustView
 *
 */
public interface EqAdjustView extends PresenterContract {
    /**
     * 设置均衡模式
     *
     * @param eqType
     * @param result
     */
    void setEqAdjustParam(int eqType, int result);

    /**
     * 填充均衡模式列表（扩展项执行动作时同步添加）
     *
     * @param listBeanList
     */
    void fillEqModeList(List<DialogListSwitchBean> listBeanList);

    /**
     * 绑定View
     *
     * @param view
     */
    void attachView(UiView view);

    /**
     * 解绑View
     */
    void detachView(UiView view);

    /**
     * checkEqAdjust
     *
     */
    void checkEqAdjust();
}
