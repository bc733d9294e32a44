/*
 * Screen for a touch-lockable headset that switches between a locked layout (hand image, text and
 * unlock button) and a four-tab pager with the double-click, long-press, slide and noise-control
 * pages. The overflow menu's lock item opens a confirmation dialog whose positive button calls
 * presenter.setOn, and the unlock button calls presenter.setOff. The presenter starts with
 * queryState in initData and switches the layout through showTouchSettings and hideTouchSettings.
 * Each lock or unlock tap is also reported as an event through BigDataReporter2.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;

public class RocTouchSettingActivity extends BaseFeatureFragmentActivity {
    private MenuPopupWindow optionPopup;
    private CustomDialog dialog;
    private CustomDialog.Builder dialogBuilder;
    private ImageView handImage;
    private HwButton unlockButton;
    private TextView imageContent;
    private HwSubTabWidget subTabWidget;
    private ArrayList<RocTouchSettingsBaseFragment> fragments;
    private HwViewPager viewPager;
    private TouchSettingsPresenter presenter;
    private TabLayoutHelper subTabHelper;

    /**
     * Applies the same visibility to all three locked-layout views, so they always appear and
     * disappear together.
     */
    private void setLayoutVisibility(int visibility) {
        handImage.setVisibility(visibility);
        imageContent.setVisibility(visibility);
        unlockButton.setVisibility(visibility);
    }

    private void buildDialog() {
        // The builder is created on the first call and reused on later ones; the dialog itself is
        // rebuilt each time.
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialog.Builder(this);
        }
        dialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialogBuilder.setCancelable(false);
        String cancelText = getString(R.string.base_cancel);
        dialogBuilder.setNegativeButton(cancelText, (dialog, which) -> dismissDialog());
        String confirmText = getString(R.string.roc_touch_look_dialog_confirm);
        // Closes the dialog before turning the lock on, so the dialog is gone before the presenter
        // changes the layout.
        dialogBuilder.setPositiveButton(confirmText, (dialog, which) -> {
            dismissDialog();
            presenter.setOn();
        });
        String titleText = getString(R.string.roc_touch_look_dialog_title);
        String msgText = getString(R.string.roc_touch_look_dialog_msg);
        dialogBuilder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
        dialogBuilder.setTitle(titleText);
        dialogBuilder.setMessage(msgText);
        this.dialog = dialogBuilder.create();
    }

    private void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Unlocked state: hides the locked layout, shows the tabs and pager, and brings back the menu
     * icon that opens the lock item.
     */
    public void showTouchSettings() {
        setLayoutVisibility(View.GONE);
        subTabWidget.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        setMenuIconVisible(true);
    }

    /**
     * Locked state: the reverse of showTouchSettings, and the menu icon is hidden so the lock
     * cannot be chosen again.
     */
    public void hideTouchSettings() {
        setLayoutVisibility(View.VISIBLE);
        subTabWidget.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        setMenuIconVisible(false);
    }

    @Override
    protected int getResId() {
        return R.layout.roc_touchsetting_view;
    }

    @Override
    protected void initData() {
        MenuItem2 lockMenu = new MenuItem2();
        lockMenu.setTitleRes(R.string.roc_touch_lock);
        lockMenu.setLabel("roc_lock");
        List<MenuItem2> items = new ArrayList<>();
        items.add(lockMenu);
        // The label "roc_lock" set above is how a tap is matched to the lock item; other labels
        // are ignored.
        optionPopup = new MenuPopupWindow(this, items, label -> {
            if ("roc_lock".equals(label)) {
                BigDataReporter2.dotEvent("oper_key", "06305001");
                optionPopup.dismiss();
                // The dialog is built in initView, so this return only matters if that step did
                // not run.
                if (dialog == null) {
                    return;
                }
                // Tapping the lock item while the dialog is showing closes it, and otherwise opens
                // it.
                if (dialog.isShowing()) {
                    dismissDialog();
                } else {
                    dialog.show();
                }
            }
        });

        // Created after the popup so that the query result can be shown on a screen whose menu is
        // already set up.
        presenter = new TouchSettingsPresenter(this, new TouchSettingsModel());
        presenter.queryState();
    }

    @Override
    protected void initView() {
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        unlockButton = findViewById(R.id.roc_unlock);
        handImage = findViewById(R.id.imgHand);
        imageContent = findViewById(R.id.tv_image_content);
        // Builds the dialog before any menu tap can show it.
        buildDialog();
        fragments = new ArrayList<>();
        fragments.add(RocTouchSettingsBaseFragment.createFragment(this, 0));
        fragments.add(RocTouchSettingsBaseFragment.createFragment(this, 1));
        fragments.add(RocTouchSettingsBaseFragment.createFragment(this, 2));
        fragments.add(RocTouchSettingsBaseFragment.createFragment(this, 4));
        subTabHelper = new TabLayoutHelper(this, viewPager, subTabWidget);
        // A limit of 4 keeps all four pages alive while the user switches tabs, instead of
        // recreating them.
        viewPager.setOffscreenPageLimit(4);
        // Each tab gets a new page instance from createFragment, in the order double-click,
        // long-press, slide and noise control.
        subTabHelper.addSubTab(subTabWidget.newSubTab(
            getString(R.string.roc_touch_settings_double_click_title)),
            RocTouchSettingsBaseFragment.createFragment(this, 0), null, true);
        subTabHelper.addSubTab(subTabWidget.newSubTab(
            getString(R.string.roc_touch_settings_press_title)),
            RocTouchSettingsBaseFragment.createFragment(this, 1), null, false);
        subTabHelper.addSubTab(subTabWidget.newSubTab(getString(R.string.base_touch_setting_slide_title)),
            RocTouchSettingsBaseFragment.createFragment(this, 2), null, false);
        subTabHelper.addSubTab(subTabWidget.newSubTab(getString(R.string.anc_title)),
            RocTouchSettingsBaseFragment.createFragment(this, 4), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown right after creation; hideTouchSettings later hides it if the presenter reports
        // the locked state.
        setMenuIconVisible(true);
    }

    @Override
    protected void setOnclick() {
        // The menu icon opens the popup that holds the lock item.
        setMenuClickListener(v -> optionPopup.showAtAnchor(v, false));
        unlockButton.setOnClickListener(v -> {
            // The event is reported before the unlock request is sent to the presenter.
            BigDataReporter2.dotEvent("oper_key", "06305002");
            presenter.setOff();
        });
    }
}
