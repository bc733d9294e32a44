/*
 * Shows the touch gesture settings of the current device as tabbed pages and runs the lock and
 * unlock flow. initView reads an asset JSON whose name is built from the current device model ID,
 * parses it into a TouchSettingsBean and creates the pager adapter. initData then builds the
 * presenter, fills currentPages from saved state or from that bean, and passes them to
 * presenter.loadPages. initCurrentPages is public and turns a page list into tabs, with one
 * fragment for each added bean. The more menu opens a popup whose listener toggles a confirmation
 * dialog that calls presenter.lock, while the unlock button calls presenter.unlock.
 */
package com.huawei.audioaccessorymanager.touchsetting.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.audio.util.BaseUtils;
import app.audio.util.FeatureConfig2;
import app.audio.util.ResourceUtils;

import com.huawei.audioaccessorymanager.touchsetting.R;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchMenuPopup;
import com.huawei.audioaccessorymanager.touchsetting.repository.EmptyTouchSettingPresenter;
import com.huawei.audioaccessorymanager.touchsetting.bean.CurrentPageBean;
import com.huawei.audioaccessorymanager.touchsetting.bean.TouchSettingsBean;
import com.huawei.audioaccessorymanager.touchsetting.presenter.RocTouchSettingPresenter;
import com.huawei.audioaccessorymanager.touchsetting.fragment.LightHoldFragment;
import com.huawei.audioaccessorymanager.touchsetting.fragment.TouchSettingFragment;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseFragmentActivity;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productfeature.menu.MenuIntentHandler;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.tablayout.SubTabLayout;
import com.huawei.uilib.widget.tablayout.SubTabLayoutFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势设置页面
 *
 */
public class TouchSettingActivity extends BaseFragmentActivity {
    private static final String TAG = TouchSettingActivity.class.getSimpleName();

    private RelativeLayout backLayout;

    private LinearLayout contentLayout;

    private LinearLayout closeLayout;

    private SubTabLayoutFragmentPagerAdapter pagerAdapter;

    private SubTabLayout tabLayout;

    private ViewPager viewPager;

    private ImageView menuMore;

    private TouchMenuPopup menuPopup;

    private CustomDialog dialog;

    private CustomDialog.Builder dialogBuilder;

    private HwProgressBar progressBar;

    private RocTouchSettingPresenter presenter;

    private TouchSettingsBean touchSettingsBean;

    private BaseButton unlockButton;

    /**
     * Every page bean given to initCurrentPages or restored from saved state, including beans that
     * got no tab; onSaveInstanceState writes out this list.
     */
    private final ArrayList<CurrentPageBean> currentPages = new ArrayList<>();

