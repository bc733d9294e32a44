/*
 * Shows a grid of EQ modes for one device and lets the user pick or edit one. Creation stores the
 * device address and a central-sound flag in arguments; on view creation the presenter is
 * initialised, the adapter is built over a shared modeList, and the grid columns are sized. When
 * the presenter reports a loaded list, only entries matching the flag are copied into modeList and
 * the adapter is refreshed. Taps either send a custom adjustment or set a preset mode, and the
 * selected mode is reported when the fragment pauses.
 */
package com.huawei.audiodevicekit.eqadjust.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.adapter.EqListAdapter;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustView;
import com.huawei.audiodevicekit.eqadjust.presenter.EqAdjustPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * 更多EQ模式Fragment
 */
public class EqModesFragment extends BaseEqMoreModesFragment implements EqAdjustDialogListener {
    private static final String TAG = EqModesFragment.class.getSimpleName();
    private static final String ARGUMENT_MAC = "ARGUMENT_MAC";
    private static final String ARGUMENT_CENTRAL_SOUND = "ARGUMENT_CENTRAL_SOUND";
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<SelectWrapper<EqModeBean>> modeList = new ArrayList<>();
    private String macAddress;
    private RecyclerView recyclerView;
    private EqListAdapter adapter;
    private int spanCount;
    /**
     * Width of the list from the last span computation; 0 means the view had not been measured
     * yet.
     */
    private int measuredWidth;
    private boolean centralSound;

