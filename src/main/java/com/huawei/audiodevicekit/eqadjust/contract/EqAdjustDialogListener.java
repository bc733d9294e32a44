package com.huawei.audiodevicekit.eqadjust.contract;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;

import java.util.ArrayList;

/**
 * Eq调节外部调用方功能回调
 */
public interface EqAdjustDialogListener extends ContextView {
    /**
     * mode列表加载回调
     *
     * @param succeed     成功
     * @param currentMode 当前模式
     * @param modeList    模式id列表
     */
    default void onModeListLoaded(boolean succeed, int currentMode, ArrayList<SelectWrapper<EqModeBean>> modeList) {
    }

    /**
     * modes更新回调
     *
     * @param isModeIdle 是否空闲状态
     * @param isModeSet  是否设置模式
     * @param result     执行结果
     */
    default void onModesUpdated(boolean isModeIdle, boolean isModeSet, int result) {
    }

    /**
     * mode切换回调
     *
     * @param isOpen 开启
     */
    default void onSwitchChanged(boolean isOpen) {
    }

    /**
     * 取消回调
     */
    default void onCancel() {
    }

    /**
     * dialog隐藏回调
     */
    default void dismissDialog() {
    }

    /**
     * 确认回调
     */
    default void onConfirm() {
    }
}
