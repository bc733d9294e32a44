/*
 * Shows a vertical list of EQ modes mixed with section headings, each row taken from a
 * SelectWrapper of EqModeBean. A wrapper with a non-empty label becomes a heading row. Any other
 * row is either an add button, when the wrapper holds no bean, or a full mode card bound by
 * bindNormalItem. The huaweiSoundMode flag is fixed at construction; it hides summaries and swaps
 * in a taller sound logo. Tapping a card's edit icon passes its bean to the EqModeClickListener
 * set through setModeClickListener.
 */
package com.huawei.audiodevicekit.eqadjust.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 均衡使用列表适配器
 */
public class EqListAdapter extends BaseRecyclerAdapter {
    private static final int ITEM_TYPE_TITLE = 1;

    private static final int ITEM_TYPE_OTHER = 2;

    private List<SelectWrapper<EqModeBean>> items;

    /**
     * Fixed for the adapter's lifetime, so every card row is bound in the same mode.
     */
    private boolean huaweiSoundMode;

    private EqModeClickListener modeClickListener;

    /**
     * 均衡使用列表适配器 构造函数
     */
    public EqListAdapter(List<SelectWrapper<EqModeBean>> items, boolean huaweiSoundMode) {
        this.items = items;
        this.huaweiSoundMode = huaweiSoundMode;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_TITLE) {
            View titleView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_item_eq, parent, false);
            return new TitleViewHolder(titleView);
        } else {
            View listItemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_list_eq, parent, false);
            return new ListItemViewHolder(listItemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The label alone picks the view type, and onBindViewHolder checks the same label, so the
        // chosen holder and the binding branch always agree.
        if (!TextUtils.isEmpty(items.get(position).getLabel())) {
            return ITEM_TYPE_TITLE;
        } else {
            return ITEM_TYPE_OTHER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A missing list or an out-of-range position binds nothing.
        if (items == null || position >= items.size() || position < 0) {
            return;
        }
        if (!TextUtils.isEmpty(items.get(position).getLabel())) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                titleHolder.titleView.setText(items.get(position).getLabel());
            }
        } else {
            if (holder instanceof ListItemViewHolder) {
                EqModeBean eqModeBean = items.get(position).getItem();
                ListItemViewHolder itemHolder = (ListItemViewHolder) holder;
                // A wrapper with no bean stands for the add-mode button: hide every card part and
                // clear the background, since a recycled holder may have shown a card before.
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
                bindNormalItem(position, eqModeBean, itemHolder);
            }
        }
    }

    /**
     * Restores each part that the add-button branch hides, then fills the text, summary, icons and
     * checkbox from the bean and its wrapper.
     */
    private void bindNormalItem(int position, EqModeBean eqModeBean, ListItemViewHolder itemHolder) {
        itemHolder.addIcon.setVisibility(View.GONE);
        itemHolder.titleView.setVisibility(View.VISIBLE);
        itemHolder.checkBox.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(eqModeBean.getTitle())) {
            // 标题即资源图片名，从资源中获取图片
            itemHolder.bgView.setBackgroundDrawable(AppContextHolder.getContext().getResources()
                .getDrawable(ResourceUtils.getMipmapId(eqModeBean.getTitle())));
        }
        if (!TextUtils.isEmpty(eqModeBean.getName())) {
            itemHolder.titleView.setText(eqModeBean.getName());
        } else {
            // Clear the text so a recycled holder does not keep the previous mode's name.
            itemHolder.titleView.setText("");
        }

        // The summary shows only when it is present and the adapter is not in huaweiSoundMode.
        if (!TextUtils.isEmpty(eqModeBean.getSummary()) && !huaweiSoundMode) {
            itemHolder.descView.setVisibility(View.VISIBLE);
            itemHolder.descView.setText(eqModeBean.getSummary());
        } else {
            itemHolder.descView.setVisibility(View.GONE);
        }
        // The edit icon follows the bean's own selected flag, while the checkbox below follows the
        // wrapper's flag.
        itemHolder.editIcon.setVisibility(eqModeBean.isSelected() ? View.VISIBLE : View.GONE);
        itemHolder.logoView.setVisibility(eqModeBean.isLocked() ? View.VISIBLE : View.GONE);

        if (huaweiSoundMode) {
            // 18 dp is converted to pixels for the current screen density before it is set as the
            // logo height.
            itemHolder.logoView.getLayoutParams().height = DisplayUtils.dpToPx(AppContextHolder.getContext(), 18F);
            itemHolder.logoView.setImageResource(R.mipmap.eq_huawei_sound_logo);
        }

        itemHolder.checkBox.setChecked(items.get(position).isSelected());
        // Each bind sets a new listener that captures this row's bean; modeClickListener is read
        // at click time, so a listener set after binding still receives clicks.
        itemHolder.editIcon.setOnClickListener(view -> {
            if (modeClickListener != null) {
                modeClickListener.onModeClick(eqModeBean);
            }
        });
    }

    public void setModeClickListener(EqModeClickListener eqModeClickListener) {
        modeClickListener = eqModeClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ListItemViewHolder extends BaseViewHolder {
        private HwCheckBox checkBox;

        private BaseTextView titleView;

        private HwTextView descView;

        private HwImageView addIcon;

        private HwImageView editIcon;

        private HwImageView bgView;

        private HwImageView logoView;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.eq_mode_tv);
            checkBox = itemView.findViewById(R.id.eq_checkbox);
            addIcon = itemView.findViewById(R.id.eq_add);
            descView = itemView.findViewById(R.id.eq_mode_desc);
            editIcon = itemView.findViewById(R.id.eq_edit_iv);
            bgView = itemView.findViewById(R.id.eq_bg);
            logoView = itemView.findViewById(R.id.eq_logo);
            // Text alignment follows the layout direction and is chosen once, when the holder is
            // created.
            if (LocaleUtils.isRtl()) {
                descView.setGravity(Gravity.RIGHT);
                titleView.setGravity(Gravity.RIGHT);
            } else {
                descView.setGravity(Gravity.LEFT);
                titleView.setGravity(Gravity.LEFT);
            }
        }
    }

    class TitleViewHolder extends BaseViewHolder {
        private BaseTextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.eq_base_title);
        }
    }
}
