/*
 * Backs a RecyclerView list in which each row shows an optional title and a LinearLayout with one
 * child view per ItemBean of a ContentBean. On each bind, onBindViewHolder sets title visibility
 * and calls addLinearLayoutView, which applies margins chosen by the content's customView string.
 * It then either refreshes the existing children in place or clears them and builds new ones
 * through TouchSettingUtils.createItemView. The layout's tag holds the item list it was built
 * from, and that identity decides between refresh and rebuild; clicks on multi-usage rows pass
 * their ItemBean to the listener set through setOnItemClickListener2.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.bean.ContentBean;
import com.huawei.audiodevicekit.touchsettings.bean.ItemBean;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.List;

/**
 * 触摸配置列表对应适配器
 */
public class FunctionAdapter extends BaseRecyclerAdapter {
    /**
     * Kept as given and read on every bind, so edits to this list show after a notify call.
     */
    private final List<ContentBean> contentBeans;

    private final Context context;

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * takes effect.
     */
    private OnItemClickListener itemClickListener3;

    public interface OnItemClickListener {
        void onItemClick(ItemBean itemBean);
    }

    public FunctionAdapter(List<ContentBean> contentBeans, @NonNull Context context) {
        this.contentBeans = contentBeans;
        this.context = context;
    }

    /**
     * Only the first item (num 0) keeps its inflated layout params; each later item gets
     * full-width params with an 8 dp top margin to space it from the one above.
     */
    private void bindBaseTextView(BaseTextView baseTextView, ItemBean itemBean, int num) {
        if (baseTextView == null || itemBean == null) {
            return;
        }
        baseTextView.setText(ResourceUtils.getStringById(context, itemBean.getPrimaryText()));

        if (num != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DisplayUtils.dpToPx(context, 8F);
            baseTextView.setLayoutParams(params);
        }
    }

