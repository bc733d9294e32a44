/*
 * Feeds a horizontal RecyclerView of EQ mode cards, each bound from a SelectWrapper that holds an
 * EqModeBean and a selected flag. Card width is computed from the parent's measured width, a pixel
 * margin and a fractional count of visible cards, then fixed into each CardItemViewHolder when it
 * is created. attachToRecyclerView computes that width before installing the adapter, and
 * onCreateViewHolder computes it again while the stored width is still zero or negative.
 * parentWidth caches the last positive measured width and makes later computations return early
 * until resetParentWidth clears it.
 */
package com.huawei.audiodevicekit.eqadjust.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可调EQ卡片适配器
 */
public class EqAdjustHorCardAdapter extends BaseRecyclerAdapter {
    private static final String TAG = "EqAdjustHorCardAdapter";

    /**
     * Shared with the caller by reference; updateData clears and refills this same list, so it
     * must be modifiable.
     */
    private List<SelectWrapper<EqModeBean>> items;

    /**
     * Last positive measured parent width; while it is above zero, calculateDefaultItemWidth
     * returns at once and keeps the current card width.
     */
    private int parentWidth;

    /**
     * Card width in pixels; -1 until computed, and any value of zero or below makes
     * onCreateViewHolder compute it again.
     */
    private int itemWidthDefault = -1;

    /**
     * Number of cards that fit across the parent; the half card leaves part of the next card
     * visible at the edge.
     */
    private double maxShowCount = 3.5;

    private int horizontalMarginDefault = 0;

