/*
 * Shows touch-setting pages as sub-tabs over a view pager, one FunctionFragment for each
 * CurrentPageBean, and can hide them behind a lock screen. The GesturesBean comes from
 * getGesturesBean, and is saved as JSON across recreation. It supplies the page list and the
 * guidance path. The page list goes to CurrentPagePresenter through showPages. The presenter
 * answers through onPageListLoaded, which rebuilds the tabs, and onPageListEnabled, which switches
 * between the tab view and the unlock group. When the bean asks for a right image, the title menu
 * offers a lock action behind a confirmation dialog. Losing the SPP connection finishes the screen
 * after one second unless it reconnects first.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.didi.drouter.annotation.Router;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseTouchSettingActivity;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;
import com.huawei.audiodevicekit.touchsettings.bean.GesturesBean;
import com.huawei.audiodevicekit.touchsettings.contract.PageListCallback;
import com.huawei.audiodevicekit.touchsettings.contract.PageListView;
import com.huawei.audiodevicekit.touchsettings.presenter2.CurrentPagePresenter;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/touchsettings/activity/TouchSettingActivity")
public class TouchSettingActivity extends BaseTouchSettingActivity
                                  implements PageListCallback {
    /**
     * Also the key for the connection listener registered in initData and removed in onDestroy.
     */
    private static final String TAG = "TouchSettingActivity";

    private static final String OPER_KEY = "oper_key";

    private static final String ROC_LOCK = "roc_lock";

    /**
     * Event values dotted under OPER_KEY: the lock one when the lock menu item is chosen, the
     * unlock one when the unlock button is pressed.
     */
    private static final String ROC_LOCK_DOT = "06305001";

    private static final String ROC_UNLOCK_DOT = "06305002";

    private HmTitleBar titleBar;
    private HwSubTabWidget subTabWidget;
    private HwViewPager viewPager;
    private GesturesBean gesturesBean;
    private String subModelId;
    private TabLayoutHelper pagerAdapter;
    /**
     * Filled from saved state in onCreate, otherwise from gesturesBean in initData, and replaced
     * on every onPageListLoaded.
     */
    private final ArrayList<CurrentPageBean> currentPages = new ArrayList<>();
    private HwButton unlockButton;
    private Group unlockGroup;
    private MenuPopupWindow lockPopupMenu;
    private NewCustomDialog lockDialog;
    private NewCustomDialog.SecondaryTextBuilder dialogBuilder;
    private String deviceMac;
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the delayed finish that
     * was posted earlier.
     */
    private final Runnable finishRunnable = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PageListCallback getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Null beans are skipped, but the index still advances, and only index 0 is selected. At the
     * first pinch page on a device that fails the version check, the loop stops, so every page
     * after it is dropped too. For example, [A, pinch, B] yields only tab A.
     */
    private void addFragmentTabs(List<CurrentPageBean> nodeBeans, String guidancePath) {
        for (int i = 0; i < nodeBeans.size(); i++) {
            CurrentPageBean bean = nodeBeans.get(i);
            if (bean == null) {
                continue;
            }
            if (bean.isPinchFragment() && !TouchSettingUtils.isVersionAtLeast11(this)) {
                break;
            }
            String title = bean.getTitleId();
            pagerAdapter.addTab(subTabWidget.newSubTab(
                TextUtils.isEmpty(title) ? "" : ResourceUtils.getStringById(this, title)),
                FunctionFragment.newInstance(bean, subModelId, guidancePath),
                null,
                i == 0);
        }
        // Uses the list size, not the number of tabs added, so a list holding one null bean still
        // hides the tab strip.
        if (nodeBeans.size() == 1) {
            subTabWidget.setVisibility(View.GONE);
        }
        String defaultFragment = getIntent().getStringExtra("action");
        if (TextUtils.isEmpty(defaultFragment)) {
            return;
        }
        try {
            // The "action" extra selects a starting tab, applied only when it is below the list
            // size. For example, "2" with 3 pages selects the third tab, while "5" is ignored. A
            // NumberFormatException from the conversion is logged and leaves the first tab
            // selected.
            int defaultFragmentPosition = StringUtils.toInt(defaultFragment);
            if (defaultFragmentPosition < nodeBeans.size()) {
                viewPager.setCurrentItem(defaultFragmentPosition);
            }
        } catch (NumberFormatException e) {
            LogUtils.logError(TAG, "defaultFragment is no number");
            CompressLogger.instance().log(5, 5859, TAG, "defaultFragment is no number", new Object[0]);
        }
    }

    /**
     * The dialog is built first so lockDialog exists before the menu can be clicked. The menu
     * holds one item labelled ROC_LOCK.
     */
    private void initLockPopupMenu() {
        buildDialog();
        MenuItem2 menuItem = new MenuItem2();
        menuItem.setTitleRes(R.string.roc_touch_lock);
        menuItem.setLabel(ROC_LOCK);
        List<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(menuItem);
        lockPopupMenu = new MenuPopupWindow(this, menuItems, menuId -> {
            // Dots the lock event and closes the menu, then toggles the dialog: it dismisses it if
            // it is already showing, otherwise shows it.
            if (ROC_LOCK.equals(menuId)) {
                BigDataReporter2.dotEvent(OPER_KEY, ROC_LOCK_DOT);
                lockPopupMenu.dismiss();
                if (lockDialog == null) {
                    return;
                } else if (lockDialog.isShowing()) {
                    dismissDialog();
                } else {
                    lockDialog.show();
                }
            }
        });
    }

    /**
     * The builder is reused. Each call sets the title, content and both buttons, then creates a
     * fresh lockDialog. Since the dialog is not cancelable, only the buttons close it, and confirm
     * also asks the presenter for showPageLoading.
     */
    private void buildDialog() {
        String dialogOkStr = getString(R.string.roc_touch_look_dialog_confirm);
        String dialogCancelStr = getString(R.string.base_cancel);
        if (dialogBuilder == null) {
            dialogBuilder = new NewCustomDialog.SecondaryTextBuilder(this);
        }
        dialogBuilder.setTitle(getString(R.string.roc_touch_look_dialog_title))
            .setContentText(getString(R.string.roc_touch_look_dialog_msg))
            .setCancelable(false)
            .addButton(dialogCancelStr,
                getResources().getColor(R.color.emui_functional_blue),
                (dialog, which) -> dismissDialog())
            .addButton(dialogOkStr,
                getResources().getColor(R.color.accessory_update_red),
                (dialog, which) -> {
                    dismissDialog();
                    ((PageListView) getPresenter()).showPageLoading();
                });
        lockDialog = dialogBuilder.create();
    }

    private void dismissDialog() {
        if (lockDialog != null) {
            lockDialog.dismiss();
        }
    }

    /**
     * show unlocked view.
     */
    public void showUnlockedView() {
        // Reverses showLockedView: it hides the unlock group and shows the tabs, pager and menu
        // icon.
        unlockGroup.setVisibility(View.GONE);
        subTabWidget.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        titleBar.setMenuIconVisibility(true);
    }

    @Override
    public PageListView createPresenter() {
        return new CurrentPagePresenter();
    }

    public void showLockedView() {
        unlockGroup.setVisibility(View.VISIBLE);
        subTabWidget.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        titleBar.setMenuIconVisibility(false);
    }

    @Override
    public void onPageListEnabled(boolean enabled) {
        LogUtils.logDebug(TAG, "onGetRocTouchState:" + enabled);
        // true shows the pages, false shows the locked view.
        if (enabled) {
            showUnlockedView();
        } else {
            showLockedView();
        }
    }

    @Override
    public void onPageListLoaded(List<CurrentPageBean> result, boolean isClear) {
        // Calls result.size(), so result must not be null.
        LogUtils.logDebug(TAG, "sendCommandQueue==onSuccess:" + result.size() + ", isClear = " + isClear);
        // Tabs are cleared only when isClear is true; otherwise the new pages are appended after
        // the existing tabs. No tabs are added while gesturesBean is null, because the guidance
        // path comes from it.
        currentPages.clear();
        if (pagerAdapter != null && isClear) {
            pagerAdapter.clearTabs();
        }
        currentPages.addAll(result);
        if (gesturesBean != null) {
            addFragmentTabs(result, gesturesBean.getGuidancePath());
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_touch_setting;
    }

    @Override
    public UiView createUi() {
        getView();
        return this;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_detail);
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        unlockButton = findViewById(R.id.roc_unlock);
        unlockGroup = findViewById(R.id.unlock_group);
    }

    @Override
    protected void initData() {
        // Without an intent nothing is set up and pagerAdapter stays null, which
        // onSppConnectStateChanged checks for.
        if (this.getIntent() == null) {
            return;
        }
        subModelId = this.getIntent().getStringExtra("subModelId");
        deviceMac = getCurrentDeviceMac();
        registerConnectionListener(deviceMac, TAG);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.base_touch_setting);
        gesturesBean = getGesturesBean();
        // On this early return, the listener is registered but pagerAdapter and the presenter
        // pages stay unset.
        if (gesturesBean == null) {
            LogUtils.logDebug(TAG, "mGesturesBean is null !!!");
            return;
        }
        // The lock menu and the presenter's hidePages call happen only for beans that show the
        // right image.
        if (gesturesBean.isShowRightImg()) {
            initLockPopupMenu();
            ((PageListView) getPresenter()).hidePages();
        }
        titleBar.setMenuIconVisibility(gesturesBean.isShowRightImg());
        // Keeps the pages restored in onCreate instead of reloading them from the freshly fetched
        // bean.
        if (currentPages.size() == 0) {
            currentPages.addAll(gesturesBean.getTouchSetting());
        }
        // The off-screen limit equals the page count, so the pager keeps every fragment alive.
        viewPager.setOffscreenPageLimit(currentPages.size());
        pagerAdapter = new TabLayoutHelper(this, viewPager, subTabWidget);
        ((PageListView) getPresenter()).showPages(deviceMac, currentPages);
    }

    @Override
    protected void onSppConnectStateChanged(boolean connected) {
        LogUtils.logInfo(TAG, "TouchSettingActivity:onConnectStateChanged");
        CompressLogger.instance().log(3, 5861, TAG, "TouchSettingActivity:onConnectStateChanged", new Object[0]);
        // Every state change first cancels any pending finish. For example, a disconnect schedules
        // finish at 1000 ms, and a reconnect at 600 ms cancels it and calls onResume on every tab
        // fragment.
        handler.removeCallbacks(finishRunnable);
        if (!connected) {
            handler.postDelayed(finishRunnable, 1000);
        } else {
            if (pagerAdapter == null) {
                return;
            }
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                pagerAdapter.getItem(i).onResume();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are restored before super.onCreate, so initData's empty-list check sees them.
        // A restored gesturesBean is later replaced by getGesturesBean in initData, but the
        // restored pages are kept.
        if (savedInstanceState != null) {
            currentPages.clear();
            String temp = savedInstanceState.getString("saveCurrentPage");
            try {
                gesturesBean = GsonUtils.jsonToObj(temp, GesturesBean.class);
                if (gesturesBean != null) {
                    currentPages.addAll(gesturesBean.getTouchSetting());
                }
            } catch (JsonSyntaxException ex) {
                // On malformed JSON the pages stay cleared, and initData refills them from the
                // fetched bean.
                LogUtils.logError(TAG, "GesturesBean to string error !!!");
                CompressLogger.instance().log(5, 5860, TAG, "GesturesBean to string error !!!", new Object[0]);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops any delayed finish so it cannot fire on a destroyed activity.
        handler.removeCallbacks(finishRunnable);
        super.onDestroy();
        unregisterConnectionListener(deviceMac, TAG);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The whole bean is stored as JSON under "saveCurrentPage", the key onCreate reads back.
        String temp = GsonUtils.objToJson(gesturesBean);
        outState.putString("saveCurrentPage", temp);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        titleBar.setOnIvMenuIconClickListener(v -> {
            // lockPopupMenu exists only when initLockPopupMenu ran, so the menu icon does nothing
            // otherwise.
            if (lockPopupMenu != null) {
                lockPopupMenu.showAtAnchor(v, false);
            }
        });
        // The unlock event is dotted before the presenter is asked to show the unlocked view.
        ViewClickUtils.setClickAction(unlockButton, () -> {
            BigDataReporter2.dotEvent(OPER_KEY, ROC_UNLOCK_DOT);
            ((PageListView) getPresenter()).showUnlockedView();
        });
    }
}
