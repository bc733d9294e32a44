/*
 * Rebuilds its children into grouped cards once, on the first global layout after construction. On
 * that pass it collects every direct GroupLinearLayout child and routes each one's checked-state
 * callback into reportCheckedState, which sends analytics events and keeps a running tally in
 * checkedCount across calls. Outside HarmonyOS the children stay where they are. On HarmonyOS all
 * views are removed, and each run of adjacent items with the same groupIndex is re-added inside
 * one HwAdvancedCardView. Each card holds an inner vertical LinearLayout whose dividers
 * observeDividers keeps in step with what is shown. An item flagged for disengaged secondary text
 * also gets its own text container, appended to this layout at that point in the build.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.R;

import java.util.ArrayList;

/**
 * 布局工厂，引用此工厂会自动参考内部所有 GroupLinearLayout 的 groupId 整理排列布局
 */
public class GroupLayoutFactory extends LinearLayout {
    private static final String TAG = GroupLayoutFactory.class.getSimpleName();

    /**
     * 群组线性布局列表，内部的布局 groupId 用于组合成卡片
     */
    private ArrayList<GroupLinearLayout> groupLayouts = new ArrayList<>();
    /**
     * 群组卡片列表
     */
    private ArrayList<HwAdvancedCardView> cardViews = new ArrayList<>();

    /**
     * 上报条目时的临时变量
     */
    private int checkedCount = 0;

    /**
     * 群组分割线适配用的临时变量
     */
    private ArrayList<MultiLayerTextView> visibleTextViews = new ArrayList<>();

    public GroupLayoutFactory(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 默认竖向布局
        setOrientation(VERTICAL);
        // The attribute array is held until the one-shot global layout listener recycles it;
        // buildGroupCards reads the card bottom margin from it, so it must stay open until then.
        setupGlobalLayoutListener(context, getContext().obtainStyledAttributes(attrs, R.styleable.GroupLayoutFactory));
    }

    /**
     * 添加订阅挂件，如果有的话主要是添加条目下面的描述文字
     */
    private void addDisengagedLayout(Context context, GroupLinearLayout groupLinearLayout, HwAdvancedCardView hwAdvancedCardView) {
        // 判断是否需要处理文字订阅布局
        if (groupLinearLayout.getGroupItemSecondaryTextDisengaged()) {
            // 文字订阅容器,其作用就是放置文字说明
            LinearLayout disengagedLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            disengagedLayout.setLayoutParams(layoutParams);
            // 文字说明布局
            TextView tvDisengaged = new TextView(context);
            tvDisengaged.setText(groupLinearLayout.getSecondaryText());
            tvDisengaged.setTextColor(context.getResources().getColor(R.color.emui_color_secondary));
            tvDisengaged.setTextSize(14);
            tvDisengaged.setTypeface(Typeface.create(
                    context.getResources().getString(R.string.emui_text_font_family_regular), Typeface.NORMAL));
            groupLinearLayout.setTvDisengaged(tvDisengaged);
            // 设置内间距
            disengagedLayout.addView(tvDisengaged);
            // The text gets 24dp start, end and bottom padding but no top padding, so it sits
            // directly under the card.
            disengagedLayout.setPaddingRelative(DisplayUtils.dpToPx(context, 24f), 0,
                    DisplayUtils.dpToPx(context, 24f), DisplayUtils.dpToPx(context, 24f));
            // 修订卡片的底部间距以适应文字进行
            if (hwAdvancedCardView != null && hwAdvancedCardView.getLayoutParams() instanceof LayoutParams) {
                // The card was built with FrameLayout params, but LinearLayout converts a child's
                // params to its own type when the child is added, so this branch applies to cards
                // from buildGroupCards; the bottom margin drops to 8dp because the text container
                // now follows the card.
                LinearLayout.LayoutParams params = (LayoutParams) hwAdvancedCardView.getLayoutParams();
                params.bottomMargin = DisplayUtils.dpToPx(context, 8f);
                hwAdvancedCardView.setLayoutParams(params);
            }
            // The container is a child of this factory, not of the card, so it appears below the
            // card in the outer vertical list.
            addView(disengagedLayout);
            // Starts with the item's own visibility so a hidden item does not show its text.
            disengagedLayout.setVisibility(groupLinearLayout.getVisibility());
            // Only MultiLayerTextView items are handed the container.
            if (groupLinearLayout instanceof MultiLayerTextView) {
                ((MultiLayerTextView) groupLinearLayout).setDisengagedLayout(disengagedLayout);
            }
            // A registered inflate listener gets the new TextView only after it has been attached
            // and its visibility set.
            GroupLinearLayout.InflateListener inflateListener = groupLinearLayout.getInflateListener();
            if (inflateListener != null) {
                inflateListener.onInflated(tvDisengaged);
            }
        }
    }

