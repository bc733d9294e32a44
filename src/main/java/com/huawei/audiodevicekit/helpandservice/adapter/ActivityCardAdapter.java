/*
 * Shows ActivityCardBean items as item, header or footer rows, chosen by each bean's type. The
 * DiffUtil callback treats beans as the same item by id and as unchanged by title. getItemViewType
 * passes the bean type on, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * sets the bean on that binding. On large screens, item rows limit their title to fewer lines.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityBinding;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityFooterBinding;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityHeaderBinding;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * ActivityCardAdapter
 */
public class ActivityCardAdapter extends ListAdapter<ActivityCardBean, RecyclerView.ViewHolder> {

    public ActivityCardAdapter() {
        super(new DiffUtil.ItemCallback<ActivityCardBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ActivityCardBean oldItem,
                @NonNull ActivityCardBean newItem) {
                // A bean with a null id never matches, so DiffUtil treats it as removed and
                // inserted again instead of updated in place.
                if (oldItem.getId() == null) {
                    return false;
                }
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ActivityCardBean oldItem,
                @NonNull ActivityCardBean newItem) {
                // Only titles are compared, so a change to any other field of a bean with the same
                // id does not trigger a rebind.
                return StringUtils.isEquals(oldItem.getTitle(), newItem.getTitle());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        ActivityCardBean activityCardBean = getItem(position);
        // The bean type is the view type: 1 means header, 2 means footer, and any other value
        // builds an item row in onCreateViewHolder.
        return activityCardBean.getBeanType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only types 0, 1 and 2 are bound, and each is guarded by a check on the holder's class
        // before its binding is cast.
        int type = holder.getItemViewType();
        if (type == 0) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).getBinding().setActivityCard(getItem(position));
            }
        } else if (type == 1) {
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).getBinding().setActivityCard(getItem(position));
            }
        } else if (type == 2) {
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).getBinding().setActivityCard(getItem(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ItemActivityHeaderBinding headerBinding = ItemActivityHeaderBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeaderViewHolder(headerBinding);
            case 2:
                ItemActivityFooterBinding footerBinding = ItemActivityFooterBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FooterViewHolder(footerBinding);
            default:
                ItemActivityBinding binding = ItemActivityBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Hide a line of text
                boolean isPad = DisplayUtils.isLargeScreen(
                    AppContextHolder.getContext());
                // Large screens get 1 title line and others get 2; this is set once per holder, so
                // reused holders keep it.
                int line = isPad ? 1 : 2;
                binding.titleView.setMaxLines(line);
                return new ItemViewHolder(binding);
        }
    }

    /**
     * Each holder keeps its binding, so binding a row sets the bean without any view lookups; the
     * header and footer holders below do the same.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemActivityBinding binding;

        public ItemViewHolder(@NonNull ItemActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemActivityBinding getBinding() {
            return binding;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemActivityHeaderBinding binding;

        public HeaderViewHolder(@NonNull ItemActivityHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemActivityHeaderBinding getBinding() {
            return binding;
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ItemActivityFooterBinding binding;

        public FooterViewHolder(@NonNull ItemActivityFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemActivityFooterBinding getBinding() {
            return binding;
        }
    }
}
