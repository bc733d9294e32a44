/*
 * Roc touch-settings screen, which hosts four tabs (double click, long press, slide, ANC) in a
 * ViewPager driven by SubTabLayoutFragmentPagerAdapter. initData creates TouchSettingPresenter and
 * asks it to query the touch state. showCloseView and showTabView then switch between the closed
 * layout, with its unlock button, and the tab pages. The overflow menu's listener toggles a
 * lock-confirmation dialog: confirming calls presenter.lockTouch, and the unlock button calls
 * presenter.unlockTouch. The dialog field is non-null only between building a dialog and
 * dismissing it. The toggle, configuration-change and button handlers all rely on that to decide
 * whether to build, rebuild or close it.
 */
package com.huawei.productfeature.roc.touchsettings;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.huawei.commonutils.SystemUtils;
import com.huawei.commonutils.statistics.report.StatisticsReporter;
import com.huawei.mvp.base.activity.BaseFeatureFragmentActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.tablayout.SubTabLayout;
import com.huawei.uilib.widget.tablayout.SubTabLayoutFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Touch setting activity for roc series earphones, to contain all touch controls' fragments.
 */
public class RocTouchSettingActivity extends BaseFeatureFragmentActivity {
    ArrayList<RocTouchSettingsFragmentBase> fragments;

    private RelativeLayout backLayout;

    private SubTabLayout tabLayout;

    private SubTabLayoutFragmentPagerAdapter pagerAdapter;

    private TouchSettingPresenter presenter;

    private ViewPager viewPager;

    private TouchMenuHelper menuHelper;

    private ImageView menuMoreView;

    private LinearLayout closeLayout;

    private Button unlockButton;

    private CustomDialog dialog;

    private CustomDialog.Builder dialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is looked up by name at runtime through getIdentifier rather than through a
        // compile-time resource reference.
        setTheme(getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null));
        // One statistics event is reported each time the activity is created.
        StatisticsReporter.getInstance().reportEvent("01306001");
    }

    @Override
    protected int getLayoutId() {
        // The layout variant depends on SystemUtils.isHmSystem().
        return SystemUtils.isHmSystem() ? R.layout.roc_view_touchsetting_hm : R.layout.roc_view_touchsetting;
    }

    @Override
    protected void initViews() {
        // back layout
        backLayout = findViewById(R.id.back_layout);

        // tab layout and pager adapter
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // menu layout
        menuHelper = new TouchMenuHelper(this);
        menuMoreView = findViewById(R.id.menuMore);
        closeLayout = findViewById(R.id.touchClose);

        // unlock button
        unlockButton = findViewById(R.id.roc_unlock);

        // This list holds its own set of four fragments in TYPE order. The pager adapter below
        // receives separate instances from further create calls.
        fragments = new ArrayList<>();
        fragments.add(RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_DOUBLE_CLICK));
        fragments.add(RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_LONG_CLICK));
        fragments.add(RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_SLIDE));
        fragments.add(RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_ANC));

        pagerAdapter = new SubTabLayoutFragmentPagerAdapter(this, viewPager, tabLayout);
        // With exactly four tabs, a limit of 4 keeps every page's fragment alive while swiping, so
        // none is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(4);
        // Tabs are added in the order double click, long press, slide, ANC, and only the first
        // passes true as the last argument. The titles match the ones create stores in each
        // fragment's arguments.
        pagerAdapter.addSubTab(
                tabLayout.newSubTab(getString(R.string.roc_touch_settings_double_click_title)),
                RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_DOUBLE_CLICK),
                null,
                true);
        pagerAdapter.addSubTab(
                tabLayout.newSubTab(getString(R.string.roc_touch_settings_press_title)),
                RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_LONG_CLICK),
                null,
                false);
        pagerAdapter.addSubTab(
                tabLayout.newSubTab(getString(R.string.base_touch_setting_slide_title)),
                RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_SLIDE),
                null,
                false);
        pagerAdapter.addSubTab(
                tabLayout.newSubTab(getString(R.string.anc_title)),
                RocTouchSettingsFragmentBase.create(this, RocTouchSettingsFragmentBase.TYPE_ANC),
                null,
                false);
    }

    @Override
    protected void initData() {
        initTabs();
        initMenu();
        // The presenter exists only after initData. The dialog-confirm and unlock handlers call
        // it, so they assume initData has already run.
        presenter = new TouchSettingPresenter(this, new TouchSettingsModel());
        presenter.queryTouchState();
    }

    @Override
    protected void initListeners() {
        backLayout.setOnClickListener(this::onBackClick);

        menuMoreView.setOnClickListener(this::onMenuMoreClick);

        // The menu helper's listener is the dialog toggle, so picking the menu item either opens
        // the lock dialog or closes the one already showing.
        menuHelper.setListener(this::toggleUnlockDialog);

        unlockButton.setOnClickListener(this::onUnlockClick);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMenuMoreClick(View view) {
        menuHelper.showMenu(menuMoreView);
    }

    /**
     * A non-null dialog means one is currently open, so it is dismissed. Otherwise a fresh dialog
     * is built from the shared builder and shown.
     */
    private void toggleUnlockDialog(View view) {
        if (dialog != null) {
            dismissDialog();
        } else {
            buildUnlockDialog();
            dialog.show();
        }
    }

    private void buildUnlockDialog() {
        String cancel = getString(R.string.base_cancel);
        // The builder is created once and reused. Every build resets its type, buttons, colour,
        // title and message, so each new dialog looks the same as the first.
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialog.Builder(this);
        }
        // Not cancelable, so the dialog can only be closed by its buttons or the toggle, which all
        // go through dismissDialog and clear the field.
        dialogBuilder.setDialogType(CustomDialog.DialogType.NORMAL).setCancelable(false);
        dialogBuilder.setNegativeButton(cancel, this::onDialogCancel);
        dialogBuilder.setPositiveButton(getString(R.string.roc_touch_look_dialog_confirm), this::onDialogConfirm);
        dialogBuilder.setPositiveButtonColor(getResources().getColor(R.color.emui_badge_red));
        dialogBuilder.setTitle(getString(R.string.roc_touch_look_dialog_title));
        dialogBuilder.setMessage(getString(R.string.roc_touch_look_dialog_msg));
        dialog = dialogBuilder.create();
    }

    private void onDialogCancel(DialogInterface dialogInterface, int which) {
        dismissDialog();
    }

    private void onDialogConfirm(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed and its reference cleared before the lock request is sent.
        dismissDialog();
        presenter.lockTouch();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference lets the next toggle build a new dialog instead of trying to
            // dismiss this one.
            dialog = null;
        }
    }

    /**
     * Runs only while a dialog is showing. It is replaced with one rebuilt from current resources,
     * so strings and the button colour follow the new configuration.
     */
    private void refreshDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            buildUnlockDialog();
            dialog.show();
        }
    }

    private void onUnlockClick(View view) {
        presenter.unlockTouch();
    }

    /**
     * Locked state: shows the closed layout and hides the tabs, pager and menu button. showTabView
     * sets exactly the reverse visibilities.
     */
    public void showCloseView() {
        closeLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        menuMoreView.setVisibility(View.GONE);
    }

    public void showTabView() {
        closeLayout.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        menuMoreView.setVisibility(View.VISIBLE);
    }
}
