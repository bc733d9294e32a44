/*
 * Lays out card views inside a ConstraintLayout. layoutCards first drops every TagNameProvider
 * child, then stacks full-width cards at the top and removes them from the caller's list. The
 * remaining AudioCardWidget entries are placed either in a two-column grid, where an odd count
 * makes the first card full width, or in a three-column grid on a fold device in portrait outside
 * multi-window and magic-window mode. Each pass gives every placed view a newly generated id, and
 * constraints point at the ids of earlier entries in the same list, so views must be handled in
 * list order. Configuration changes on fold devices rerun the layout with the current children,
 * and connect state is passed down to the children.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.AudioCardWidget;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutoGroupLayout extends ConstraintLayout implements ConnectStateListener {

    private void removeCardViews() {
        // 移除布局中所有的卡片视图（包括之前动态添加的）
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // The loop walks backwards so that removeViewAt does not shift the indices still to be
            // visited. Children that are not TagNameProvider stay attached.
            if (getChildAt(i) instanceof TagNameProvider) {
                removeViewAt(i);
            }
        }
    }

    /**
     * 添加全宽卡片，并返回最后一个全宽卡片视图
     *
     * @param views 所有子视图列表
     * @return 最后一个全宽卡片视图，如果没有则返回null
     */
    private View addFullWidthCards(List<View> views) {
        // Each full-width card is chained below the previous one with a 12dp gap, so
        // lastFullWidthView always holds the bottom of the stack built so far.
        View lastFullWidthView = null;
        // An explicit iterator is used because placed cards are removed from the caller's list,
        // which leaves only grid candidates for the next step.
        for (Iterator<View> iterator = views.iterator(); iterator.hasNext(); ) {
            View view = iterator.next();
            if (!(view instanceof TagNameProvider)) {
                continue;
            }
            if (shouldSkipView(view)) {
                view.setId(View.generateViewId());
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                if (lastFullWidthView != null) {
                    params.topToBottom = lastFullWidthView.getId();
                    // 添加间距
                    params.topMargin = DisplayUtils.dpToPx(getContext(), 12);
                }
                view.setLayoutParams(params);
                addView(view);
                lastFullWidthView = view;

                // 从待处理列表中移除已处理的视图
                iterator.remove();
            } else if (view instanceof AudioCardWidget && ((AudioCardWidget) view).getOpenImg() == 0) {
                // 不设置顶部约束和间距的全宽卡片
                view.setId(View.generateViewId());
                // Only a locked AudioCardWidget under a zh-CN locale whose getOpenImg() is 0
                // reaches this branch. It is stretched to full width with no top constraint or
                // margin, yet it still becomes the anchor for the cards after it.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                view.setLayoutParams(params);
                addView(view);
                lastFullWidthView = view;

                // 从待处理列表中移除已处理的视图
                iterator.remove();
            }
        }
        return lastFullWidthView;
    }

    /**
     * 判断给定视图是否作为带顶部约束的全宽视图布局，而不参与普通卡片布局。
     *
     * @param view 需要判断的视图
     * @return 如果该视图应作为全宽视图布局则返回 true，否则返回 false
     */
    private boolean shouldSkipView(View view) {
        if (!(view instanceof TagNameProvider)) {
            return false;
        }

        // Any TagNameProvider that is not an AudioCardWidget is always laid out full width.
        if (!(view instanceof AudioCardWidget)) {
            return true;
        }

        AudioCardWidget card = (AudioCardWidget) view;
        if (card.isSwitchLocked()) {
            // A locked card goes full width only outside a zh-CN locale. Under zh-CN it returns
            // false and so takes part in the grid.
            return !LocaleUtils.isZhCn(getContext());
        }

        return card.getOpenImg() == 0;
    }

    /**
     * 为普通卡片视图进行网格布局，从左到右、从上到下排列。
     * 列表中非 {@link AudioCardWidget} 的视图被跳过，但仍占用索引。
     *
     * @param views     待布局的视图列表
     * @param lastView  上一个已处理视图（通常为全宽视图），用于计算垂直
     *                  布局起始位置；若为 {@code null}，则从父容器顶部开始布局
     */
    private void layoutCardGrid(List<View> views, View lastView) {
        // The count includes entries that are not AudioCardWidget, so parity and indices below are
        // list positions. For example, with 3 cards, card 0 spans the full width, card 1 takes the
        // left half below it and card 2 the right half also below card 0.
        int totalNormalCards = views.size();

        for (int i = 0; i < totalNormalCards; i++) {
            View view = views.get(i);
            if (!(view instanceof AudioCardWidget)) {
                continue;
            }
            view.setId(View.generateViewId());

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            // 设置水平权重 - 每行2个卡片
            applyColumnConstraints(totalNormalCards, i, params);

            // 设置垂直位置
            setVerticalConstraints(views, lastView, totalNormalCards, i, params);

            // 设置卡片的左右边距
            setCardMargins(totalNormalCards, i, (AudioCardWidget) view);

            // 添加间距
            if (needsTopSpacing(totalNormalCards, i) || lastView != null) {
                params.topMargin = DisplayUtils.dpToPx(getContext(), 12);
            }

            view.setLayoutParams(params);

            // 确保视图没有父容器,若有父视图需要先移除
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    private boolean needsTopSpacing(int totalCards, int cardIndex) {
        // This is true for every card outside the first row: with an odd count only index 0 is in
        // the first row, with an even count indices 0 and 1 are.
        return totalCards % 2 != 0 && cardIndex != 0
                || totalCards % 2 == 0 && cardIndex > 1;
    }

    private void setCardMargins(int totalCards, int cardIndex, AudioCardWidget card) {
        // Both margins are reset to 0 first so that a card placed again after a change of count or
        // parity keeps no margin from an earlier pass.
        card.setMarginRight(DisplayUtils.dpToPx(getContext(), 0));
        card.setMarginLeft(DisplayUtils.dpToPx(getContext(), 0));
        // With 4 cards, indices 0 and 2 get a 6dp right margin and 1 and 3 a 6dp left margin,
        // which leaves a 12dp gap between the columns.
        if (totalCards % 2 == 0) {
            // 偶数卡片，设置左右各6dp的间距
            if (cardIndex % 2 == 0) {
                // 左侧卡片，设置右边距
                card.setMarginRight(DisplayUtils.dpToPx(getContext(), 6));
            } else {
                // 右侧卡片，设置左边距
                card.setMarginLeft(DisplayUtils.dpToPx(getContext(), 6));
            }
        } else if (cardIndex != 0) {
            // 奇数卡片，第一个卡片满宽，其余交替设置左右边距
            if (cardIndex % 2 == 0) {
                // 右侧卡片，设置左边距
                card.setMarginLeft(DisplayUtils.dpToPx(getContext(), 6));
            } else {
                // 左侧卡片，设置右边距
                card.setMarginRight(DisplayUtils.dpToPx(getContext(), 6));
            }
        }
    }

    /**
     * 设置卡片的列约束
     *
     * @param totalCards 卡片总数
     * @param cardIndex 卡片索引
     * @param params 卡片布局参数
     */
    private void applyColumnConstraints(int totalCards, int cardIndex, ConstraintLayout.LayoutParams params) {
        // Even indices sit in the left column when the count is even. When the count is odd, the
        // row is shifted by the full-width card 0, so even indices after it sit on the right and
        // odd indices on the left.
        if (cardIndex % 2 == 0) {
            if (totalCards % 2 == 0 || cardIndex == 0) {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            if (totalCards % 2 != 0 && cardIndex == 0) {
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                params.matchConstraintPercentWidth = 1f;
            } else {
                params.matchConstraintPercentWidth = 0.5f;
            }
        } else {
            if (totalCards % 2 == 0) {
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            params.matchConstraintPercentWidth = 0.5f;
        }
    }

    /**
     * 设置卡片的垂直约束
     *
     * @param views 所有子视图的列表
     * @param lastView 上一个已处理的视图（如全宽卡片）
     * @param totalNormalCards 普通卡片总数
     * @param cardIndex 当前卡片索引
     * @param params 卡片布局参数
     */
    private void setVerticalConstraints(List<View> views, View lastView, int totalNormalCards, int cardIndex, ConstraintLayout.LayoutParams params) {
        // A card is placed below the card two positions earlier, which is the one in the same
        // column of the row above. The first row hangs from lastView, or from the parent top when
        // there is none. With an odd count, card 1 is placed below the full-width card 0.
        if (totalNormalCards % 2 == 0) {
            if (cardIndex < 2 && lastView != null) {
                params.topToBottom = lastView.getId();
            } else if (cardIndex < 2 && lastView == null) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                params.topToBottom = views.get(cardIndex - 2).getId();
            }
        } else {
            if (cardIndex < 1 && lastView != null) {
                params.topToBottom = lastView.getId();
            } else if (cardIndex < 1 && lastView == null) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            } else if (cardIndex == 1) {
                params.topToBottom = views.get(cardIndex - 1).getId();
            } else {
                params.topToBottom = views.get(cardIndex - 2).getId();
            }
        }
    }

    /**
     * 处理三列布局
     *
     * @param views 待布局的视图集合
     * @param lastFullWidthView 最后一个全宽卡片视图
     */
    private void layoutTriColumnWidgets(List<View> views, View lastFullWidthView) {
        // lastView holds the most recent column-0 card, and the column-1 card of the same row
        // chains its start to that card's end.
        int totalChild = views.size();
        View lastView = null;

        for (int i = 0; i < totalChild; i++) {
            View child = views.get(i);
            AudioCardWidget triWidget = null;
            if (child instanceof AudioCardWidget) {
                triWidget = (AudioCardWidget) child;
            }
            if (triWidget == null) {
                continue;
            }
            child.setId(View.generateViewId());

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // The column is i % 3 and the row is i / 3. For example, with 5 cards, card 3 starts
            // row two below card 0, and card 4 sits below card 1 and starts after card 3.
            int index = i % 3;
            if (index == 0) {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                // A single card gets no column margins because addWidgetView stretches it across
                // the whole width.
                if (totalChild != 1) {
                    params.rightMargin = DisplayUtils.dpToPx(getContext(), 6);
                    triWidget.setMarginRight(DisplayUtils.dpToPx(getContext(), 6));
                    triWidget.setMarginLeft(0);
                }
                lastView = child;
            } else if (index == 1) {
                if (lastView != null) {
                    params.startToEnd = lastView.getId();
                }
                triWidget.setMarginRight(DisplayUtils.dpToPx(getContext(), 6));
                triWidget.setMarginLeft(DisplayUtils.dpToPx(getContext(), 6));
            } else {
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                triWidget.setMarginLeft(DisplayUtils.dpToPx(getContext(), 6));
                triWidget.setMarginRight(0);
            }

            // Cards in the first row hang from the last full-width card, or from the parent top
            // when there is none. Later cards sit below the card three positions earlier, which is
            // the same column one row up.
            if (lastFullWidthView != null && i < 3) {
                params.topToBottom = lastFullWidthView.getId();
            } else if (lastFullWidthView == null && i < 3) {
                params.topToTop = LayoutParams.PARENT_ID;
            } else {
                params.topToBottom = views.get(i - 3).getId();
            }

            addWidgetView(totalChild, params, child);
        }
    }

    /**
     * 添加三列视图到布局容器中
     *
     * @param totalChild 所有子视图数量
     * @param params 布局参数
     * @param child 当前视图
     */
    private void addWidgetView(int totalChild, ConstraintLayout.LayoutParams params, View child) {
        // The width fraction depends on the total count and not on how many cards a row holds.
        // With 4 cards, each card is 0.333 wide, including the lone card in the second row.
        if (totalChild == 1) {
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.matchConstraintPercentWidth = 1f;
        } else if (totalChild == 2) {
            params.matchConstraintPercentWidth = 0.5f;
        } else {
            params.matchConstraintPercentWidth = 0.333f;
        }
        // Unlike the two-column grid, every card here gets the 12dp top margin, including the
        // first row.
        params.topMargin = DisplayUtils.dpToPx(getContext(), 12);
        child.setLayoutParams(params);
        addView(child);
    }

    /**
     * 为所有子视图布局。
     *
     * <p>全宽卡片会从列表中移除，其余视图按三列或两列网格布局。</p>
     *
     * @param views            子视图列表
     * @param forceRefreshView 为 true 时强制使用两列网格布局
     */
    public void layoutCards(List<View> views, boolean forceRefreshView) {
        // The caller's list is changed by this method, because full-width cards are removed from
        // it.
        if (views == null) {
            return;
        }

        // 移除布局中所有的卡片视图（包括之前动态添加的）
        removeCardViews();

        // 处理全宽卡片并获取最后一个全宽卡片视图
        View lastFullWidthView = addFullWidthCards(views);

        // With a non-Activity context the method stops here, so only the full-width cards are
        // placed.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        // Two columns are used whenever any one of these display conditions holds or a refresh is
        // forced. Three columns are used only on a fold device in portrait that is outside
        // multi-window and magic-window mode.
        if (!DisplayUtils.isFoldDevice(getContext())
                || DisplayUtils.isLandscape(getContext())
                || DisplayUtils.isInMultiWindow(activity)
                || forceRefreshView
                || DisplayUtils.isMagicWinEnabledForApp(getContext())) {
            layoutCardGrid(views, lastFullWidthView);
            this.postInvalidate();
        } else {
            layoutTriColumnWidgets(views, lastFullWidthView);
        }
    }

    /**
     * 配置发生变化（如屏幕旋转）后，
     * 重新设置页面布局
     *
     * @param newConfig 配置信息
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On other devices the column mode found by the display checks in layoutCards never
        // changes with configuration, so no relayout is done.
        if (!DisplayUtils.isFoldDevice(getContext())) {
            // 非折叠屏，不作处理
            return;
        }

        // 遍历所有子View
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add(getChildAt(i));
        }
        // The list holds all current children, including the cards that layoutCards is about to
        // detach. It passes false so that the column mode is chosen again from the new display
        // state alone.
        layoutCards(views, false);
    }

    public AutoGroupLayout(Context context) {
        super(context);
    }

    public AutoGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setConnectState(boolean state) {
        // Only direct children that implement ConnectStateListener receive the state. Deeper views
        // are reached only if such a child passes it on.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ConnectStateListener) {
                ((ConnectStateListener) child).setConnectState(state);
            }
        }
    }
}