    /**
     * Acts only while the dialog is on screen: it is dismissed, rebuilt through buildDialog so its
     * strings and color are read again from the current resources, and shown again. A dialog that
     * is not showing is left alone.
     */
    private void rebuildDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            buildDialog();
            dialog.show();
        }
    }

    /**
     * Each tab gets a bundle with the page bean under ARGUMENT_TYPE and the pinch product ID under
     * PRODUCTID_TYPE, and its title is looked up by the bean's title resource name. The last flag
     * passed to addTab is true only for a bean whose pager index is 0. This reads
     * touchSettingsBean and pagerAdapter, so initView must have parsed the configuration first.
     */
    private void addPage(CurrentPageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_TYPE", bean);
        bundle.putString("PRODUCTID_TYPE", touchSettingsBean.getPinchProductId());
        pagerAdapter.addTab(tabLayout.newSubTab(
            ResourceUtils.getStringByName(bean.getTitleId())),
            createPageFragment(bean),
            bundle,
            bean.getPager() == 0);
    }

    /**
     * The builder is created once and reused; each call sets its buttons, title and message again
     * and replaces the dialog field with a new dialog that is not yet shown. The dialog is not
     * cancelable, so only its buttons close it: cancel just dismisses, and confirm dismisses and
     * then calls presenter.lock.
     */
    private void buildDialog() {
        String cancel = getString(R.string.base_cancel);
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialog.Builder(this);
        }
        dialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegativeButton(cancel, (dialog1, which) -> dismissDialog());
        dialogBuilder.setPositiveButton(getString(R.string.roc_touch_look_dialog_confirm), (dialog1, which) -> {
            dismissDialog();
            presenter.lock();
        });
        dialogBuilder.setPositiveColor(getResources().getColor(R.color.emui_badge_red));
        dialogBuilder.setTitle(getString(R.string.roc_touch_look_dialog_title));
        dialogBuilder.setMessage(getString(R.string.roc_touch_look_dialog_msg));
        dialog = dialogBuilder.create();
    }

    /**
     * A bean of type 5 gets a LightHoldFragment; every other type gets a TouchSettingFragment.
     */
    private Fragment createPageFragment(CurrentPageBean bean) {
        if (bean.getType() == 5) {
            return new LightHoldFragment();
        } else {
            return new TouchSettingFragment();
        }
    }

    /**
     * The field is cleared only when the dialog was showing. The menu listener in setOnclick
     * builds a new dialog on the next tap only when this field is null.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 显示手势设置内容
     *
     */
    public void showContent() {
        closeLayout.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        menuMore.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏手势设置内容
     *
     */
    public void hideContent() {
        closeLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        menuMore.setVisibility(View.GONE);
    }

    /**
     * 初始化当前页
     *
     */
    public void initCurrentPages(List<CurrentPageBean> currentPageBeanList) {
        LogUtils.logDebug(TAG, "initCurrentPage --> currentPageBeanList.size() = " + currentPageBeanList.size());
        // The stored list is replaced as a whole before filtering, so saved state keeps every bean
        // even when its tab is skipped.
        currentPages.clear();
        this.currentPages.addAll(currentPageBeanList);
        for (CurrentPageBean bean : currentPageBeanList) {
            if (bean.isOverseas()) {
                addPage(bean);
                continue;
            }
            // A bean that is not overseas gets a tab only when all three checks pass. Example:
            // with three beans, one overseas, and this check false, one tab is added while
            // currentPages still holds three beans.
            boolean isDoraInstalled = FeatureConfig2.isMainlandBuildVersion()
                && FeatureConfig2.isEverFeatureConfigEnabled()
                && FeatureConfig2.isHwAiEngineInstalled(this);
            if (isDoraInstalled) {
                addPage(bean);
            }
        }
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_touchsettings;
    }

    /**
     * 初始化数据
     *
     */
    @Override
    protected void initData() {
        MenuIntentHandler.handleMenuIntent(getIntent());
        Plugin.get(CurrentDeviceApi.class).logIgnoredChannelCheck();
        presenter = new RocTouchSettingPresenter(this, new EmptyTouchSettingPresenter());

        // touchSettingsBean stays null when the configuration text was empty, so both blocks below
        // are skipped and no pages load. A lockable configuration also asks the presenter to
        // refresh the setting.
        if (touchSettingsBean != null && touchSettingsBean.isLock()) {
            presenter.refreshTouchSetting();
        }

        if (touchSettingsBean != null) {
            // The configured pages are used only when nothing was restored in onCreate, so pages
            // saved before a recreation take precedence.
            if (currentPages.size() == 0) {
                currentPages.addAll(touchSettingsBean.getTouchSetting());
            }
            if (currentPages.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }
            // Setting the offscreen limit to the page count keeps every page fragment alive while
            // the user swipes.
            viewPager.setOffscreenPageLimit(currentPages.size());
            presenter.loadPages(currentPages);
        }
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        closeLayout = findViewById(R.id.touchClose);
        menuMore = findViewById(R.id.menuMore);
        progressBar = findViewById(R.id.progress_bar);
        contentLayout = findViewById(R.id.ll_content);
        unlockButton = findViewById(R.id.roc_unlock);
        menuPopup = new TouchMenuPopup(this);
        // The file name is the current device model ID followed by _touchsetting.json. An empty
        // result returns early and leaves touchSettingsBean and pagerAdapter unset.
        String configuration = JsonFileUtil.readAssetFile(
            BaseUtils.getInstance().getContext(), getCurrentDeviceModelId() + "_touchsetting.json");
        if (TextUtils.isEmpty(configuration)) {
            return;
        }
        touchSettingsBean = GsonUtils.jsonToType(configuration, TouchSettingsBean.class);
        // Old pages and tabs are cleared before a new adapter is made, so a repeated initView does
        // not stack tabs.
        viewPager.removeAllViews();
        if (pagerAdapter != null) {
            pagerAdapter.removeAllSubTabs();
        }
        pagerAdapter = new SubTabLayoutFragmentPagerAdapter(this, viewPager, tabLayout);
        if (touchSettingsBean.isLock()) {
            menuMore.setVisibility(View.VISIBLE);
        } else {
            menuMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        rebuildDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved pages are restored before super.onCreate, so a later initData sees a non-empty
        // list and keeps them.
        if (savedInstanceState != null) {
            currentPages.addAll(savedInstanceState.getParcelableArrayList("saveCurrentPage"));
        }
        super.onCreate(savedInstanceState);
        setTheme(getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null));
        BigDataReporter2.dotEvent("oper_key", "01306001");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putParcelableArrayList("saveCurrentPage", currentPages);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(view -> finish());
        // A non-null dialog field is dismissed; otherwise a new dialog is built, shown and a big
        // data event is reported.
        menuPopup.setListener(view -> {
            if (dialog != null) {
                dismissDialog();
            } else {
                buildDialog();
                dialog.show();
                BigDataReporter2.dotEvent("oper_key", "06305001");
            }
        });
        menuMore.setOnClickListener(view -> {
            menuPopup.showPopupMenu(menuMore);
        });

        unlockButton.setOnClickListener(view -> {
            presenter.unlock();
            BigDataReporter2.dotEvent("oper_key", "06305002");
        });
    }
}
