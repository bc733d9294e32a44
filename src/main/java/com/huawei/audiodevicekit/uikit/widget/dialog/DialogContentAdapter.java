/*
 * Fills the rows of a dialog list of SwitchItem entries. Each bind adds a check widget to the row
 * once, sets the primary and secondary text, picks a check-mark drawable from the item's switch
 * type, and reports row clicks by position to a single listener. selectItem gives single-choice
 * behaviour by clearing every item's switch state, setting one, and rebinding all rows. The view
 * fields below are reassigned on each bind and always refer to the row bound most recently.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.model.SwitchItem;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * DialogContentAdapter
 */
public class DialogContentAdapter extends BaseAdapter<SwitchItem> {
    private Context context;

    private LayoutInflater inflater;

    private RelativeLayout containerLayout;

    private CheckedTextView checkedTextView;

    private OnItemClickListener listener;

    private LinearLayout container;

    private BaseTextView primaryText;

    private BaseTextView secondaryText;

    /**
     * 构造函数
     *
     * @param context context
     * @param items items
     */
    public DialogContentAdapter(Context context, List<SwitchItem> items) {
        super(context, items);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Maps the item's SwitchType to a check-mark drawable. A type not listed here is only logged,
     * and the widget keeps whatever drawable it already had. The checked state always comes from
     * the item.
     */
    private void bindSwitch(@NonNull BaseViewHolder holder, SwitchItem item, SwitchItem.SwitchType styleType) {
        View itemView = holder.getView(R.id.checked_TextView);
        if (itemView instanceof CheckedTextView) {
            checkedTextView = (CheckedTextView) itemView;
        }
        if (styleType == SwitchItem.SwitchType.RADIO_BUTTON) {
            // 普通RadioButton
            checkedTextView.setCheckMarkDrawable(R.drawable.audiodevicekit_radiobutton_selector_emuil);
        } else if (styleType == SwitchItem.SwitchType.CHECKBOX_SQUARE) {
            // 普通CheckBox
            checkedTextView.setCheckMarkDrawable(R.drawable.hwcheckbox_selector_emui_normal);
        } else if (styleType == SwitchItem.SwitchType.SWITCH_BUTTON) {
            // 开关按钮
            checkedTextView.setCheckMarkDrawable(R.drawable.base_style_switch_btn);
        } else if (styleType == SwitchItem.SwitchType.RADIO_BUTTON_ORANGE) {
            // 橙色RadioButton
            checkedTextView.setCheckMarkDrawable(R.drawable.base_style_orange_radio_btn_selector);
        } else if (styleType == SwitchItem.SwitchType.RADIO_BUTTON_BLUE) {
            // 蓝色RadioButton
            checkedTextView.setCheckMarkDrawable(R.drawable.base_style_blue_radio_btn_selector);
        } else if (styleType == SwitchItem.SwitchType.RADIO_BUTTON_RED) {
            // 红色RadioButton
            checkedTextView.setCheckMarkDrawable(R.drawable.base_style_red_radio_btn_selector);
        } else {
            LogUtils.logDebug("switchStyle = " + styleType);
        }
        checkedTextView.setChecked(item.isSwitchState());
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SwitchItem item) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_multi_layer_textview;
    }

    /**
     * Ids are row positions, so an id follows the position rather than the item.
     */
    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base bind only calls bindItem, which is empty here; all the binding is done below.
        super.onBindViewHolder(holder, position);
        View view = holder.getView(R.id.checkoutTextView_RelativeLayout);
        if (view instanceof RelativeLayout) {
            containerLayout = (RelativeLayout) view;
        }
        // Recycled rows already hold the inflated check widget, so it is added only when missing.
        // This must happen before bindSwitch, because getView caches the first lookup of
        // checked_TextView.
        if (containerLayout.findViewById(R.id.checked_TextView) == null) {
            inflater.inflate(R.layout.widget_checktextview, containerLayout);
        }
        View multiTextView = holder.getView(R.id.multi_primacy_TextView);
        if (multiTextView instanceof BaseTextView) {
            primaryText = (BaseTextView) multiTextView;
        }
        View secondaryTextView = holder.getView(R.id.multi_secondary_textView);
        if (secondaryTextView instanceof BaseTextView) {
            secondaryText = (BaseTextView) secondaryTextView;
        }
        SwitchItem item = items.get(position);
        View containerView = holder.getView(R.id.container);
        if (containerView instanceof LinearLayout) {
            container = (LinearLayout) containerView;
        }
        // An item that has secondary text gets a 64 dp minimum height and the medium font for its
        // primary text.
        if (item != null && !TextUtils.isEmpty(item.getSecondaryText())) {
            // 副标题存在
            container.setMinimumHeight(DisplayUtils.dpToPx(context, 64.0F));
            // The font family name comes from a string resource and is resolved through
            // Typeface.create.
            Typeface typeface = Typeface.create(context.getResources().getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
            primaryText.setTypeface(typeface);
        }
        primaryText.setText(item.getPrimaryText());
        String secondaryTextString = item.getSecondaryText();
        // Empty or null secondary text hides that view with GONE, so it takes no space.
        secondaryText.setVisibility(TextUtils.isEmpty(secondaryTextString) ? View.GONE : View.VISIBLE);
        secondaryText.setText(secondaryTextString);
        bindSwitch(holder, item, items.get(position).getSwitchType());
        View divider = holder.getView(R.id.divider_line);
        // The divider is hidden only under the last row.
        divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        View containerLayout = holder.getView(R.id.container);
        // The click reports the position this row was bound with.
        containerLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * 监听
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中项
     *
     * @param position position
     */
    public void selectItem(int position) {
        // A position at or past the end changes nothing. With four items, selectItem(2) turns
        // items 0, 1 and 3 off and item 2 on, then rebinds every row.
        if (position < items.size()) {
            for (SwitchItem item : items) {
                item.setSwitchState(false);
            }
            items.get(position).setSwitchState(true);
            notifyDataSetChanged();
        }
    }

    /**
     * OnItemClickListener
     *
     */
    public interface OnItemClickListener {
        /**
         * 监听子view。
         *
         * @param position 点击位置
         */
        void onItemClick(int position);
    }
}
