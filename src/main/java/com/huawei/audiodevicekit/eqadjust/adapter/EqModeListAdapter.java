/*
 * Binds a list of EQ mode rows from SelectWrapper<EqModeBean> items, inflating one layout for
 * every position. A wrapper without a bean becomes the add-mode button. Any other wrapper fills
 * the title, background, summary, edit icon, lock logo and checkbox. Drawables are loaded through
 * the Context given at construction. Taps on a row's edit icon go to the listener set through
 * setModeClickListener, which receives that row's bean.
 */
package com.huawei.audiodevicekit.eqadjust.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;

/**
 * 均衡使用列表适配器
 */
public class EqModeListAdapter extends BaseRecyclerAdapter {
    /**
     * Used only to load background drawables, and kept for the adapter's whole lifetime.
     */
    private Context context;

    /**
     * The same list object the caller passed in; changes the caller makes appear only after the
     * caller notifies the adapter.
     */
    private final ArrayList<SelectWrapper<EqModeBean>> items;

    private EqModeClickListener modeClickListener;

    /**
     * 均衡使用列表适配器 构造函数
     */
    public EqModeListAdapter(ArrayList<SelectWrapper<EqModeBean>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_eq_mode_list, parent, false);
        return new EqViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions outside the list bind nothing.
        if (items == null || position >= items.size() || position < 0) {
            return;
        }

        if (holder instanceof EqViewHolder) {
            EqModeBean eqModeBean = items.get(position).getItem();
            EqViewHolder itemHolder = (EqViewHolder) holder;
            // Add-button row: hide every card part and drop the background, since the holder may
            // have shown a card before.
            if (eqModeBean == null) {
                // 添加均衡按钮
                itemHolder.addIcon.setVisibility(View.VISIBLE);
                itemHolder.titleView.setVisibility(View.GONE);
                itemHolder.checkBox.setVisibility(View.GONE);
                itemHolder.logoView.setVisibility(View.GONE);
                itemHolder.bgView.setBackground(null);
                itemHolder.descView.setVisibility(View.GONE);
                itemHolder.editIcon.setVisibility(View.GONE);
                return;
            }
            // Undo the add-button state of a recycled holder before filling the card.
            itemHolder.addIcon.setVisibility(View.GONE);
            itemHolder.titleView.setVisibility(View.VISIBLE);
            itemHolder.checkBox.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(eqModeBean.getTitle())) {
                // 标题即资源图片名，从资源中获取图片
                itemHolder.bgView.setBackgroundDrawable(context.getResources()
                    .getDrawable(ResourceUtils.getMipmapId(eqModeBean.getTitle())));
            } else {
                // Clear any background left from a previous bind when this mode has no image name.
                itemHolder.bgView.setBackground(null);
            }
            if (!TextUtils.isEmpty(eqModeBean.getName())) {
                itemHolder.titleView.setText(eqModeBean.getName());
            } else {
                itemHolder.titleView.setText("");
            }
            if (!TextUtils.isEmpty(eqModeBean.getSummary())) {
                itemHolder.descView.setVisibility(View.VISIBLE);
                itemHolder.descView.setText(eqModeBean.getSummary());
            } else {
                itemHolder.descView.setVisibility(View.GONE);
            }
            // The edit icon uses the bean's selected flag, while the checkbox uses the wrapper's
            // flag.
            itemHolder.editIcon.setVisibility(eqModeBean.isSelected() ? View.VISIBLE : View.GONE);
            itemHolder.logoView.setVisibility(eqModeBean.isLocked() ? View.VISIBLE : View.GONE);
            itemHolder.checkBox.setChecked(items.get(position).isSelected());

            // Each bind replaces the listener with one that captures this bean; modeClickListener
            // is read on click, so setting it later still works.
            itemHolder.editIcon.setOnClickListener(view -> {
                if (modeClickListener != null) {
                    modeClickListener.onModeClick(eqModeBean);
                }
            });
        }
    }

    public void setModeClickListener(EqModeClickListener eqModeClickListener) {
        modeClickListener = eqModeClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 列表项ViewHolder
     */
    public static class EqViewHolder extends BaseViewHolder {
        private BaseTextView titleView;

        private HwCheckBox checkBox;

        private HwTextView descView;

        private HwImageView addIcon;

        private HwImageView editIcon;

        private HwImageView bgView;

        private HwImageView logoView;

        public EqViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.eq_mode_tv);
            checkBox = itemView.findViewById(R.id.eq_checkbox);
            addIcon = itemView.findViewById(R.id.eq_add);
            descView = itemView.findViewById(R.id.eq_mode_desc);
            editIcon = itemView.findViewById(R.id.eq_edit_iv);
            bgView = itemView.findViewById(R.id.eq_bg);
            logoView = itemView.findViewById(R.id.eq_logo);
            // Alignment is chosen once from the layout direction when the holder is built.
            if (LocaleUtils.isRtl()) {
                descView.setGravity(Gravity.RIGHT);
                titleView.setGravity(Gravity.RIGHT);
            } else {
                descView.setGravity(Gravity.LEFT);
                titleView.setGravity(Gravity.LEFT);
            }
        }
    }
}
