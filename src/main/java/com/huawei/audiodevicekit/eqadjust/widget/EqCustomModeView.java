/*
 * Shows the device's EQ modes as a grid card, or as a single title row, depending on the arguments
 * given to onCardCreate. onCardCreate reads the MAC address and flags, then calls initView,
 * initPresenter and initData in that order. The adapter therefore exists before the presenter
 * calls back, and the presenter exists before the adapter's click handlers can fire. In jump mode
 * only the title row shows, labeled with the current EQ name; tapping it opens the EQ list screen.
 * Otherwise the grid shows four columns on wide layouts and two on others. When adding is
 * supported, a final placeholder entry with a null item acts as the add button, with a limit of
 * three custom modes.
 */
package com.huawei.audiodevicekit.eqadjust.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.adapter.EqModeListAdapter;
import com.huawei.audiodevicekit.eqadjust.contract.EqAdjustDialogListener;
import com.huawei.audiodevicekit.eqadjust.presenter.EqAdjustPresenter;
import com.huawei.audiodevicekit.eqadjust.view.EqListActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MaxRecyclerView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.card.GirdSpaceItemDecoration;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;

public class EqCustomModeView extends LinearLayout implements AudioCard, EqAdjustDialogListener {
    private MaxRecyclerView recyclerView;
    private MultiUsageTextView titleView;
    private EqModeListAdapter adapter;
    /**
     * Shared with the adapter; onModeListLoaded clears and refills this same instance, then
     * notifies the adapter.
     */
    private final ArrayList<SelectWrapper<EqModeBean>> modeBeans = new ArrayList<>();
    private EqAdjustPresenter presenter;
    private ViewLifecycle<EqAdjustDialogListener> presenterView;
    private String deviceMac;
    private boolean supportAdd;
    /**
     * The field defaults to false, but onCardCreate turns it on when the argument is absent.
     */
    private boolean showSubTitle = false;
    private GirdSpaceItemDecoration gridDecoration;
    private boolean reported = false;
    /**
     * Zero means the grid has not yet been laid out with a measured width; onModeListLoaded then
     * lays it out again.
     */
    private int parentWidth = 0;
    private boolean jumpToEqSound;

    public EqCustomModeView(@NonNull Context context) {
        this(context, null);
    }

