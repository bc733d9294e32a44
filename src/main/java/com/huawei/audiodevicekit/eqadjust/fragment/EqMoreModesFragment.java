/*
 * Shows the device's EQ modes in a grid and applies the one the user taps. newInstance stores the
 * device mac and a centralSound flag as arguments, and initViews reads them back. initViews also
 * wraps the shared modeBeans list in the adapter. The presenter delivers the full list to
 * onModeListLoaded, which keeps only the entries that match the centralSound filter, refills
 * modeBeans in place and refreshes the adapter. A tap on a preset sends its mode id through the
 * presenter, and a tap on a custom or extended mode sends its band values. The adapter's mode
 * click opens AddCustomActivity for that mode.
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
import com.huawei.audiodevicekit.eqadjust.adapter.EqMoreModesAdapter;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustView;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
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
 * 更多EQ模式列表Fragment
 */
public class EqMoreModesFragment extends BaseEqMoreModesFragment implements EqAdjustDialogListener {
    private static final String TAG = "EqMoreModesFragment";

    private RecyclerView recycleView;

    private EqMoreModesAdapter adapter;

    /**
     * Owned by the fragment and handed to the adapter once, so onModeListLoaded must clear and
     * refill this same list rather than replace it, or the adapter would keep showing the old
     * entries.
     */
    private final ArrayList<SelectWrapper<EqModeBean>> modeBeans = new ArrayList<>();

    private String mac;

    private boolean centralSound;

    private int spanCount;

    /**
     * Width of the RecyclerView when the span count was last computed; 0 means it had not been
     * laid out yet, which onModeListLoaded uses as a signal to compute the span count again.
     */
    private int measuredWidth;

    public static EqMoreModesFragment newInstance(String mac, boolean centralSound) {
        EqMoreModesFragment fragment = new EqMoreModesFragment();
        Bundle args = new Bundle();
        args.putString("ARGUMENT_MAC", mac);
        args.putBoolean("ARGUMENT_CENTRAL_SOUND", centralSound);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 判断父布局宽度是否超过屏幕宽度的75%
     *
     * @param context context
     * @param parentWidth 父布局宽度
     * @return boolean
     */
    protected boolean isFillScreen(Context context, int parentWidth) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // The comparison is strict: with a 1600 px screen the threshold is 1200, so a 1300 px
        // parent counts as filling the screen and a 1200 px parent does not.
        boolean isFill = parentWidth > screenWidth * 0.75f;
        LogUtils.logDebug(TAG, "parentWidth=" + parentWidth + ",screenWidth:" + screenWidth);
        LogUtils.logInfo(TAG, "isFillScreen:%s", isFill);
        CompressLogger.instance().log(3, 5626, TAG, "isFillScreen:%s", isFill);
        return isFill;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eq_list_fragment;
    }

    @Override
    protected void initViews() {
        // The adapter must exist before updateSpanCount, because the span lookup installed there
        // asks the adapter for item view types.
        adapter = new EqMoreModesAdapter(modeBeans);
        recycleView.setAdapter(adapter);
        updateSpanCount();
        // Assumes the fragment was built through newInstance; without those arguments getArguments
        // returns null and the next line throws.
        Bundle arguments = getArguments();
        mac = arguments.getString("ARGUMENT_MAC");
        centralSound = arguments.getBoolean("ARGUMENT_CENTRAL_SOUND");
    }

