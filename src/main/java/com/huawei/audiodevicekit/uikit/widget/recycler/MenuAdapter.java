/*
 * Shows a list of MenuItem2 rows for a popup menu. Each row displays its title resource and is
 * highlighted in blue with a background when selected. Each row shows a divider except the last,
 * and a tap passes the item's label to the MenuPopupWindow listener. The list is stored as passed,
 * so changes to it show after the usual notify calls.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private List<MenuItem2> items;
    private MenuPopupWindow.ItemClickListener listener;
    private Context context;


    public MenuAdapter(List<MenuItem2> items, MenuPopupWindow.ItemClickListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // An empty list binds nothing, leaving the recycled row's previous content in place.
        if (items.size() <= 0 || position > items.size()) {
            return;
        }
        MenuItem2 item = items.get(position);
        if (item == null) {
            return;
        }
        if (item.isSelected()) {
            // Both branches set the background because holders are recycled, and a row last bound
            // as selected would otherwise keep its highlight.
            holder.container.setBackgroundResource(R.drawable.bg_list_item_select);
        } else {
            holder.container.setBackground(null);
        }
        // Divider visibility is reset on every bind for the same recycling reason; the last
        // position hides it.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(item.getTitleRes());
        holder.titleView.setTextColor(item.isSelected()
                ? context.getResources().getColor(R.color.audio_functional_blue)
                : context.getResources().getColor(R.color.accessory_black_textColor));
        // The lambda captures the bound item, so a tap reports that item's label. listener is
        // called without a null check and must be set.
        ViewClickUtils.setOnClickListener(holder.container, () -> {
            listener.onItemClick(item.getLabel());
        });
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_view, parent, false);
        return new MenuViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View divider;
        private LinearLayout container;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_menu);
            this.divider = itemView.findViewById(R.id.dev_menu);
            this.container = itemView.findViewById(R.id.ll_menu);
        }

    }

}