    public EqAdjustHorCardAdapter(List<SelectWrapper<EqModeBean>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A width of zero or below means the parent was not measured when attachToRecyclerView
        // ran, so try again now that views are being created.
        if (itemWidthDefault <= 0) {
            calculateDefaultItemWidth(parent);
        }
        View cardItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_eq_adjust_card_item, parent, false);
        return new CardItemViewHolder(cardItemView, itemWidthDefault);
    }

    /**
     * 计算默认Item宽度
     */
    private void calculateDefaultItemWidth(@NonNull ViewGroup parent) {
        // A width is cached from an earlier pass, so itemWidthDefault stays as it is; only
        // resetParentWidth clears this cache.
        if (parentWidth > 0) {
            Object[] widthArgs = {parentWidth};
            LogUtils.info(TAG, "calculateDefaultItemWidth-mParentWidth:%s", widthArgs);
            CompressLogger.instance()
                .log(3, 5597, TAG, "calculateDefaultItemWidth-mParentWidth:%s", widthArgs);
            return;
        }

        Context context = parent.getContext();
        Resources resources = context.getResources();
        initHorizontalMargin(resources);

        Object[] marginArgs = {horizontalMarginDefault};
        LogUtils.info(TAG, "calculateShowItemWidth-mHorizontalMarginDefault:%s", marginArgs);
        CompressLogger.instance()
            .log(3, 5598, TAG, "calculateShowItemWidth-mHorizontalMarginDefault:%s", marginArgs);

        int parentGroupWidth = parent.getMeasuredWidth();
        Object[] groupWidthArgs = {parentGroupWidth};
        LogUtils.info(TAG, "calculateDefaultItemWidth-parentGroupWidth:%s", groupWidthArgs);
        CompressLogger.instance()
            .log(3, 5599, TAG, "calculateDefaultItemWidth-parentGroupWidth:%s", groupWidthArgs);

        // Cache only a real measurement; an unmeasured parent reports 0, which leaves the cache
        // empty so the next call measures again.
        if (parentGroupWidth > 0) {
            parentWidth = parentGroupWidth;
        }

        // Large-screen cases: a fold device in pad layout, a pad-sized screen where the parent
        // spans most of the screen, or either of the other two DisplayUtils window checks.
        boolean isPadLayout = SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(context);
        boolean isSpecialPadSizeForEq = (DisplayUtils.isPadByInches(context) && isFillScreen(context, parentGroupWidth))
            || DisplayUtils.isMagicWinEnabledForApp(context)
            || DisplayUtils.isGxxFullSpreadDisplay(context);
        // 大屏布局时一屏显示更多卡片
        if (isPadLayout || isSpecialPadSizeForEq) {
            this.maxShowCount = 6.5;
        } else {
            this.maxShowCount = 3.5;
        }

        Object[] countArgs = {maxShowCount};
        LogUtils.info(TAG, "calculateDefaultItemWidth-mMaxShowCount:%s", countArgs);
        CompressLogger.instance()
            .log(3, 5600, TAG, "calculateDefaultItemWidth-mMaxShowCount:%s", countArgs);
        // Each visible card reserves one margin, so width = (parent - margin * count) / count,
        // rounded down. For example, a 1080 px parent, a 36 px margin and 3.5 cards give (1080 -
        // 126) / 3.5 = 272.57, so 272 px. An unmeasured parent of 0 gives -36, which makes
        // onCreateViewHolder try again.
        itemWidthDefault = (int) Math.floor(
            (parentGroupWidth - horizontalMarginDefault * maxShowCount) / maxShowCount);

        Object[] itemWidthArgs = {itemWidthDefault};
        LogUtils.info(TAG, "calculateShowItemWidth-mItemWidthDefault:%s", itemWidthArgs);
        CompressLogger.instance()
            .log(3, 5601, TAG, "calculateShowItemWidth-mItemWidthDefault:%s", itemWidthArgs);
    }

    private void initHorizontalMargin(@NonNull Resources resources) {
        // Reads the dimension only while the field is still zero, so later calls keep the cached
        // pixel value.
        if (horizontalMarginDefault <= 0) {
            horizontalMarginDefault = resources.getDimensionPixelSize(R.dimen.base_margin_12);
        }
    }

    private boolean isFillScreen(Context context, int parentGroupWidth) {
        // True when the parent is wider than three quarters of the screen, for example wider than
        // 1200 px on a 1600 px wide screen.
        boolean isFillScreen = parentGroupWidth > DisplayUtils.getScreenWidth(context) * 0.75F;
        Object[] fillArgs = {isFillScreen};
        LogUtils.info(TAG, "isFillScreen:%s", fillArgs);
        CompressLogger.instance().log(3, 5602, TAG, "isFillScreen:%s", fillArgs);
        return isFillScreen;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EqModeBean eqModeBean = items.get(position).getItem();
        // Without a bean there is nothing to show: log the position and leave the holder
        // unchanged.
        if (eqModeBean == null) {
            Object[] positionArgs = {String.valueOf(position)};
            LogUtils.error(TAG, "EqModeBean is null: %s", positionArgs);
            CompressLogger.instance().log(5, 5596, TAG, "EqModeBean is null: %s", positionArgs);
            return;
        }
        if (holder instanceof CardItemViewHolder) {
            CardItemViewHolder cardItemHolder = (CardItemViewHolder) holder;
            if (!TextUtils.isEmpty(eqModeBean.getTitle())) {
                // 标题即资源图片名，从资源中获取图片
                cardItemHolder.eqBg.setBackgroundDrawable(AppContextHolder.getContext().getResources()
                    .getDrawable(ResourceUtils.getMipmapId(eqModeBean.getTitle())));
            }
            if (!TextUtils.isEmpty(eqModeBean.getName())) {
                cardItemHolder.eqModeText.setText(eqModeBean.getName());
            }

            // The checkbox follows the wrapper's selection flag, while the lock logo follows the
            // bean itself.
            cardItemHolder.eqCheckBox.setChecked(items.get(position).isSelected());
            cardItemHolder.eqLogo.setVisibility(eqModeBean.isLocked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 卡片Item ViewHolder
     */
    static class CardItemViewHolder extends BaseViewHolder {
        private ConstraintLayout cardItemView;

        private BaseTextView eqModeText;

        private HwCheckBox eqCheckBox;

        private HwImageView eqBg;

        private HwImageView eqLogo;

        /**
         * The width is fixed at creation, so recycled holders keep the width they were built with
         * even if itemWidthDefault changes later.
         */
        public CardItemViewHolder(@NonNull View itemView, int itemWidthDefault) {
            super(itemView);
            cardItemView = itemView.findViewById(R.id.card_item_view);
            eqModeText = itemView.findViewById(R.id.eq_mode_tv);
            eqCheckBox = itemView.findViewById(R.id.eq_checkbox);
            eqBg = itemView.findViewById(R.id.eq_bg);
            eqLogo = itemView.findViewById(R.id.eq_logo);

            ViewGroup.LayoutParams layoutParams = cardItemView.getLayoutParams();
            // The width is applied only when the card's layout params are FrameLayout params; any
            // other type keeps the width from the layout file.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams.width = itemWidthDefault;
            }
        }
    }

    /**
     * 计算Item宽度并设置适配器
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Compute the width before setAdapter so the first holders get it; if the RecyclerView is
        // not measured yet, onCreateViewHolder computes it again.
        calculateDefaultItemWidth(recyclerView);
        recyclerView.setAdapter(this);
    }

    /**
     * 重置父布局的宽度
     */
    public void resetParentWidth() {
        // Lets the next calculateDefaultItemWidth measure again; onCreateViewHolder won't call it
        // while itemWidthDefault is positive, so call attachToRecyclerView afterwards to apply a
        // new width.
        parentWidth = 0;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<SelectWrapper<EqModeBean>> selectWrapperList) {
        // Refills the constructor's list in place and redraws every row.
        items.clear();
        items.addAll(selectWrapperList);
        notifyDataSetChanged();
    }
}