    /**
     * 设置RecyclerView的布局管理器
     */
    protected void setupLayoutManager() {
        GridLayoutManager layoutManager = new androidx.recyclerview.widget.GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take a whole row and all others take one cell; with
                // spanCount 4 such an item fills the row and is followed by rows of four ordinary
                // items.
                return adapter.getItemViewType(position) == 1 ? spanCount : 1;
            }
        });
        recycleView.setLayoutManager(layoutManager);
    }

    @Override
    protected void bindViews(View view) {
        recycleView = view.findViewById(R.id.recycle_view);
        ((EqAdjustView) getPresenter()).init();
    }

    @Override
    public void initListeners() {
        adapter.setModeClickListener((item) -> {
            // Drops repeated quick taps so the edit screen is not opened twice.
            if (FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            // AddCustomActivity reads the clicked mode back as the parcelable "mode_key" extra and
            // edits it instead of creating a new mode.
            DRouter.build("/eqadjust/activity/AddCustomActivity").putExtra("mac", mac)
                    .putExtra("mode_key", item)
                    .start();
        });
        adapter.setOnItemClickListener((position) -> {
            // Guards against stale positions after modeBeans has been refilled with fewer entries.
            if (position < 0 || position >= modeBeans.size()) {
                return;
            }
            SelectWrapper<EqModeBean> selectListItem = modeBeans.get(position);
            // Entries that carry a non-empty label are treated as not selectable and ignored.
            if (selectListItem == null || !TextUtils.isEmpty(selectListItem.getLabel())) {
                LogUtils.logDebug(TAG, "selectListItem is null ");
                return;
            }
            EqModeBean item = selectListItem.getItem();
            if (item == null) {
                return;
            }
            // A preset needs only its mode id; custom and extended modes also send their name and
            // band values, so the device receives the whole curve.
            if (!item.isExtend() && !item.isCustom()) {
                LogUtils.logInfo(TAG, "curent eq is default: %s", item.getName());
                CompressLogger.instance().log(3, 5629, TAG, "curent eq is default: %s", item.getName());
                ((EqAdjustView) getPresenter()).setEqMode(mac, item.getMode());
            } else {
                LogUtils.logInfo(TAG, "curent eq is custom or extend: %s", item.getName());
                CompressLogger.instance().log(3, 5628, TAG, "curent eq is custom or extend: %s", item.getName());
                ((EqAdjustView) getPresenter()).sendCustomAdjust(mac, item.getMode(), item.getName(),
                        ArrayUtils.listToArray(item.getValues()), 1);
            }
        });
    }

    @Override
    public UiView createUi() {
        getModesView();
        return this;
    }

    /**
     * 更新spanCount
     */
    protected void updateSpanCount() {
        measuredWidth = recycleView.getMeasuredWidth();
        // Foldable devices in pad layout and full-spread displays always get four columns;
        // otherwise a pad-sized device needs the list wider than 75% of the screen, or
        // multi-window mode, to get four.
        boolean isMateXFlag = (SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(getContext())) || DisplayUtils.isGxxFullSpreadDisplay(getContext());
        boolean isPadSpreadFlag = (DisplayUtils.isPadByInches(getContext()) && isFillScreen(getContext(), measuredWidth))
                || DisplayUtils.isMagicWinEnabledForApp(getContext());
        LogUtils.logDebug(TAG, "isMateX:" + isMateXFlag + ",isPadSpread:" + isPadSpreadFlag);
        // Any wide case gives 4 columns and all other cases give 2. A new layout manager is built
        // every time because its span count is fixed when it is created.
        spanCount = (isMateXFlag || isPadSpreadFlag) ? 4 : 2;
        setupLayoutManager();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation or a window resize changes the measured width, so the column count is computed
        // again.
        updateSpanCount();
    }

    @Override
    public void onDestroy() {
        ((EqAdjustView) getPresenter()).destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On leaving the screen, reports the currently selected mode id if the list has a selected
        // entry.
        if (modeBeans != null && modeBeans.size() > 0) {
            EqModeBean selected = SelectWrapper.findSelected(modeBeans);
            if (selected != null) {
                BigDataReporter2.dotEvent("07203001", String.valueOf(selected.getMode()));
            }
        }
    }

    /**
     * 加载模式列表
     *
     * @param isSupport2 是否支持
     * @param mode2 当前模式
     * @param modeBeans2 模式列表
     */
    @Override
    public void onModeListLoaded(boolean isSupport2, int mode2, ArrayList<SelectWrapper<EqModeBean>> modeBeans2) {
        LogUtils.logInfo(TAG, "isSupport2: %s ,modeBeans2: %s ,mode2: %s", isSupport2, modeBeans2.size(),
                mode2);
        CompressLogger.instance().log(3, 5627, TAG, "isSupport2: %s ,modeBeans2: %s ,mode2: %s", isSupport2,
                modeBeans2.size(), mode2);
        // The list is rebuilt from scratch on each load, so entries already shown are not
        // duplicated.
        modeBeans.clear();
        for (SelectWrapper<EqModeBean> item : modeBeans2) {
            EqModeBean bean = item.getItem();
            // With centralSound set, only modes whose id is in the presenter's getModeIds are
            // kept; otherwise only modes not in it are kept. For example, with ids {3, 5} and
            // incoming modes 1, 3, 5, 7, the result is 3, 5 or 1, 7.
            if (centralSound && ((EqAdjustView) getPresenter()).getModeIds().contains(bean.getMode())) {
                modeBeans.add(item);
            } else if (!centralSound
                    && !((EqAdjustView) getPresenter()).getModeIds().contains(bean.getMode())) {
                modeBeans.add(item);
            }
        }
        // If the view was not measured when initViews ran, the column count is computed again now
        // that data has arrived.
        if (measuredWidth == 0) {
            updateSpanCount();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public EqAdjustView createPresenter() {
        return new EqAdjustPresenter();
    }

    public EqAdjustDialogListener getModesView() {
        return this;
    }
}
