/*
 * Vertical item layout that GroupLayoutFactory groups into cards. Its constructor reads from XML
 * attributes the group id (default 1), the divider flag, the flag for moving secondary text into a
 * separate container, and HarmonyOS padding and margin strings. Outside HarmonyOS it only sets
 * 24dp start and 8dp end padding. On HarmonyOS it starts with 12dp padding and applies the
 * configured padding and margin after its first layout. Its setVisibility override also keeps the
 * secondary text container, the card's bottom margin and the card's own visibility in step with
 * the item. The card is found as the grandparent, matching the item, inner LinearLayout and card
 * nesting that GroupLayoutFactory builds.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.R;

/**
 * 基本的分组布局
 */
public class GroupLinearLayout extends LinearLayout {
    protected static final String TAG = GroupLinearLayout.class.getSimpleName();

    /**
     * 群组编号
     */
    protected Integer groupIndex;

    /**
     * 是否显示分割线
     */
    protected Boolean showDivider = false;

    /**
     * 可共用的数据
     */
    protected TypedArray attributes;

    /**
     * 上报资源状态回调监听器
     */
    protected GroupLayoutFactory.CallBackListener callBackListener;

    /**
     * 布局基础属性 - 针对鸿蒙的内间距
     */
    protected String paddingConfig;

    /**
     * 布局基础属性 - 外间距
     */
    protected String marginConfig;

    /**
     * 订阅布局框主要针对底部灰色文字的处理
     */
    protected LinearLayout disengagedLayout;

    /**
     * 底部灰色文字布局
     */
    protected TextView tvDisengaged;

    /**
     * 底部灰色文字
     */
    protected String secondaryText;

    /**
     * 是否将下面的文本放入单独的订阅布局
     */
    protected Boolean secondaryTextDisengaged = false;

    /**
     * 布局是否已经初始化完成
     */
    protected boolean initialized = false;

    /**
     * 订阅布局的独立可视状态，小于0时订阅布局跟随当前布局的显示状态
     */
    protected int pendingVisibility = -1;

    /**
     * 当前布局的可视状态，用于同步父级卡片的显示状态
     */
    protected int visibility;

    public GroupLinearLayout(Context context) {
        this(context, null);
    }