    public EqCustomModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EqCustomModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructors only inflate the layout. Views, adapter and presenter are set up in
        // onCardCreate, which has to run before the other card callbacks.
        LayoutInflater.from(context).inflate(R.layout.layout_eq_custom, this);
    }

    private void updateLayoutManager() {
        // 清除之前的装饰物
        if (gridDecoration != null) {
            recyclerView.removeItemDecoration(gridDecoration);
        }
        // MateX或平板铺开时显示4列，其余显示2列
        parentWidth = getMeasuredWidth();
        boolean isMateX = SystemUtils.isFoldDisplay()  &&  DisplayUtils.isPadLayout(getContext());
        boolean isPadSpread = (DisplayUtils.isPadByInches(getContext()) && isFillScreen(getContext(), parentWidth))
                ||DisplayUtils.isMagicWinEnabledForApp(getContext());
        LogUtils.logDebug("EqCustomModeView","isMateX:"+ isMateX+",isPadSpread:"+isPadSpread);
        // 开始布局
        int spanCount;
        // For example, a tablet whose view spans 1300 of 1600 pixels gets 4 columns; a phone gets
        // 2.
        if (isMateX||isPadSpread) {
            spanCount = 4;
        } else {
            spanCount = 2;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // 最新的布局下，无装饰物才加一次
        if(recyclerView.getItemDecorationCount() == 0){
            gridDecoration = new GirdSpaceItemDecoration(spanCount,
                    DisplayUtils.dpToPx(getContext(), 12),
                    DisplayUtils.dpToPx(getContext(), 12));
            recyclerView.addItemDecoration(gridDecoration);
        }
    }

    private void initAdapter() {
        adapter = new EqModeListAdapter(modeBeans, getContext());
        recyclerView.setAdapter(adapter);
        // A mode click opens the add/edit screen with the chosen mode key; the fast-click check
        // drops a second tap that arrives too soon.
        adapter.setModeClickListener(eqMode-> {
            //防止快速双击产生重复回调。
            if (FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            DRouter.build("/eqadjust/activity/AddCustomActivity")
                .putExtra("mac", deviceMac)
                .putExtra("mode_key", eqMode)
                .start();
        });
        // An item tap works like the horizontal card: the selected or a custom mode resends its
        // values, and any other mode is switched by id.
        adapter.setOnItemClickListener(position -> {
            if (position < 0 || position >= modeBeans.size()) {
                return;
            }
            SelectWrapper<EqModeBean> selectListItem = modeBeans.get(position);
            if (selectListItem == null) {
                LogUtils.logDebug("EqCustomModeView", "selectListItem is null ");
                return;
            }
            EqModeBean eqModeBean = selectListItem.getItem();
            if (eqModeBean != null) {
                if (eqModeBean.isSelected() || eqModeBean.isCustom()) {
                    presenter.sendCustomAdjust(deviceMac,eqModeBean.getMode(),eqModeBean.getName(),
                        ArrayUtils.convert(eqModeBean.getValues()),1);
                } else {
                    presenter.setEqMode(deviceMac,eqModeBean.getMode());
                }
            } else { //启动添加定制音效
                BigDataReporter2.dotEvent("oper_key", "07303001");
                // Custom modes are capped at 3. At 3 or more, a toast shows the limit instead of
                // opening the add screen.
                if (presenter.getModeCount() < 3) {
                    DRouter.build("/eqadjust/activity/AddCustomActivity")
                        .putExtra("mac", deviceMac)
                        .start();
                } else {
                    ToastUtil.showShortToast(getResources().getString(R.string.eq_setting_max, Integer.valueOf(3)));
                }
            }
        });
    }

    /**
     * The presenter is initialized before the grid is laid out, and the EQ state is requested
     * last.
     */
    private void initData() {
        presenter.init();
        updateLayoutManager();
        presenter.resetEq();
    }

    private void initPresenter() {
        presenter = new EqAdjustPresenter();
        presenterView = new PresenterBinder<>(presenter, this);
        presenterView.attach();
    }

    private void initView() {
        BaseTextView recycleTitle = findViewById(R.id.eq_recycle_title);
        recyclerView = findViewById(R.id.eq_recycle_view);
        recyclerView.setHasFixedSize(true);
        titleView = findViewById(R.id.eq_base);
        recyclerView.setNestedScrollingEnabled(false);
        initAdapter();
        // Without the subtitle, the list's top margin is set to 8 dp.
        recycleTitle.setVisibility(showSubTitle?View.VISIBLE : View.GONE); //没有子标题，与上层标题的间距是8dp
        if(!showSubTitle){
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            if(layoutParams instanceof LinearLayout.LayoutParams){
                ((LinearLayout.LayoutParams)layoutParams).topMargin = DisplayUtils.dpToPx(getContext(), 8);
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        // Jump mode shows only the title row; otherwise only the grid shows.
        if (jumpToEqSound) {
            titleView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        ViewClickUtils.setClickListener(titleView, ()-> {
            Intent intent = new Intent(getContext(), EqListActivity.class);
            intent.putExtra("isSupportAdd", supportAdd);
            intent.putExtra("mac",deviceMac);
            ActivityUtils.startIntentSafely(getContext(), intent);
        });
    }

    @Override
    public void onCardCreate(Bundle args) {
        // args has to be non-null because it is read directly.
        deviceMac = args.getString("mac");
        supportAdd = args.getBoolean("isSupportAdd");
        jumpToEqSound = args.getBoolean("is_jump_eq_sound");
        showSubTitle = args.getBoolean("isShowSoundEffectSubTitle", true);
        initView();
        // The presenter is created after initView, so the adapter it fills already exists.
        initPresenter();
        initData();
    }

    @Override
    public void onCardDestroy() {
        // The null checks cover a destroy call that arrives without a prior onCardCreate.
        if(presenter != null){
            presenter.destroy();
        }
        if(presenterView != null){
            presenterView.detach();
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        // The column count is recomputed from the new width and display state.
        updateLayoutManager();
    }

    @Override
    public void onModeListLoaded(boolean isSupport, int selectedMode, ArrayList<SelectWrapper<EqModeBean>> modeBeanList) {
        LogUtils.logDebug("EqCustomModeView", "isSupport:" + isSupport + ",mode:" + selectedMode);
        // When EQ is not supported, the whole card is hidden and nothing else is updated.
        if (!isSupport) {
            // 如果不支持，则直接隐藏卡片
            setVisibility(GONE);
            return;
        }
        // In jump mode only the title is updated with the current EQ name; the grid stays empty.
        if (jumpToEqSound) {
            titleView.setInfo(presenter.getEqName());
            //获取到数据后设置副标题为定制音效名称
            return;
        }
        if(modeBeanList == null || modeBeanList.size() == 0){
            return;
        }
        //尚未按宽度布局时重新布局
        if(parentWidth == 0){
            updateLayoutManager();
        }
        LogUtils.logDebug("EqCustomModeView", "modeBeans: size" + modeBeanList.size());
        modeBeans.clear();
        if (supportAdd) {
            // The placeholder is appended to the incoming list before copying, so it always ends
            // up last in the grid.
            modeBeanList.add(new SelectWrapper<EqModeBean>(null,false));
        }
        modeBeans.addAll(modeBeanList);
        adapter.notifyDataSetChanged();
        // Sends the mode-list event only the first time a non-empty list is shown.
        if (reported) {
            return;
        }
        this.reported = true;
        BigDataReporter2.dotEvent("07103001",String.valueOf(selectedMode));
    }

    @Override
    public void onCardPause() {
        // Reports the selected mode on every pause. The placeholder's null item is never selected,
        // since it is created unselected.
        if (this.modeBeans != null && this.modeBeans.size() > 0) {
            EqModeBean selectedEqMode = SelectWrapper.findSelected(this.modeBeans);
            if (selectedEqMode != null) {
                BigDataReporter2.dotEvent("07203001", String.valueOf(selectedEqMode.getMode()));
            }
        }
    }

    /**
     * 计算宽度占屏幕比例超过75%, 则认定填充满了屏幕。
     * @param context context.
     * @param parentWidth the view width.
     * @return whether it fills the screen.
     */
    private boolean isFillScreen(Context context, int parentWidth) {
        // The 75% rule: with a 1600-pixel screen the threshold is 1200, so a width of 1300 counts
        // as filling the screen and 1000 does not.
        int screenWidth = DisplayUtils.getScreenWidth(context);
        boolean value = parentWidth > screenWidth * 0.75f;
        LogUtils.logDebug("EqCustomModeView", "parentWidth=" + parentWidth + ",screenWidth:" + screenWidth);
        LogUtils.logInfo("EqCustomModeView", "isFillScreen:%s",value);
        CompressLogger.instance().log(Log.DEBUG,5625,"EqCustomModeView",
            "isFillScreen:%s",value);
        return value;
    }
}