    private void addLinearLayoutView(ContentBean contentBean, LinearLayout contentLayout,
        LinearLayout linearLayoutContainer) {
        List<ItemBean> itemBeans = contentBean.getItemBeans();
        String customView = contentBean.getCustomView();
        // For a null or empty list the early return leaves any old children in place;
        // isLayoutMatchingItems runs only for a non-empty list, and a true result means it has
        // already refreshed the children, so nothing is rebuilt.
        if (contentLayout == null || itemBeans == null
            || itemBeans.size() == 0 || isLayoutMatchingItems(itemBeans, contentLayout)) {
            LogUtils.logDebug("FunctionAdapter", "addLinearLayoutView is error !!!");
            return;
        }

        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outer margins depend on the view kind: 16 dp above and below for BaseTextView, none for
        // MultiUsageTextView_baseView, and 4 dp for any other value, null included.
        if ("BaseTextView".equals(customView)) {
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 16F);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 16F);
        } else if ("MultiUsageTextView_baseView".equals(customView)) {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 4F);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 4F);
        }
        contentLayout.setLayoutParams(layoutParams);

        // Only this kind sets margins on the row container, taken in dp from the content bean;
        // zero or negative values become 0, so topMargin 12 gives dpToPx(12) and -3 gives 0.
        if ("MultiUsageTextView_imageView".equals(customView)) {
            int topMargin = contentBean.getTopMargin();
            int bottomMargin = contentBean.getBottomMargin();
            int top = (topMargin > 0) ? DisplayUtils.dpToPx(context, topMargin) : 0;
            int bottom = (bottomMargin > 0) ? DisplayUtils.dpToPx(context, bottomMargin) : 0;

            ViewGroup.MarginLayoutParams margin = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            margin.bottomMargin = bottom;
            margin.topMargin = top;
            linearLayoutContainer.setLayoutParams(margin);
        }

        for (int num = 0; num < itemBeans.size(); num++) {
            ItemBean itemBean = itemBeans.get(num);
            if (itemBean == null) {
                continue;
            }
            // Copies the section's touch setting type into each item, so the ItemBean passed to
            // the click listener carries it.
            itemBean.setTouchSettingType(contentBean.getTouchSettingType());
            // The created view's class decides the binding. A view of neither class is not added,
            // and neither is a null item skipped above, which leaves fewer children than items, so
            // the next bind rebuilds the layout.
            View itemView = TouchSettingUtils.createItemView(customView, contentLayout, context);
            if (itemView instanceof BaseTextView) {
                BaseTextView baseTextView = (BaseTextView) itemView;
                bindBaseTextView(baseTextView, itemBean, num);
                contentLayout.addView(baseTextView);
            } else if (itemView instanceof MultiUsageTextView) {
                MultiUsageTextView multiUsageTextView = (MultiUsageTextView) itemView;
                bindMultiUsageTextView(multiUsageTextView, itemBean, num);
                contentLayout.addView(multiUsageTextView);
            } else {
                LogUtils.logDebug("FunctionAdapter", "itemView:not basetextview or multiUsageTextView");
            }
        }
    }

    private void bindMultiUsageTextView(MultiUsageTextView multiView, ItemBean itemBean, int num) {
        if (multiView == null || itemBean == null) {
            LogUtils.logDebug("FunctionAdapter", "addMultiUsageTextView is error !!!");
            return;
        }

        String sourceString = ResourceUtils.getStringById(context, itemBean.getPrimaryText());
        // The resolved string is used as a format pattern only when both it and the placeholder
        // are non-empty: a pattern "%s mode" with placeholder "Left" shows "Left mode".
        if (StringUtils.isEmpty(itemBean.getPrimaryPlaceholderText())
            || StringUtils.isEmpty(sourceString)) {
            multiView.setPrimacyTextView(sourceString);
        } else {
            multiView.setPrimacyTextView(
                String.format(sourceString, itemBean.getPrimaryPlaceholderText()));
        }

        if (!TextUtils.isEmpty(itemBean.getSecondaryText())) {
            String secondaryText = ResourceUtils.getStringById(context, itemBean.getSecondaryText());
            multiView.setSecondaryText(secondaryText, true);
        }
        multiView.setButtonType(itemBean.getButtonType());
        // The tag holds the item's index within its content.
        multiView.setTag(num);
        if (!TextUtils.isEmpty(itemBean.getInfoText())) {
            multiView.setInfo(ResourceUtils.getStringById(AppContextHolder.getContext(), itemBean.getInfoText()));
        }
        // Button type 4 skips check and gray state entirely; for other types, a gray item is shown
        // as unclickable and its selection is not applied.
        if (itemBean.getButtonType() != 4) {
            if (itemBean.isGrayAndUnClickable()) {
                multiView.setGrayAndUnClickable(true);
            } else {
                multiView.setGrayAndUnClickable(false);
                multiView.setCheckedState(itemBean.isSelect());
            }
        }

        // Only hides here, while updateMultiUsageView sets both GONE and VISIBLE.
        if (itemBean.isGoneItem()) {
            multiView.setVisibility(View.GONE);
        }
        // Button type 0 disables the view.
        multiView.setEnabled(itemBean.getButtonType() != 0);
        // The lambda captures this ItemBean; in-place refreshes do not rebind it, which stays
        // consistent because a refresh happens only when the layout holds the same list object.
        multiView.setOnClickListener(view -> {
            if (itemClickListener3 != null) {
                itemClickListener3.onItemClick(itemBean);
            }
        });
        multiView.setDividerVisiable(itemBean.getHasDivider());
    }

    /**
     * Returns true only when contentLayout was built from this same item list and has exactly one
     * child per item, and then refreshes each child from its item by index. On a mismatch it
     * removes all children so the caller rebuilds from scratch.
     */
    private boolean isLayoutMatchingItems(List<ItemBean> items, LinearLayout contentLayout) {
        if (items == null
            || contentLayout.getChildCount() != items.size()
            || contentLayout.getTag() != items) {
            contentLayout.removeAllViews();
            contentLayout.setTag(items);
            return false;
        }
        if (items.size() <= 0) {
            contentLayout.removeAllViews();
            return false;
        }
        // Children are matched to items by position; a null item leaves its child untouched.
        for (int num = 0; num < items.size(); num++) {
            View itemView = contentLayout.getChildAt(num);
            ItemBean itemBean = items.get(num);
            if (itemBean == null) {
                continue;
            }
            updateMultiUsageView(itemView, itemBean);
        }
        return true;
    }

    /**
     * Refreshes only MultiUsageTextView children, so BaseTextView rows keep the text set when they
     * were built. Unlike binding, the secondary text comes from getSecondTextString as a plain
     * string rather than a resource id.
     */
    private void updateMultiUsageView(View itemView, ItemBean itemBean) {
        if (itemView instanceof MultiUsageTextView) {
            MultiUsageTextView multiUsageTextView = (MultiUsageTextView) itemView;
            if (itemBean.getButtonType() != 4) {
                multiUsageTextView.setCheckedState(itemBean.isSelect());
                multiUsageTextView.setGrayAndUnClickable(itemBean.isGrayAndUnClickable());
            }
            if (!TextUtils.isEmpty(itemBean.getInfoText())) {
                multiUsageTextView.setInfo(ResourceUtils.getStringById(AppContextHolder.getContext(),
                    itemBean.getInfoText()));
            }

            if (!TextUtils.isEmpty(itemBean.getSecondTextString())) {
                multiUsageTextView.setSecondaryTextView(itemBean.getSecondTextString());
            }
            int visibility = itemBean.isGoneItem() ? View.GONE : View.VISIBLE;
            multiUsageTextView.setVisibility(visibility);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (contentBeans == null
            || position < 0
            || position >= contentBeans.size()) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ContentBean contentBean = contentBeans.get(position);
            if (contentBean == null) {
                return;
            }
            ItemViewHolder itemView = ((ItemViewHolder) holder);
            String subTitleId = contentBean.getSubTitleId();
            // A gone content hides both title and content, but its children are still built or
            // refreshed below.
            if (contentBean.isGoneItem()) {
                itemView.titleView.setVisibility(View.GONE);
                itemView.contentLayout.setVisibility(View.GONE);
            } else {
                itemView.titleView.setVisibility(View.VISIBLE);
                itemView.contentLayout.setVisibility(View.VISIBLE);
                // With no subtitle id the title stays hidden even though the content is shown.
                if (TextUtils.isEmpty(subTitleId)) {
                    itemView.titleView.setVisibility(View.GONE);
                } else {
                    itemView.titleView.setVisibility(View.VISIBLE);
                    itemView.titleView.setText(ResourceUtils.getStringById(context, subTitleId));
                }
            }

            addLinearLayoutView(contentBean, itemView.contentLayout, itemView.itemLayout);
        }
    }

    @Override
    public int getItemCount() {
        return contentBeans == null
            ? 0 : contentBeans.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_touch_setting_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener2(OnItemClickListener listener) {
        itemClickListener3 = listener;
    }

    private static class ItemViewHolder extends BaseViewHolder {
        /**
         * Row container, passed to addLinearLayoutView as linearLayoutContainer for the image-view
         * margins.
         */
        private final LinearLayout itemLayout;

        private final TextView titleView;

        private final LinearLayout contentLayout;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.adapter_item);

            titleView = view.findViewById(R.id.adapter_title);

            contentLayout = view.findViewById(R.id.adapter_layout);
        }
    }
}
