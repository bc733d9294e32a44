/*
 * Binds each DialogIconListSwitchBean to a selection-dialog row that may show an icon, doing all
 * the work in one pass of onBindViewHolder. The pass makes sure the check-mark view exists, then
 * sets the texts and row height, the icon, the mark drawable and checked state, the divider, the
 * card styling and finally the click listener. Each view is fetched through the holder cache, and
 * a missing view or one of an unexpected type ends the bind early, skipping every step after it.
 * For rows without an icon, the full-width divider applied near the end replaces the HarmonyOS
 * divider margins set earlier in the same bind.
 */
package com.huawei.uilib.widget.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.R;
import com.huawei.uilib.widget.BaseImageView;
import com.huawei.uilib.widget.BaseTextView;

import huawei.android.widget.ImageView;

import java.util.List;

/**
 * single select icon dialog content every item adapter
 */
public class DialogIconContentAdapter extends BaseAdapter<DialogIconListSwitchBean> {
    /**
     * Built once from the activity context and used only to add the check-mark layout into rows.
     */
    private LayoutInflater inflater;

    /**
     * One listener for all rows, read at click time and possibly null.
     */
    private DialogIconItemListener itemClickListener;

    /**
     * Used for the dp-to-pixel conversions of heights, margins and padding.
     */
    private Context activityContext;

    /**
     * DialogIconContentAdapter construct function
     *
     * @param context activity context
     * @param lists item data
     */
    public DialogIconContentAdapter(Context context, List<DialogIconListSwitchBean> lists) {
        super(context, lists);
        inflater = LayoutInflater.from(context);
        activityContext = context;
    }

