package com.huawei.audiodevicekit.gestureguidance.contract;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Guidance page view
 *
 */
public interface GuidanceView extends ContextView {

    /**
     * This method show next Page
     *
     */
    void showNextPage();

    /**
     * This method hide loading Panel
     *
     */
    void hideLoading();

    /**
     * This method show message
     *
     * @param resId  text resource Id
     */
    void showMessage(@StringRes int resId);

    /**
     * This method show the Fragment
     *
     * @param fragment The Fragment to be switched
     */
    void switchFragment(Fragment fragment);

    /**
     * This method show the Fragment step title of the index
     *
     * @param index The index of the Fragment
     */
    void showStepTitle(int index);

    /**
     * 设置底部按钮状态
     *
     * @param isLeftEnable  是否允许用户点击左按钮
     * @param isRightEnable 是否允许用户点击右按钮
     */
    void setButtonsEnabled(boolean isLeftEnable, boolean isRightEnable);

    /**
     * 设置是否显示播放按钮
     *
     * @param visible 是否显示
     */
    void setPlayButtonVisible(boolean visible);
}