    public GroupLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL); //目前只设计竖向布局
        // The attribute array is kept in the attributes field instead of being recycled here.
        attributes = getContext().obtainStyledAttributes(attrs, R.styleable.base_wight_multi_layer_textview);
        // Items without a groupId fall into group 1, so adjacent unlabelled items share one card.
        groupIndex = attributes.getInteger(R.styleable.base_wight_multi_layer_textview_groupId, 1);
        showDivider = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_groupId_item_show_divider, false);
        secondaryTextDisengaged = attributes.getBoolean(R.styleable.base_wight_multi_layer_textview_groupId_item_secondaryText_disengaged, false);
        // Both strings are read on every platform but are only applied by applyPaddingAndMargin on
        // HarmonyOS.
        paddingConfig = attributes.getString(R.styleable.base_wight_multi_layer_textview_hm_padding);
        marginConfig = attributes.getString(R.styleable.base_wight_multi_layer_textview_hm_margin);
        if (SystemUtils.isHarmonyOs()) {
            // 默认的内间距
            setPaddingRelative(DisplayUtils.dpToPx(context, 12f), DisplayUtils.dpToPx(context, 12f),
                    DisplayUtils.dpToPx(context, 0f), DisplayUtils.dpToPx(context, 12f));
            // Re-applies the current visibility through the override below so the card sync runs
            // once during construction; with no parent yet, that sync falls back to a layout
            // listener.
            setVisibility(getVisibility());
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // 布局完成后按配置重新设置内外间距
                @Override
                public void onGlobalLayout() {
                    // One-shot: the configured values replace the default padding after the first
                    // layout, once the parent has given this view its layout params.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyPaddingAndMargin();
                }
            });
        } else {
            // 默认的内间距
            setPaddingRelative(DisplayUtils.dpToPx(context, 24f), 0,
                    DisplayUtils.dpToPx(context, 8f), 0);
        }
    }

    /**
     * 设置内边距与外边距,仅限鸿蒙环境使用
     */
    private void applyPaddingAndMargin() {
        try {
            // Margins need LinearLayout params, such as those given by the inner layout of a card.
            if (!StringUtils.isEmpty(marginConfig) && getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                // The format is four comma-separated integer dp values in left, top, right, bottom
                // order; "16,8,16,0" sets 16dp left and right, 8dp top and 0 bottom, and any other
                // count of parts is ignored.
                String[] marginArray = marginConfig.split(",");
                if (marginArray.length == 4) {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(getContext(), Integer.parseInt(marginArray[0]));
                    layoutParams.topMargin = DisplayUtils.dpToPx(getContext(), Integer.parseInt(marginArray[1]));
                    layoutParams.rightMargin = DisplayUtils.dpToPx(getContext(), Integer.parseInt(marginArray[2]));
                    layoutParams.bottomMargin = DisplayUtils.dpToPx(getContext(), Integer.parseInt(marginArray[3]));
                    setLayoutParams(layoutParams);
                }
            }
            if (!StringUtils.isEmpty(paddingConfig)) {
                String[] paddingArray = paddingConfig.split(",");
                if (paddingArray.length == 4) {
                    // setPaddingRelative uses start and end order, so under a right-to-left layout
                    // the first value lands on the right.
                    setPaddingRelative(DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddingArray[0])),
                            DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddingArray[1])),
                            DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddingArray[2])),
                            DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddingArray[3])));
                }
            }
        } catch (NumberFormatException e) {
            // One try covers both steps: a non-integer part such as " 8" with a space stops all
            // remaining work, so a bad margin string also skips the padding.
            Object[] args = new Object[0];
            LogUtils.logError("GroupLinearLayout", "NumberFormatException", args);
            CompressLogger.instance().log(5, 4065, "GroupLinearLayout", "NumberFormatException", args);
        }
    }

    /**
     * 监听子级显示状态从而同步父级显示情况,仅限鸿蒙环境使用
     */
    private void updateCardVisibility() {
        // Acts only when the grandparent is a card, meaning the item sits in a card's inner
        // LinearLayout.
        if (getParent() != null && getParent().getParent() != null && getParent().getParent() instanceof HwAdvancedCardView) {
            HwAdvancedCardView hwAdvancedCardView = (HwAdvancedCardView) getParent().getParent();
            if (hwAdvancedCardView.getChildCount() >= 0 && hwAdvancedCardView.getChildAt(0) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) hwAdvancedCardView.getChildAt(0);
                // One VISIBLE item in the card keeps the card shown, whatever this item's own
                // state.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (linearLayout.getChildAt(i).getVisibility() == VISIBLE) {
                        hwAdvancedCardView.setVisibility(VISIBLE);
                        return;
                    }
                }
                // With no VISIBLE item left, the card copies this item's state: GONE collapses it,
                // while INVISIBLE keeps its space.
                hwAdvancedCardView.setVisibility(visibility);
                if (visibility == GONE) {
                    if (hwAdvancedCardView.getChildCount() == 0
                            && hwAdvancedCardView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LayoutParams) hwAdvancedCardView.getLayoutParams();
                        params.bottomMargin = DisplayUtils.dpToPx(getContext(), 0f);
                        hwAdvancedCardView.setLayoutParams(params);
                    }
                } else if (visibility == VISIBLE) {
                    if (hwAdvancedCardView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LayoutParams) hwAdvancedCardView.getLayoutParams();
                        params.bottomMargin = DisplayUtils.dpToPx(getContext(), 12f);
                        hwAdvancedCardView.setLayoutParams(params);
                    }
                } else {
                    LogUtils.logDebug("GroupLinearLayout", "no need hwAdvancedCardView");
                }
            }
        }
    }

    /**
     * 设置回调监听器，主要用于统计上报的资源提供
     *
     * @param listener 监听器
     */
    public void setCallBackListener(GroupLayoutFactory.CallBackListener listener) {
        this.callBackListener = listener;
    }

    public GroupLayoutFactory.CallBackListener getCallBackListener() {
        return callBackListener;
    }

    /**
     * Receives the secondary TextView that GroupLayoutFactory creates for items with disengaged
     * secondary text, after the TextView is attached.
     */
    public interface InflateListener {
        void onInflated(TextView textView);

    }

    public Integer getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupShowDivider(Boolean showLine) {
        showDivider = showLine;
    }

    public Boolean getGroupShowDivider() {
        return showDivider;
    }

    private InflateListener inflateListener;

    public void setOnInflateListener(InflateListener listener) {
        this.inflateListener = listener;
    }

    public InflateListener getInflateListener() {
        return inflateListener;
    }

    public void setTvDisengaged(TextView tv) {
        this.tvDisengaged = tv;
    }

    public Boolean getGroupItemSecondaryTextDisengaged() {
        return secondaryTextDisengaged;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    @Override
    public void setVisibility(int visibility) {
        // Outside HarmonyOS only the base visibility change happens.
        super.setVisibility(visibility);
        if (!SystemUtils.isHarmonyOs()) {
            return;
        }
        // Stored for updateCardVisibility, which may run later from a layout listener.
        this.visibility = visibility;
        // pendingVisibility defaults to -1, so the text container follows the item unless a value
        // of 0 or more has been set.
        if (disengagedLayout != null && pendingVisibility < 0) {
            disengagedLayout.setVisibility(visibility);
            setdisengagedlayoutCardMargin(this.visibility);
        }
        if (getParent() != null && getParent().getParent() != null && getParent().getParent() instanceof HwAdvancedCardView) {
            updateCardVisibility();
        } else {
            // The item is not yet inside a card, so the check waits for a layout pass; this
            // listener is not removed and reruns on each later layout.
            getViewTreeObserver().addOnGlobalLayoutListener(() -> updateCardVisibility());
        }
    }

    protected void setdisengagedlayoutCardMargin(int visibility) {
        // Deferred to the next layout so the card's params are settled; the listener removes
        // itself on its first run.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getParent() != null && getParent().getParent() != null && getParent().getParent() instanceof HwAdvancedCardView) {
                    HwAdvancedCardView hwAdvancedCardView = (HwAdvancedCardView) getParent().getParent();
                    // With the text hidden the card gets the regular 12dp bottom gap, and with it
                    // shown the card gets 8dp, as addDisengagedLayout sets; INVISIBLE is only
                    // logged and the margin is left as it is.
                    if (visibility == GONE && hwAdvancedCardView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LayoutParams) hwAdvancedCardView.getLayoutParams();
                        params.bottomMargin = DisplayUtils.dpToPx(getContext(), 12f);
                        hwAdvancedCardView.setLayoutParams(params);
                    } else if (visibility == VISIBLE && hwAdvancedCardView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LayoutParams) hwAdvancedCardView.getLayoutParams();
                        params.bottomMargin = DisplayUtils.dpToPx(getContext(), 8f);
                        hwAdvancedCardView.setLayoutParams(params);
                    } else {
                        Object[] args = new Object[0];
                        LogUtils.logError(TAG, "setDisengagedLayoutVisibility invisible", args);
                        CompressLogger.instance().log(5, 4092, TAG, "setDisengagedLayoutVisibility invisible", args);
                    }
                }
            }
        });
    }
}