    public static EqModesFragment newInstance(String macAddress, boolean centralSound) {
        EqModesFragment fragment = new EqModesFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_MAC, macAddress);
        bundle.putBoolean(ARGUMENT_CENTRAL_SOUND, centralSound);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eq_list_fragment;
    }

    @Override
    protected void bindViews(View rootView) {
        // Presenter init starts loading the model and device config here, before initViews builds
        // the adapter.
        recyclerView = rootView.findViewById(R.id.recycle_view);
        ((EqAdjustView) getPresenter()).init();
    }

    @Override
    protected void initViews() {
        adapter = new EqListAdapter(modeList, ((EqAdjustView) getPresenter()).isConnected());
        recyclerView.setAdapter(adapter);
        updateSpanCount();

        macAddress = getArguments().getString(ARGUMENT_MAC);
        centralSound = getArguments().getBoolean(ARGUMENT_CENTRAL_SOUND);
    }

    @Override
    public void initListeners() {
        adapter.setModeClickListener(eqModeBean -> {
                    // Repeated quick taps are dropped so the edit screen is not opened twice.
                    if (FastClickUtils.getInstance().isQuickClick()) {
                        return;
                    }
                    DRouter.build("/eqadjust/activity/AddCustomActivity")
                            .putExtra("mac", macAddress)
                            .putExtra("mode_key", eqModeBean)
                            .start();
                }
        );
        adapter.setOnItemClickListener(position -> {
            // Guards against stale positions after the list was refilled.
            if (position < 0 || position >= modeList.size()) {
                return;
            }
            SelectWrapper<EqModeBean> selectListItem = modeList.get(position);
            // Entries with a non-empty label are skipped as well as null ones, so only unlabeled
            // mode rows can be applied.
            if (selectListItem == null || !TextUtils.isEmpty(selectListItem.getLabel())) {
                LogUtils.logDebug(TAG, "selectListItem is null ");
                return;
            }
            EqModeBean eqModeBean = selectListItem.getItem();
            if (eqModeBean != null) {
                // Selected or custom modes are resent with their own band values as bytes and EQ
                // type 1; other modes are applied by mode id only.
                if (eqModeBean.isSelected() || eqModeBean.isCustom()) {
                    LogUtils.logInfo(TAG, "curent eq is custom or extend: %s", eqModeBean.getName());
                    CompressLogger.instance().log(
                        3, 5632,
                        TAG, "curent eq is custom or extend: %s", eqModeBean.getName());
                    ((EqAdjustView) getPresenter()).sendCustomAdjust(macAddress, eqModeBean.getMode(),
                        eqModeBean.getName(), ArrayUtils.toByteArray(eqModeBean.getValues()), 1);
                } else {
                    LogUtils.logInfo(TAG, "curent eq is default: %s", eqModeBean.getName());
                    CompressLogger.instance().log(
                        3, 5633,
                        TAG, "curent eq is default: %s", eqModeBean.getName());
                    ((EqAdjustView) getPresenter()).setEqMode(macAddress, eqModeBean.getMode());
                }
            }
        });
    }

    @Override
    public EqAdjustView createPresenter() {
        return new EqAdjustPresenter();
    }

    @Override
    public UiView createUi() {
        return asUi();
    }

    public EqAdjustDialogListener asUi() {
        return this;
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int extendCount, ArrayList<SelectWrapper<EqModeBean>> modeList) {
        LogUtils.logInfo(TAG, "isSupport2: %s ,modeBeans2: %s ,mode2: %s",
            isSupport, modeList.size(), extendCount);
        CompressLogger.instance().log(
            3, 5631,
            TAG, "isSupport2: %s ,modeBeans2: %s ,mode2: %s",
            isSupport, modeList.size(), extendCount);
        // 移除之前模式列表
        this.modeList.clear();
        // With centralSound set, only modes listed in the presenter's central-type ids are kept;
        // otherwise only modes not in that list are kept. If the config has not loaded, the id
        // list is empty, so the central view shows nothing and the normal view shows every mode.
        for (SelectWrapper<EqModeBean> selectItem : modeList) {
            EqModeBean eqModeBean = selectItem.getItem();
            if (centralSound && ((EqAdjustView) getPresenter()).getModeIds().contains(eqModeBean.getMode())) {
                // 中心声场模式下列表
                this.modeList.add(selectItem);
            } else if (!centralSound
                && !((EqAdjustView) getPresenter()).getModeIds().contains(eqModeBean.getMode())) {
                // 普通模式下列表
                this.modeList.add(selectItem);
            }
        }

        // If the earlier span computation ran before layout, the width was 0; recompute now that
        // the view may be measured.
        if (measuredWidth == 0) {
            updateSpanCount();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        ((EqAdjustView) getPresenter()).destroy();
        super.onDestroy();
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        // On pause the currently selected mode, if any, is reported as an analytics event with its
        // mode id.
        if (modeList != null && modeList.size() > 0) {
            EqModeBean eqModeBean = SelectWrapper.findSelected(modeList);
            if (eqModeBean != null) {
                BigDataReporter2.dotEvent("07203001", String.valueOf(eqModeBean.getMode()));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Column count depends on window size and fold state, so it is recomputed on each
        // configuration change.
        updateSpanCount();
    }

    /**
     * updateSpanCount
     */
    protected void updateSpanCount() {
        // Measured width is 0 before the first layout pass, which makes isFillScreen false for
        // that call.
        measuredWidth = recyclerView.getMeasuredWidth();
        boolean isFoldWidth3InDisplay = SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(getContext());
        boolean isPadSpread = DisplayUtils.isPadByInches(getContext()) && isFillScreen(getContext(), measuredWidth);
        boolean isMateX = isFoldWidth3InDisplay || DisplayUtils.isGxxFullSpreadDisplay(getContext());
        boolean isPadSpreadNew = isPadSpread || DisplayUtils.isMagicWinEnabledForApp(getContext());
        LogUtils.logDebug(TAG, "isMateX:" + isMateX + ",isPadSpread:" + isPadSpreadNew);
        // Four columns on wide fold or pad layouts, two otherwise; for example a pad-sized device
        // whose list fills 80% of the screen gets 4.
        if (isMateX || isPadSpreadNew) {
            spanCount = 4;
        } else {
            spanCount = 2;
        }
        initLayoutManager();
    }

    protected void initLayoutManager() {
        // A fresh manager is created with the current spanCount; the lookup below reads the same
        // field to size full-width rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes the full row
                return adapter.getItemViewType(position) == 1 ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    protected boolean isFillScreen(Context context, int measuredWidth) {
        boolean isFillScreen = false;
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // The list counts as filling the screen when wider than three quarters of it: with a 1600
        // px screen the limit is 1200, so a width of 1300 gives true and 1200 gives false.
        if (measuredWidth > screenWidth * 0.75f) {
            isFillScreen = true;
        }
        LogUtils.logDebug(TAG,
            "parentWidth=" + measuredWidth + ",screenWidth:" + screenWidth);
        LogUtils.logInfo(TAG, "isFillScreen:%s", isFillScreen);
        CompressLogger.instance().log(
            3, 5630,
            TAG, "isFillScreen:%s", isFillScreen);
        return isFillScreen;
    }
}
