/*
 * Builds the list of touch-setting pages for one device and keeps it in the shared pages field.
 * showPages adds each non-null bean to the list at once, unless the bean carries non-empty
 * negotiate data and the device's cached ability value for its gesture type is not 1. Such beans
 * go to the repository first and return through onPageSent, which inserts them on the UI thread
 * and refreshes the view. Lock, unlock and state queries go to the repository, and lock-state
 * changes are posted to the UI thread.
 */
package com.huawei.audiodevicekit.touchsettings.presenter2;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;
import com.huawei.audiodevicekit.touchsettings.contract.PageListCallback;
import com.huawei.audiodevicekit.touchsettings.contract.PageListView;
import com.huawei.audiodevicekit.touchsettings.presenter.TouchSettingRepository;
import com.huawei.audiodevicekit.touchsettings.presenter.TouchSettingsView;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class CurrentPagePresenter extends ModelUiPresenter<PageListCallback, TouchSettingsView> implements PageListView, TouchSettingsView.TouchSettingsCallback {

    /**
     * Both showPages and the UI-thread runnable in onPageSent add to this list, and each addition
     * synchronizes on it.
     */
    private final List<CurrentPageBean> pages = new ArrayList<>();

    @Override
    public void showPages(String deviceMac, List<CurrentPageBean> currentPageBeanList) {
        if (pages.size() > 0) {
            pages.clear();
        }
        for (int index = 0; index < currentPageBeanList.size(); index++) {
            CurrentPageBean bean = currentPageBeanList.get(index);
            if (bean != null) {
                int value = DeviceAbilityCache.getInstance().getAbilityValue(deviceMac, bean.getGestureType());
                // Example: a bean with a 3-byte negotiate array and ability value 0 is sent and
                // not listed yet. With value 1, or with null or empty negotiate data, it is listed
                // at once.
                if (bean.getNegotiateSendMbbData() != null && bean.getNegotiateSendMbbData().length > 0 && value != 1) {
                    getModel().sendCurrentPage(bean);
                } else {
                    synchronized (pages) {
                        pages.add(bean);
                    }
                }
            }
        }
        // If every bean was sent, nothing is shown here; the list then fills through onPageSent.
        if (!isUiDestroy() && pages.size() > 0) {
            getUi().onPageListLoaded(pages, false);
        }
    }

    @Override
    public void showUnlockedView() {
        getModel().unlockTouchBoard();
    }

    @Override
    public void hidePages() {
        getModel().queryTouchBoardState();
    }

    @Override
    public TouchSettingsView createModel() {
        return new TouchSettingRepository(this);
    }

    @Override
    public void showPageLoading() {
        getModel().lockTouchBoard();
    }

    @Override
    public void onPageSent(CurrentPageBean currentPageBean) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> {
                synchronized (pages) {
                    // With its negotiate data cleared, this bean is listed directly rather than
                    // resent if it passes through showPages again.
                    currentPageBean.setNegotiateSendMbbData(null);
                    // Example: pager 2 in a 5-item list inserts at index 2 and shifts later items;
                    // pager 5, 9 or -1 appends.
                    if (currentPageBean.getPager() >= 0 && currentPageBean.getPager() < pages.size()) {
                        pages.add(currentPageBean.getPager(), currentPageBean);
                    } else {
                        pages.add(currentPageBean);
                    }
                    getUi().onPageListLoaded(pages, true);
                }
            });
        }
    }

    @Override
    public void onLockStateChanged(boolean locked) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onPageListEnabled(locked));
        }
    }
}
