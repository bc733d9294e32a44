/*
 * Binds each DialogListSwitchBean to one row of a selection dialog list. onBindViewHolder makes
 * sure the check-mark view exists and sets the primary text, then calls bindItemText for the
 * secondary text and row height. bindItemText in turn calls updateCheckMark to pick the mark
 * drawable and bindItemLayout to set the checked state, divider, card styling and click listener.
 * Each step looks its views up through the holder cache and returns early if a view is missing or
 * of another type, so every later step is skipped for that row. All rows share the items list from
 * BaseAdapter and a single click listener, and selectItem changes the beans in place before
 * redrawing the whole list.
 */
package com.huawei.uilib.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uilib.R;
import com.huawei.uilib.helper.DeviceSupportChecker;
import com.huawei.uilib.widget.BaseTextView;

import java.util.List;

/**
 * single select dialog content every item adapter
 */
public class DialogContentAdapter extends BaseAdapter<DialogListSwitchBean> {
    /**
     * Built once from the activity context and used to add the check-mark layout into a row on its
     * first bind.
     */
    private LayoutInflater inflater;

    /**
     * One listener for all rows; it may be null, and row click handlers read this field only at
     * click time.
     */
    private DialogContentItemListener dialogContentItemListener;

    /**
     * Kept for the dp-to-pixel conversions of margins, padding and row heights.
     */
    private Context activityContext;

