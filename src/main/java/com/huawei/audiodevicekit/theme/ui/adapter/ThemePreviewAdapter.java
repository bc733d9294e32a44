/*
 * Shows theme preview cards in a recycler list, capped at a maximum number of entries. The
 * constructor keeps either the whole list or only its first maxSize entries, and getItemCount
 * reports that count. onCreateViewHolder inflates a card, and ThemePreviewHolder looks up its
 * child views once. onBindViewHolder then fills those views from the wrapped config: name, small
 * preview image, in-use checkbox, and download and update icons. It also attaches a click handler
 * that forwards the bean to the listener registered through setOnPreviewClickListener. The
 * listener is read only when a click happens, so it may be set before or after binding.
 */
package com.huawei.audiodevicekit.theme.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewTextBean;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

/**
 * 此适配器仅用于主题preview页的显示。
 */

public class ThemePreviewAdapter extends BaseRecyclerAdapter {
    private List<SelectWrapper<ThemePreviewConfigBean>> themeItems;

    private OnPreviewClickListener clickListener;

    private Context context;

    /**
     * 构造方法，用于获取上下文和适配器要显示的数据和容量
     *
     * @param context 上下文对象
     * @param list 对应适配器要显示的数据
     * @param maxSize 对应适配器显示的最大容量
     */
    public ThemePreviewAdapter(Context context, List<SelectWrapper<ThemePreviewConfigBean>> list, int maxSize) {
        this.context = context;
        // For example, 10 entries with maxSize 6 show the first 6. subList returns a view backed
        // by the caller's list rather than a copy. maxSize must not be negative, since subList(0,
        // negative) throws.
        if (list.size() > maxSize) {
            this.themeItems = list.subList(0, maxSize);
        } else {
            this.themeItems = list;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base adapter binds first, and then this adapter fills the theme-specific views.
        super.onBindViewHolder(holder, position);

        final ThemePreviewConfigBean bean = themeItems.get(position).getItem();
        // Entries whose wrapper holds no item are skipped, and their holder views are left
        // untouched.
        if (bean == null) {
            return;
        }
        if (holder instanceof ThemePreviewHolder) {
            ThemePreviewHolder themePreviewHolder = (ThemePreviewHolder) holder;
            ThemePreviewConfigBean config = themeItems.get(position).getItem();
            // 默认主题直接显示配置中的名称
            if (StringUtils.isEquals(config.getId(), "00_default")) {
                themePreviewHolder.textView.setText(config.getName());
            } else {
                // Other themes take their display name from the preview text that ThemeManager
                // loads by theme id. If that returns null, the text is not set.
                ThemePreviewTextBean previewTextBean = ThemeManager.loadPreviewText(config.getId());
                if (previewTextBean != null) {
                    themePreviewHolder.textView.setText(previewTextBean.getStringName());
                }
            }
            // A preview file that cannot be decoded makes decodeFile return null, so the path goes
            // to ProductHelper.loadProductImage instead.
            if (BitmapFactory.decodeFile(config.getPreviewSmallPath()) == null) {
                ProductHelper.loadProductImage(context, "", "", config.getPreviewSmallPath(), themePreviewHolder.backgroundImage);
            } else {
                themePreviewHolder.backgroundImage.setImageBitmap(BitmapFactory.decodeFile(config.getPreviewSmallPath()));
            }
            // Only the theme in use shows a checkbox, and it is always checked. All other themes
            // have it hidden.
            themePreviewHolder.checkBox.setChecked(config.isInUse());
            themePreviewHolder.checkBox.setVisibility(config.isInUse() ? View.VISIBLE : View.GONE);
            themePreviewHolder.downloadIcon.setVisibility(config.isNeedDownloadFullResource() ? View.VISIBLE : View.GONE);
            themePreviewHolder.updateIcon.setVisibility(config.isNeedUpdateFullResource() ? View.VISIBLE : View.GONE);

            // The lambda captures the bean from this bind. The listener field is read at click
            // time, and a null listener makes the click do nothing.
            ViewClickUtils.setOnClickListener(themePreviewHolder.cardView, () -> {
                if (clickListener != null) {
                    clickListener.onPreviewClick(bean);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching lets the card take the parent's layout
        // params, while RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.theme_item, viewGroup, false);
        return new ThemePreviewAdapter.ThemePreviewHolder(view);
    }

    /**
     * Passing null switches click forwarding off.
     */
    public void setOnPreviewClickListener(OnPreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return themeItems == null ? 0 : themeItems.size();
    }

    /**
     * 管理主题页显示的点击图片的单击事件
     */
    public interface OnPreviewClickListener {
        void onPreviewClick(ThemePreviewConfigBean bean);
    }

    /**
     * Caches the card's child views so that each bind avoids repeated findViewById lookups.
     */
    public static class ThemePreviewHolder extends BaseViewHolder {
        private HwAdvancedCardView cardView;

        private HwImageView backgroundImage;

        private HwImageView downloadIcon;

        private HwImageView updateIcon;

        private BaseTextView textView;

        private HwCheckBox checkBox;

        /**
         * 获取自定义holder中的view列表对象
         *
         * @param itemView 行项目对象
         */
        public ThemePreviewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_theme);
            backgroundImage = itemView.findViewById(R.id.theme_bg);
            downloadIcon = itemView.findViewById(R.id.theme_download);
            updateIcon = itemView.findViewById(R.id.theme_update);
            textView = itemView.findViewById(R.id.theme_text);
            checkBox = itemView.findViewById(R.id.theme_checkbox);
        }
    }
}
