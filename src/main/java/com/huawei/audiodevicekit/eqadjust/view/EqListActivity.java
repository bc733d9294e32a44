/*
 * Shows the equalizer mode list as a full page instead of the parent's dialog. It replaces
 * initView and setOnclick, so no dialog is built, and uses a title bar and a tab pager instead.
 * initData registers a connection listener for the device MAC from the intent and resets the EQ.
 * The callbacks then do the rest: onCancel builds the tabs, onSwitchChanged and onConfirm show the
 * spatial-effect switch, and onModeListLoaded reports the mode once. EqMoreModesActivity shares
 * macAddress and the views.
 */
package com.huawei.audiodevicekit.eqadjust.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.fragment.EqModesFragment;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

@Router(path = "/eqadjust/activity/EqListActivity")
public class EqListActivity extends EqAdjustDialogActivity implements HwViewPager.OnPageChangeListener {
    protected LinearLayout spatialCard;
    protected MultiUsageTextView spatialSwitch;
    protected HmTitleBar titleBar;
    protected HwSubTabWidget subTabWidget;
    protected HwViewPager viewPager;
    protected TabLayoutHelper tabAdapter;
    /**
     * Set in onCancel; true only when the presenter supports a second tab.
     */
    protected boolean hasSubTab;
    protected String macAddress;

    /**
     * Makes onModeListLoaded report the mode once per activity instance.
     */
    private boolean mReported;

    @Override
    protected int getResId() {
        return R.layout.activity_eq_list;
    }

    @Override
    protected void initData() {
        // Registers with the MAC from the intent under this tag. onDestroy unregisters with the
        // same pair.
        registerConnectionListener(macAddress, "EqListActivity");
        getPresenter().resetEq();
    }

    @Override
    public void initView() {
        // No page_name is read and no dialog is created, so pageName keeps its default and the
        // inherited showDialog does nothing.
        macAddress = getIntent().getStringExtra("mac");
        titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setMenuIconVisibility(false);

        spatialCard = findViewById(R.id.card_spatial_sound_effects);
        spatialSwitch = findViewById(R.id.mt_spatial_sound_effects);
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        String title = getIntent().getStringExtra("titleRes");
        // If the title name does not resolve to a string resource, the generic equalizer title is
        // used.
        try {
            titleBar.setTitleText(this.getString(ResourceUtils.getStringId(title)));
        } catch (Resources.NotFoundException e) {
            LogUtils.logDebug("EqListActivity", "titleRes NotFoundException");
            titleBar.setTitleText(R.string.equalizer_sdk);
        }
        titleBar.setOnIvAppBarNavigateClickListener((v) -> onBackPressed());
        getPresenter().init();
    }

    @Override
    public void setOnclick() {
        titleBar.setOnIvMenuIconClickListener((View v) -> {
            // Rapid repeated taps are dropped before anything is reported.
            if (FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "07303001");
            // Below three modes this opens the add screen for this device. A count of 3 or more
            // shows a toast stating the limit of 3 instead.
            if (getPresenter().getModeCount() < 3) {
                DRouter.build("/eqadjust/activity/AddCustomActivity").putExtra("mac", macAddress).start();
            } else {
                ToastUtil.showShortToast(getResources().getString(R.string.eq_setting_max, 3));
            }
        });
    }

    @Override
    public void onCancel() {
        LogUtils.logInfo("EqListActivity", "initConfigEnd");
        CompressLogger.instance().log(3, 0x15EC, "EqListActivity", "initConfigEnd");
        // The menu icon, hidden in initView, appears only in custom mode, and the change is posted
        // to the main thread.
        if (getPresenter().isCustomMode()) {
            ThreadUtils.runOnMainThread(() -> {
                titleBar.setMenuIconVisibility(true);
                titleBar.updateMenuIcon(getResources().getDrawable(R.drawable.ic_public_add), "");
            });
        }

        viewPager.addOnPageChangeListener(this);
        // A limit of 2 keeps both possible pages alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        tabAdapter = new TabLayoutHelper(this, viewPager, subTabWidget);

        tabAdapter.addTab(subTabWidget.newSubTab(getString(R.string.eq_base_mode)),
            EqModesFragment.newInstance(macAddress, false), null, true);
        // The second tab, titled with the current mode name, exists only when supported. Otherwise
        // the tab strip is hidden and the pager has one page.
        hasSubTab = getPresenter().isSupported();
        if (hasSubTab) {
            tabAdapter.addTab(subTabWidget.newSubTab(
                ResourceUtils.getStringById(this, getPresenter().getCurrentModeName())),
                EqModesFragment.newInstance(macAddress, hasSubTab), null, false);
        } else {
            subTabWidget.setVisibility(View.GONE);
        }

        // The current name is set for this device only when adjusting is ready; otherwise it is
        // just logged.
        if (getPresenter().isAdjustReady()) {
            getPresenter().setCurrentName(macAddress);
        } else {
            LogUtils.logInfo("EqListActivity", "Spatial audio effect is not supported.");
            CompressLogger.instance().log(3, 0x15ED, "EqListActivity", "Spatial audio effect is not supported.");
        }
    }

    @Override
    public void onConfirm() {
        int switchState = getPresenter().getAdjustParam(macAddress);

        LogUtils.logInfo("EqListActivity", "querySpatialSwitch state %d", switchState);
        CompressLogger.instance().log(3, 0x15EE, "EqListActivity", "querySpatialSwitch state %d", switchState);

        // A state of 100 or more turns the switch off. Below that the switch is on only for 2, so
        // 0 or 1 leave it off.
        if (switchState >= 100) {
            spatialSwitch.setCheckedState(false);
            LogUtils.logInfo("EqListActivity", "refreshSpatialSoundEffectsSwitch Spatial effect is unavailable while sharing audio.");
            CompressLogger.instance().log(3, 0x15EF, "EqListActivity", "refreshSpatialSoundEffectsSwitch Spatial effect is unavailable while sharing audio.");
        } else {
            spatialSwitch.setCheckedState(switchState == 2);
        }
    }

    @Override
    public void onSwitchChanged(boolean queryResult) {
        // A false result hides the card, disables the switch and unchecks it without querying the
        // device.
        spatialCard.setVisibility(queryResult ? View.VISIBLE : View.GONE);
        spatialSwitch.setViewEnable(queryResult);
        if (queryResult) {
            onConfirm();
        } else {
            spatialSwitch.setCheckedState(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters with the same MAC and tag used in initData, before the presenter is torn
        // down.
        unregisterConnectionListener(macAddress, "EqListActivity");
        getPresenter().destroy();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The menu icon follows the page: it shows on the first tab and hides on the second.
        titleBar.setMenuIconVisibility(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int mode, ArrayList<SelectWrapper<EqModeBean>> modeList) {
        LogUtils.logDebug("EqListActivity", "onEqCurrentState :" + modeList.size());
        // Later loads only log the list size.
        if (!mReported) {
            mReported = true;
            BigDataReporter2.dotEvent("07103001", String.valueOf(mode));
        }
    }

    @Override
    public boolean canShowPendingTransition() {
        // Turns on the activity transition that the dialog activity skips.
        return true;
    }
}
