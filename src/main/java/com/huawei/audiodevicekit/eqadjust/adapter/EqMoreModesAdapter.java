/*
 * Binds the list on the more-modes page, one card per SelectWrapper<EqModeBean>, all from one
 * layout. Each card shows the mode's image, its name, the lock logo, the edit icon and the
 * wrapper's checked state. Taps on the edit icon hand the bound bean to the EqModeClickListener
 * set through setModeClickListener; with no listener set, taps do nothing.
 */
package com.huawei.audiodevicekit.eqadjust.adapter;

import android.text.TextUtils;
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
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

/**
 * 更多模式页面列表适配器
 */
public class EqMoreModesAdapter extends BaseRecyclerAdapter {
    /**
     * Read by position on every bind, so its size must stay in step with what getItemCount last
     * reported.
     */
    private List<SelectWrapper<EqModeBean>> items;

    private EqModeClickListener modeClickListener;

    /**
     * 更多模式页面列表适配器 构造函数
     *
     * @param items 列表项
     */
    public EqMoreModesAdapter(List<SelectWrapper<EqModeBean>> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A wrapper without a bean leaves the holder unchanged.
        EqModeBean eqModeBean = items.get(position).getItem();
        if (eqModeBean == null) {
            return;
        }
        if (holder instanceof MoreModeViewHolder) {
            MoreModeViewHolder moreModeHolder = (MoreModeViewHolder) holder;
            if (!TextUtils.isEmpty(eqModeBean.getTitle())) {
                // 标题即资源图片名，从资源中获取图片
                moreModeHolder.bgView.setBackgroundDrawable(AppContextHolder.getContext().getResources()
                    .getDrawable(ResourceUtils.getMipmapId(eqModeBean.getTitle())));
            }
            if (!TextUtils.isEmpty(eqModeBean.getName())) {
                moreModeHolder.titleView.setText(eqModeBean.getName());
            } else {
                // Clear the name so a recycled card does not keep an earlier mode's text.
                moreModeHolder.titleView.setText("");
            }

            // The edit icon follows the bean's selected flag, while the checkbox follows the
            // wrapper's flag.
            moreModeHolder.editIcon.setVisibility(eqModeBean.isSelected() ? View.VISIBLE : View.GONE);
            moreModeHolder.logoView.setVisibility(eqModeBean.isLocked() ? View.VISIBLE : View.GONE);

            moreModeHolder.checkBox.setChecked(items.get(position).isSelected());

            // A new listener capturing this row's bean is set on each bind; the listener field is
            // read at click time.
            moreModeHolder.editIcon.setOnClickListener(view -> {
                if (modeClickListener != null) {
                    modeClickListener.onModeClick(eqModeBean);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View moreItemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.activity_eq_more_item, parent, false);
        return new MoreModeViewHolder(moreItemView);
    }

    public void setModeClickListener(EqModeClickListener eqModeClickListener) {
        modeClickListener = eqModeClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder
     */
    static class MoreModeViewHolder extends BaseViewHolder {
        private BaseTextView titleView;

        private HwImageView editIcon;

        private HwImageView bgView;

        private HwImageView logoView;

        private HwCheckBox checkBox;

        public MoreModeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.eq_mode_tv);
            editIcon = itemView.findViewById(R.id.eq_edit_iv);
            bgView = itemView.findViewById(R.id.eq_bg);
            logoView = itemView.findViewById(R.id.eq_logo);
            checkBox = itemView.findViewById(R.id.eq_checkbox);
        }
    }
}
