/*
 * Variant of the list page with a more-modes title that fills its tabs with EqMoreModesFragment
 * and lets the user toggle the spatial-effect switch. It reuses the parent's view setup,
 * connection listener and switch refresh in onConfirm, and adds an EQ reset on every resume. After
 * a toggle it re-reads the switch and reports only when the shown state actually changed.
 */
package com.huawei.audiodevicekit.eqadjust.view;

import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.fragment.EqMoreModesFragment;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FastClickUtils;

import java.util.ArrayList;

/**
 * 更多模式列表页面
 *
 */
public class EqMoreModesActivity extends EqListActivity {
    /**
     * Kept apart from the parent's flag, which this class cannot reach; the overriding
     * onModeListLoaded uses only this one.
     */
    private boolean mReported;


    @Override
    public void initView() {
        super.initView();
        // Replaces the title chosen by the parent's initView, including its fallback.
        titleBar.setTitleText(R.string.help_more);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the inherited resume handling, so the EQ is reset each time the page returns,
        // on top of the reset in initData.
        getPresenter().resetEq();
    }


    @Override
    public void setOnclick() {
        titleBar.setOnIvMenuIconClickListener((View v) -> {
            if (FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "07303001");
            if (getPresenter().getModeCount() < 3) {
                DRouter.build("/eqadjust/activity/AddCustomActivity").putExtra("mac", macAddress).start();
            } else {
                ToastUtil.showShortToast(getResources().getString(R.string.eq_setting_max, 3));
            }
        });
        // Unlike the parent, the spatial switch here reacts to clicks.
        setupSpatialSwitchListener();
    }

    /**
     * 设置空间音效开关的点击监听
     */
    private void setupSpatialSwitchListener() {
        spatialSwitch.setOnCheckedClickListener(() -> {
            // The state before the click picks the request and later shows whether anything
            // changed.
            boolean checkedState = spatialSwitch.getCheckedState();

            int switchState = getPresenter().getAdjustParam(macAddress);
            LogUtils.logInfo("EqMoreModesActivity", "querySpatialSwitch state %d", switchState);
            CompressLogger.instance().log(3, 0x15F3, "EqMoreModesActivity", "querySpatialSwitch state %d", switchState);

            // At 100 or more no request is sent; the user only sees a toast, and the switch is not
            // re-read.
            if (switchState >= 100) {
                ToastUtil.showShortToast(R.string.effects_tip_at_sharing_audio);
                return;
            }

            // A checked switch sends 0 and an unchecked one sends 2, the value onConfirm treats as
            // on.
            getPresenter().setAdjustMode(macAddress, checkedState ? 0 : 2);

            /*重新获取空间音效的开关状态，若与之前不一致，则上报埋点*/
            onConfirm();
            // Suppose the switch was checked, so 0 was sent, and the device now reports 0:
            // onConfirm unchecks the switch, the states differ, and 07304002 is reported. If the
            // device still reports 2, nothing is reported.
            if (spatialSwitch.getCheckedState() != checkedState) {
                BigDataReporter2.dotEvent("oper_key", spatialSwitch.getCheckedState() ?
                        "07304001" :
                        "07304002");
            }
        });
    }

    @Override
    public void onCancel() {
        LogUtils.logInfo("EqMoreModesActivity", "initConfigEnd");
        CompressLogger.instance().log(3, 0x15F0, "EqMoreModesActivity", "initConfigEnd");

        // The add icon appears only in custom mode, posted to the main thread.
        if (getPresenter().isCustomMode()) {
            ThreadUtils.runOnMainThread(() -> {
                titleBar.setMenuIconVisibility(true);
                titleBar.updateMenuIcon(getResources().getDrawable(R.drawable.ic_public_add), "");
            });
        }

        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(2);
        tabAdapter = new TabLayoutHelper(this, viewPager, subTabWidget);

        // The tabs are built as in the parent, but with the more-modes fragment; the base-mode tab
        // comes first and starts selected.
        tabAdapter.addTab(subTabWidget.newSubTab(getString(R.string.eq_base_mode)),
            EqMoreModesFragment.newInstance(macAddress, false), null, true);

        hasSubTab = getPresenter().isSupported();
        if (hasSubTab) {
            tabAdapter.addTab(subTabWidget.newSubTab(
                ResourceUtils.getStringById(this, getPresenter().getCurrentModeName())),
                EqMoreModesFragment.newInstance(macAddress, hasSubTab), null, false);
        } else {
            subTabWidget.setVisibility(View.GONE);
        }

        // The current name is set for this device only when adjusting is ready.
        if (getPresenter().isAdjustReady()) {
            getPresenter().setCurrentName(macAddress);
        } else {
            LogUtils.logInfo("EqMoreModesActivity", "Spatial audio effect is not supported.");
            CompressLogger.instance().log(3, 0x15F1, "EqMoreModesActivity", "Spatial audio effect is not supported.");
        }
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int mode, ArrayList<SelectWrapper<EqModeBean>> modeList) {
        LogUtils.logInfo("EqMoreModesActivity", "isSupport1: %s ,modeBeans1: %s ,mode: %s", isSupport, modeList.size(), mode);
        CompressLogger.instance().log(3, 0x15F2, "EqMoreModesActivity", "isSupport1: %s ,modeBeans1: %s ,mode: %s", isSupport, modeList.size(), mode);
        // Only the first load per instance is reported; every load is logged with support, list
        // size and mode.
        if (!mReported) {
            mReported = true;
            BigDataReporter2.dotEvent("07103001", String.valueOf(mode));
        }
    }
}