    /**
     * 上报条目勾选、取消勾选状态
     *
     * @param eventIds    从xml中获取的点位id
     * @param enableCount 累加量
     * @param isChecked   是否勾选
     * @param isAllCheck  是否为全选、全不选
     */
    private void reportCheckedState(final String[] eventIds, int enableCount, boolean isChecked, boolean isAllCheck) {
        // A single toggle (not select-all) reports at once and resets the select-all tally, so an
        // interleaved single toggle restarts any partial select-all count.
        if (!isAllCheck) {
            // An enableCount of exactly 100 adds 100 to the numeric id in eventIds[3] and writes
            // it back into the caller's array, e.g. "7" becomes "107"; any other value leaves the
            // id unchanged.
            if (enableCount == 100) {
                try {
                    int count = Integer.parseInt(eventIds[3]) + enableCount;
                    eventIds[3] = String.valueOf(count);
                } catch (NumberFormatException e) {
                    Object[] args = new Object[0];
                    LogUtils.logError(TAG, "getCheckedStateResult1 NumberFormatException", args);
                    CompressLogger.instance().log(5, 4079, TAG, "getCheckedStateResult1 NumberFormatException", args);
                }
            }
            // The event id joins eventIds[0], then 1 for unchecked or 2 for checked, then
            // eventIds[1] and eventIds[3]; with "a", "b", "7" and isChecked true this gives
            // "a2b7".
            BigDataReporter2.dotEvent("oper_key", eventIds[0] + (!isChecked ? 1 : 2) + eventIds[1] + eventIds[3]);
            checkedCount = 0;
        } else {
            // Select-all calls arrive once per item, and only the call that brings checkedCount to
            // the number in eventIds[2] reports; with "3", the first two calls are silent and the
            // third sends one event and resets the count.
            checkedCount++;
            int length = 0;
            try {
                length = Integer.parseInt(eventIds[2]);
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "getCheckedStateResult2 NumberFormatException", args);
                CompressLogger.instance().log(5, 4080, TAG, "getCheckedStateResult2 NumberFormatException", args);
            }
            if (checkedCount == length) {
                checkedCount = 0;
                // Same +100 rule as the single case, applied to eventIds[4], which the select-all
                // event uses in place of eventIds[3].
                if (enableCount == 100) {
                    try {
                        int count = Integer.parseInt(eventIds[4]) + enableCount;
                        eventIds[4] = String.valueOf(count);
                    } catch (NumberFormatException e) {
                        Object[] args = new Object[0];
                        LogUtils.logError(TAG, "getCheckedStateResult3 NumberFormatException", args);
                        CompressLogger.instance().log(5, 4081, TAG, "getCheckedStateResult3 NumberFormatException", args);
                    }
                }
                BigDataReporter2.dotEvent("oper_key", eventIds[0] + (!isChecked ? 1 : 2) + eventIds[1] + eventIds[4]);
            }
        }
    }

    /**
     * 附加到对应组的卡片上
     *
     * @param groupLinearLayout 群组布局
     * @param groupIndex        组号
     * @param defaultCard       默认布局卡片
     * @return 修订后的卡片
     */
    private HwAdvancedCardView attachToCard(GroupLinearLayout groupLinearLayout, Integer groupIndex, HwAdvancedCardView
            defaultCard) {
        HwAdvancedCardView hwAdvancedCardView = defaultCard;
        // This is only reached when the item shares the previous item's group, so its card is the
        // most recently built one. With no card built yet, defaultCard is returned and the item is
        // added nowhere.
        if (!cardViews.isEmpty()) {
            hwAdvancedCardView = cardViews.get(cardViews.size() - 1);
            // Child 0 is the inner vertical LinearLayout made with the card, so the item joins the
            // same divider observer as its group mates.
            if (hwAdvancedCardView.getChildCount() > 0 && hwAdvancedCardView.getChildAt(0) instanceof LinearLayout) {
                ((LinearLayout) hwAdvancedCardView.getChildAt(0)).addView(groupLinearLayout);
            }
        }
        // Returned so addDisengagedLayout can adjust this card's bottom margin.
        return hwAdvancedCardView;
    }

    /**
     * 观测线性布局中的分割线情况，用于适配多个组的分割线
     *
     * @param linearLayout 线性布局
     */
    private void observeDividers(LinearLayout linearLayout) {
        // The listener is never removed, so it reruns on every layout pass of the inner layout and
        // follows later visibility changes of the items.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // visibleTextViews is shared by every card's listener, so it is cleared before each
            // recount.
            visibleTextViews.clear();
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                // isShown also requires every ancestor to be visible, so items inside a hidden
                // card are skipped.
                if (!(linearLayout.getChildAt(i) instanceof MultiLayerTextView) || !linearLayout.getChildAt(i).isShown()) {
                    continue;
                }
                MultiLayerTextView textView = (MultiLayerTextView) linearLayout.getChildAt(i);
                this.visibleTextViews.add(textView);
                // Each shown item first gets its own divider setting back, which undoes an earlier
                // forced hide from when it was the last one.
                textView.setDividerViewVisible(textView.getGroupShowDivider());
            }
            if (this.visibleTextViews.size() > 0) {
                // The last shown item never draws a divider; with A, B and C all set to show
                // dividers and C gone, A keeps its divider and B loses it.
                this.visibleTextViews.get(this.visibleTextViews.size() - 1).setDividerViewVisible(false);
            }
        });
    }

    /**
     * 获取所有的条目
     */
    private boolean getAllItem() {
        // Only direct children are collected; GroupLinearLayout items nested deeper are neither
        // grouped nor wired for reporting.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof GroupLinearLayout) {
                GroupLinearLayout groupLinearLayout = (GroupLinearLayout) childAt;
                groupLayouts.add(groupLinearLayout);
                // Every collected item reports through this factory, on every platform.
                groupLinearLayout.setCallBackListener((eventIds, enableCount, isChecked, isAllCheck) ->
                        reportCheckedState(eventIds, enableCount, isChecked, isAllCheck));
            }
        }
        // Returning true tells the caller to keep the current views and skip card building.
        if (!SystemUtils.isHarmonyOs()) {
            return true;
        }
        // On HarmonyOS the factory itself gets a 4dp top margin; only FrameLayout and LinearLayout
        // params are handled, and any other params type is just logged.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).topMargin = DisplayUtils.dpToPx(getContext(), 4f);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) getLayoutParams()).topMargin = DisplayUtils.dpToPx(getContext(), 4f);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "GroupLayoutFactory getLayoutParams null", args);
            CompressLogger.instance().log(5, 4078, TAG, "GroupLayoutFactory getLayoutParams null", args);
        }
        // false lets the caller tear down the children and rebuild them as cards.
        return false;
    }

    /**
     * 设置全局布局改变监听器
     *
     * @param context 上下文
     * @param array   属性值列表
     */
    private void setupGlobalLayoutListener(Context context, TypedArray array) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the views removed and added during the rebuild cannot run this
                // logic a second time.
                GroupLayoutFactory.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // If items were already collected, the grouping has run, so only the attribute
                // array is released.
                if (GroupLayoutFactory.this.groupLayouts.size() > 0) {
                    array.recycle();
                    return;
                }
                // 收集所有布局条目，非鸿蒙环境时返回true
                if (getAllItem()) {
                    array.recycle();
                    return;
                }
                // 移除所有子视图
                removeAllViews();
                // 编排布局卡片
                buildGroupCards(context, array);
                // Recycled only after buildGroupCards, which still reads the card bottom margin
                // from the array.
                array.recycle();
            }
        });
    }

    /**
     * 编排布局卡片群组
     *
     * @param context 上下文
     * @param array   属性列表
     */
    private void buildGroupCards(Context context, TypedArray array) {
        // A new card starts whenever groupIndex differs from the previous item's, so the same id
        // on non-adjacent items gives separate cards. The first item always starts a card.
        Integer currentIndex = null;
        // For group ids 1, 1, 2, 1 this yields three cards: the first two items, the third, and
        // the fourth.
        for (GroupLinearLayout groupLinearLayout : groupLayouts) {
            HwAdvancedCardView hwAdvancedCardView;
            Integer groupIndex = groupLinearLayout.getGroupIndex();
            // Items whose params are not LinearLayout params are skipped after removeAllViews, so
            // they no longer appear at all.
            if (!(groupLinearLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                continue;
            }
            if (groupIndex != null) {
                // 判断当前组别是否与卡片一致，不一致则新建一个卡片
                if (!groupIndex.equals(currentIndex)) {
                    currentIndex = groupIndex;
                    hwAdvancedCardView = new HwAdvancedCardView(context, null);
                    hwAdvancedCardView.setCardBackgroundColor(context.getResources().getColor(R.color.base_card));
                    if (DisplayUtils.isInkScreen()) {
                        hwAdvancedCardView.setBackground(context.getResources().getDrawable(R.drawable.accessory_bg_card_ink));
                    }
                    hwAdvancedCardView.setClickAnimationEnable(false);
                    FrameLayout.LayoutParams hwAdvancedCardViewParams = new FrameLayout.LayoutParams(LayoutParams
                            .MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    hwAdvancedCardViewParams.leftMargin = DisplayUtils.dpToPx(context, 12f);
                    hwAdvancedCardViewParams.rightMargin = DisplayUtils.dpToPx(context, 12f);
                    // The bottom gap comes from the margin_bottom attribute and falls back to 12dp
                    // in pixels; addDisengagedLayout may later set it to 8dp.
                    hwAdvancedCardViewParams.bottomMargin = (int) array.getDimension(R.styleable.GroupLayoutFactory_margin_bottom,
                            DisplayUtils.dpToPx(context, 12f));
                    hwAdvancedCardView.setLayoutParams(hwAdvancedCardViewParams);
                    // 添加线性布局，满足多个不同组间的分割线展示
                    LinearLayout linearLayout = new LinearLayout(context);
                    // The divider observer is attached before any item joins, so each item that
                    // attachToCard adds later is covered too.
                    observeDividers(linearLayout);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
                    linearLayout.setOrientation(VERTICAL);
                    linearLayout.setLayoutParams(linearLayoutParams);
                    linearLayout.addView(groupLinearLayout);
                    hwAdvancedCardView.addView(linearLayout);
                    hwAdvancedCardView.setContentPadding(0, DisplayUtils.dpToPx(context, 4f), 0, DisplayUtils
                            .dpToPx(context, 4f));
                    // Recorded so attachToCard can find the latest card for the next item of the
                    // same group.
                    cardViews.add(hwAdvancedCardView);
                    addView(hwAdvancedCardView);
                } else {
                    // The item is in the same group as the previous one, so it is appended to the
                    // most recent card.
                    hwAdvancedCardView = attachToCard(groupLinearLayout, groupIndex, null);
                }
                // 添加文字订阅
                addDisengagedLayout(context, groupLinearLayout, hwAdvancedCardView);
            } else {
                // A missing group index stops the loop, so this item and every later one stay
                // detached from the layout after removeAllViews.
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "invalid groupIndex", args);
                CompressLogger.instance().log(5, 4077, TAG, "invalid groupIndex", args);
                break;
            }
        }
    }

    /**
     * 回调接口，用来告知上层信息，目前只有上报用到
     */
    public interface CallBackListener {
        /**
         * 勾选改变时回调
         *
         * @param eventIds    从xml中获取的点位id
         * @param enableCount 累加量
         * @param isChecked   是否勾选
         * @param isAllCheck  是否为全选、全不选
         */
        void onCheckedStateChange(final String[] eventIds, int enableCount, boolean isChecked, boolean isAllCheck);
    }
}