    /**
     * DialogContentAdapter construct function
     *
     * @param context activity context
     * @param lists dialog item data
     */
    public DialogContentAdapter(Context context, List<DialogListSwitchBean> lists) {
        super(context, lists);
        activityContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Ink-screen variants are checked first; for radio buttons an ink screen wins over HarmonyOS,
     * which wins over the default selector. Any style not listed here returns -1.
     */
    private int getCheckMarkResId(DialogListSwitchBean.SwitchStyle switchType) {
        switch (switchType) {
            case CHECKBOX_SQUARE:
                return DisplayUtils.isInkScreen() ? R.drawable.hwcheckbox_selector_ink
                    : R.drawable.base_style_checkbox_square;
            case RADIO_BUTTON:
                if (DisplayUtils.isInkScreen()) {
                    return R.drawable.hwradiobutton_selector_ink;
                }
                if (SystemUtils.isHarmonyOs()) {
                    return R.drawable.hwradiobutton_selector_emui;
                }
                return R.drawable.base_style_radio_btn_selector;
            case SWITCH_BUTTON:
                return DisplayUtils.isInkScreen() ? R.drawable.hwswitch_selector_track_ink
                    : R.drawable.base_style_switch_btn;
            default:
                break;
        }
        return -1;
    }

    private CheckedTextView updateCheckMark(int position, CheckedTextView checkoutTextView_TextView) {
        // A position past the end leaves the view as it is and returns it unchanged, so items is
        // never indexed out of range here.
        if (items.size() <= position) {
            return checkoutTextView_TextView;
        }
        final DialogListSwitchBean dialogListSwitchBean = items.get(position);
        final DialogListSwitchBean.SwitchStyle switchType = dialogListSwitchBean.getSwitchType();
        // The drawable is set on every bind because a recycled row may have shown a different
        // style before.
        checkoutTextView_TextView.setCheckMarkDrawable(getCheckMarkResId(switchType));
        return checkoutTextView_TextView;
    }

    /**
     * Runs after updateCheckMark has set the drawable; it applies the checked state, the divider,
     * the card styling and the click listener in that order.
     */
    private void bindItemLayout(@NonNull BaseViewHolder holder, final int position,
            DialogListSwitchBean dialogListSwitchBean, LinearLayout container,
            CheckedTextView checkoutTextView_TextView) {
        // The state comes straight from the bean, so selectItem only has to change the beans and
        // redraw.
        checkoutTextView_TextView.setChecked(dialogListSwitchBean.isSwitchState());

        View dividerLine = holder.getView(R.id.divider_line);
        // Only the last row hides its divider; a reused row shows it again.
        dividerLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        final View hw_root = holder.getView(R.id.hw_root);
        // When the row root is not an HwAdvancedCardView, the method returns here, so this adapter
        // sets no card styling and no click listener on such rows.
        if (!(hw_root instanceof HwAdvancedCardView)) {
            return;
        }
        HwAdvancedCardView hwAdvancedCardView = (HwAdvancedCardView) hw_root;
        // On HarmonyOS the card and the divider get 12dp margins on both sides, presses animate,
        // and the container gets 12dp start padding; elsewhere the card gets square corners.
        if (SystemUtils.isHarmonyOs()) {
            final ViewGroup.LayoutParams layoutParams = hwAdvancedCardView.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams recyclerViewLayoutParams = (RecyclerView.LayoutParams) layoutParams;
                recyclerViewLayoutParams.setMarginStart(DisplayUtils.dpToPx(activityContext, 12.0F));
                recyclerViewLayoutParams.setMarginEnd(DisplayUtils.dpToPx(activityContext, 12.0F));
                // Passing the params back makes the view lay itself out again with the new
                // margins.
                hwAdvancedCardView.setLayoutParams(layoutParams);
            }
            final ViewGroup.LayoutParams dividerLayoutParams = dividerLine.getLayoutParams();
            if (dividerLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) dividerLayoutParams;
                frameLayoutParams.setMarginEnd(DisplayUtils.dpToPx(activityContext, 12.0F));
                frameLayoutParams.setMarginStart(DisplayUtils.dpToPx(activityContext, 12.0F));
                dividerLine.setLayoutParams(frameLayoutParams);
            }
            if (DisplayUtils.isInkScreen()) {
                // The black divider color applies only to HarmonyOS ink screens, because this
                // check sits inside the HarmonyOS branch.
                dividerLine.setBackgroundResource(R.color.nps_black_textColor);
            }
            hwAdvancedCardView.setClickAnimationEnable(true);
            container.setPaddingRelative(DisplayUtils.dpToPx(activityContext, 12.0F), 0, 0, 0);
        } else {
            hwAdvancedCardView.setRadius(0);
        }
        // The handler captures the position from this bind, so a click reports the index the row
        // had when it was bound; a redraw through notifyDataSetChanged rebinds and refreshes it.
        container.setOnClickListener(view -> {
            if (dialogContentItemListener != null) {
                dialogContentItemListener.onItemClick(position);
            }
        });
    }

    /**
     * Returning early when the container or the check view is missing also skips updateCheckMark
     * and bindItemLayout for this row.
     */
    private void bindItemText(@NonNull BaseViewHolder holder, final int position,
            BaseTextView secondaryTextView, DialogListSwitchBean dialogListSwitchBean) {
        final View containerView = holder.getView(R.id.container);
        if (!(containerView instanceof LinearLayout)) {
            return;
        }
        LinearLayout container = (LinearLayout) containerView;
        // Example: a bean with secondary text shows the second line and gets a 64dp minimum
        // height; empty or null text hides it with GONE, so it takes no space, and the row drops
        // to 48dp.
        if (!TextUtils.isEmpty(dialogListSwitchBean.getSecondaryText())) {
            secondaryTextView.setText(dialogListSwitchBean.getSecondaryText());
            secondaryTextView.setVisibility(View.VISIBLE);
            container.setMinimumHeight(DisplayUtils.dpToPx(activityContext, 64.0F));
        } else {
            secondaryTextView.setVisibility(View.GONE);
            container.setMinimumHeight(DisplayUtils.dpToPx(activityContext, 48.0F));
        }
        final View checkoutRaw = holder.getView(R.id.checked_TextView);
        if (!(checkoutRaw instanceof CheckedTextView)) {
            return;
        }
        CheckedTextView checkoutTextView_TextView = (CheckedTextView) checkoutRaw;
        // The return value is not used because the view is changed in place.
        updateCheckMark(position, checkoutTextView_TextView);
        bindItemLayout(holder, position, dialogListSwitchBean, container, checkoutTextView_TextView);
    }

    @Override
    protected int getLayoutResId() {
        // All rows use this one layout; BaseAdapter.onCreateViewHolder ignores viewType.
        return R.layout.base_view_multi_dialog_item;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, DialogListSwitchBean item) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // The base call reaches bindItem, which does nothing here, so all binding happens in the
        // steps below.
        super.onBindViewHolder(holder, position);
        final View relativeRaw = holder.getView(R.id.checkoutTextView_RelativeLayout);
        if (!(relativeRaw instanceof RelativeLayout)) {
            return;
        }
        RelativeLayout checkoutTextView_RelativeLayout = (RelativeLayout) relativeRaw;
        // With a root given, inflate attaches base_checktextview inside the relative layout, and
        // it does so only on the first bind of this holder.
        if (checkoutTextView_RelativeLayout.findViewById(R.id.checked_TextView) == null) {
            inflater.inflate(R.layout.base_checktextview, checkoutTextView_RelativeLayout);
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
        // A null primary text is shown as an empty string. Gravity uses absolute RIGHT or LEFT,
        // chosen by the RTL check.
        if (items.size() > position) {
            final DialogListSwitchBean dialogListSwitchBean = items.get(position);
            if (DeviceSupportChecker.isRtlLayout()) {
                primaryTextView.setGravity(Gravity.RIGHT);
            } else {
                primaryTextView.setGravity(Gravity.LEFT);
            }
            String primaryText = dialogListSwitchBean.getPrimaryText();
            primaryText = primaryText == null ? "" : primaryText;
            primaryTextView.setText(primaryText);
            bindItemText(holder, position, secondaryTextView, dialogListSwitchBean);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids name list slots and not beans; two beans that swap
        // places keep the slots' ids.
        return position;
    }

    /**
     * dialog content item click listener
     */
    public interface DialogContentItemListener {
        /**
         * every item click listener
         *
         * @param position every item position
         */
        void onItemClick(int position);
    }

    /**
     * set action on item clicked
     *
     * @param dialogContentItemListener listener
     */
    public void setOnItemClickListener(DialogContentItemListener dialogContentItemListener) {
        // Passing null stops click reports. Existing rows read the field at click time, so a
        // change takes effect without a rebind.
        this.dialogContentItemListener = dialogContentItemListener;
    }

    /**
     * Set item to select
     *
     * @param index index
     */
    public void selectItem(int index) {
        // Single choice: every bean is cleared, then the one at index is set, and the whole list
        // is redrawn. Example: with 3 items and index 1 the states become false, true, false. An
        // index at or above the size changes nothing.
        if (index < items.size()) {
            for (DialogListSwitchBean item : items) {
                item.setSwitchState(false);
            }
            items.get(index).setSwitchState(true);
            notifyDataSetChanged();
        }
    }
}