    @Override
    protected int getLayoutResId() {
        // Every row uses this icon layout, whatever its viewType.
        return R.layout.base_view_multi_dialog_item_with_icon;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, DialogIconListSwitchBean item) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // bindItem does nothing here, so the base call adds no binding before the steps below.
        super.onBindViewHolder(holder, position);
        final View checkoutTextView_RelativeLayout = holder.getView(R.id.checkoutTextView_RelativeLayout);
        if (!(checkoutTextView_RelativeLayout instanceof RelativeLayout)) {
            return;
        }
        RelativeLayout checkoutTextView_RelativeLayoutP = (RelativeLayout) checkoutTextView_RelativeLayout;
        // The check-mark layout is added only when the relative layout does not already hold it,
        // so a recycled holder does not get a second copy.
        if (checkoutTextView_RelativeLayoutP.findViewById(R.id.checked_TextView) == null) {
            inflater.inflate(R.layout.base_checktextview, checkoutTextView_RelativeLayoutP);
        }
        final View primaryRaw = holder.getView(R.id.multi_primacy_TextView);
        if (!(primaryRaw instanceof BaseTextView)) {
            return;
        }
        BaseTextView primaryTextView = (BaseTextView) primaryRaw;
        final View secondaryRaw = holder.getView(R.id.multi_secondary_textView);
        if (!(secondaryRaw instanceof BaseTextView)) {
            return;
        }
        BaseTextView secondaryTextView = (BaseTextView) secondaryRaw;
        final DialogIconListSwitchBean dialogListSwitchBean = items.get(position);
        primaryTextView.setText(dialogListSwitchBean.getPrimaryText());
        final View containerRaw = holder.getView(R.id.container);
        if (!(containerRaw instanceof LinearLayout)) {
            return;
        }
        LinearLayout container = (LinearLayout) containerRaw;
        // Example: with secondary text the row is at least 64dp tall and shows both lines; with
        // empty or null text the second line is GONE and the minimum is 48dp.
        if (!TextUtils.isEmpty(dialogListSwitchBean.getSecondaryText())) {
            secondaryTextView.setText(dialogListSwitchBean.getSecondaryText());
            secondaryTextView.setVisibility(View.VISIBLE);
            container.setMinimumHeight(DisplayUtils.dpToPx(activityContext, 64.0F));
        } else {
            secondaryTextView.setVisibility(View.GONE);
            container.setMinimumHeight(DisplayUtils.dpToPx(activityContext, 48.0F));
        }
        final View iconRaw = holder.getView(R.id.icon);
        if (!(iconRaw instanceof BaseImageView)) {
            return;
        }
        ImageView icon = (BaseImageView) iconRaw;
        // An icon id of 0 means no icon. GONE removes the icon's space, and the same 0 check
        // further down makes the divider full width.
        if (dialogListSwitchBean.getIconRes() != 0) {
            icon.setImageResource(dialogListSwitchBean.getIconRes());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        final DialogIconListSwitchBean.SwitchStyle switchType = dialogListSwitchBean.getSwitchType();
        final View checkedTextViewRaw = holder.getView(R.id.checked_TextView);
        if (!(checkedTextViewRaw instanceof CheckedTextView)) {
            return;
        }
        CheckedTextView checkedTextViewRawP = (CheckedTextView) checkedTextViewRaw;
        // No ink-screen drawables are picked here. Radio buttons use the HarmonyOS selector there
        // and the default one elsewhere, and any style not listed keeps whatever drawable the view
        // already had.
        switch (switchType) {
            case CHECKBOX_SQUARE:
                checkedTextViewRawP.setCheckMarkDrawable(R.drawable.base_style_checkbox_square);
                break;
            case RADIO_BUTTON:
                if (SystemUtils.isHarmonyOs()) {
                    checkedTextViewRawP.setCheckMarkDrawable(R.drawable.hwradiobutton_selector_emui);
                } else {
                    checkedTextViewRawP.setCheckMarkDrawable(R.drawable.base_style_radio_btn_selector);
                }
                break;
            case SWITCH_BUTTON:
                checkedTextViewRawP.setCheckMarkDrawable(R.drawable.base_style_switch_btn);
                break;
            default:
                break;
        }
        // The state is read from the bean, so selectItem's changes appear after its redraw.
        checkedTextViewRawP.setChecked(dialogListSwitchBean.isSwitchState());

        // Example: with 5 rows only position 4 hides its divider.
        final View dividerLine = holder.getView(R.id.divider_line);
        if (position == items.size() - 1) {
            // Only the last row hides its divider. Other rows show it again.
            dividerLine.setVisibility(View.GONE);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
        }
        final View hwRoot = holder.getView(R.id.hw_root);
        if (!(hwRoot instanceof HwAdvancedCardView)) {
            return;
        }
        HwAdvancedCardView hwAdvancedCardView = (HwAdvancedCardView) hwRoot;
        // The card background's alpha is set to 0 on each bind, which hides the background while
        // keeping the drawable; a null background is left alone.
        Drawable background = hwAdvancedCardView.getBackground();
        if (background != null) {
            background.setAlpha(0);
            hwAdvancedCardView.setBackground(background);
        }
        // On HarmonyOS the card gets 12dp side margins, the divider starts 44dp in and ends 12dp
        // in, presses animate, and the container gets 12dp start padding; elsewhere the card gets
        // square corners.
        if (SystemUtils.isHarmonyOs()) {
            final ViewGroup.LayoutParams layoutParams = hwAdvancedCardView.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams recyclerViewLayoutParams = (RecyclerView.LayoutParams) layoutParams;
                recyclerViewLayoutParams.setMarginStart(DisplayUtils.dpToPx(activityContext, 12.0F));
                recyclerViewLayoutParams.setMarginEnd(DisplayUtils.dpToPx(activityContext, 12.0F));
                hwAdvancedCardView.setLayoutParams(layoutParams);
            }
            final ViewGroup.LayoutParams dividerLineLayoutParams = dividerLine.getLayoutParams();
            if (dividerLineLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) dividerLineLayoutParams;
                frameLayoutParams.setMarginEnd(DisplayUtils.dpToPx(activityContext, 12.0F));
                frameLayoutParams.setMarginStart(DisplayUtils.dpToPx(activityContext, 44.0F));
                dividerLine.setLayoutParams(frameLayoutParams);
            }
            hwAdvancedCardView.setClickAnimationEnable(true);
            container.setPaddingRelative(DisplayUtils.dpToPx(activityContext, 12.0F), 0, 0, 0);
        } else {
            hwAdvancedCardView.setRadius(0);
        }
        // This runs after the HarmonyOS block, so icon-less rows end with 0dp divider margins in
        // place of 44/12dp. The divider color is read through the context held by BaseUtils, not
        // through the activity context.
        if (dialogListSwitchBean.getIconRes() == 0) {
            dividerLine.setBackgroundColor(BaseUtils.getInstance().getContext().getResources().getColor(
                    R.color.emui_color_divider_horizontal));
            final ViewGroup.LayoutParams dividerLineLayoutParams = dividerLine.getLayoutParams();
            if (dividerLineLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) dividerLineLayoutParams;
                frameLayoutParams.setMarginEnd(DisplayUtils.dpToPx(activityContext, 0.0F));
                frameLayoutParams.setMarginStart(DisplayUtils.dpToPx(activityContext, 0.0F));
                dividerLine.setLayoutParams(frameLayoutParams);
            }
        }
        // The handler captures this bind's position; a click reports the index the row had when it
        // was last bound.
        container.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow list slots, not beans.
        return position;
    }

    /**
     * dialog content item click listener
     */
    public interface DialogIconItemListener {
        /**
         * set every item action when click event happened
         *
         * @param position item position
         */
        void onItemClick(int position);
    }

    /**
     * set action on item clicked
     *
     * @param itemClickListener item listener
     */
    public void setOnItemClickListener(DialogIconItemListener itemClickListener) {
        // Passing null stops click reports, and a change takes effect without rebinding rows.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Set item to select
     *
     * @param index index
     */
    public void selectItem(int index) {
        // Clears every bean's state, sets the one at index and redraws the whole list. An index at
        // or above the size leaves everything unchanged.
        if (index < items.size()) {
            for (DialogIconListSwitchBean item : items) {
                item.setSwitchState(false);
            }
            items.get(index).setSwitchState(true);
            notifyDataSetChanged();
        }
    }
}
