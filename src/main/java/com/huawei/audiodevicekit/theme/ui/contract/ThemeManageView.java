/*
 * Declares the view operations for the theme management screen: toggling loading and empty states,
 * and showing a theme's detail image, name, selection and in-use state.
 */
package com.huawei.audiodevicekit.theme.ui.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface ThemeManageView extends PresenterContract
{
    void hideLoading();


    void showLoading();


    void showEmpty();


    void showThemeDetail(String url, String name);

    void showThemeSelected(String name);

    void updateThemeState(String name, boolean inUse);

    void showPreviewImage(String url);

    void showThemeName(String name);
}
