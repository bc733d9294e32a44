/*
 * Builds a popup menu from a caller-supplied list of MenuItem2 entries, shown as a vertical
 * RecyclerView inside an inflated layout. The constructor fixes the order: bind the RecyclerView,
 * drop the "club" entry when the whitelist allows it, then build the adapter, so the adapter
 * starts from the filtered list. Later, updateDualConnectItem adds or removes a "dual_connect"
 * entry in that same list and notifies the adapter. The static dualConnectEnabled flag is shared
 * by every instance and gates that update. Items are matched by label only.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.uikit.widget.recycler.MenuAdapter;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;

import java.util.Iterator;
import java.util.List;

/**
 * <b>description：</b> 自定义PopupWindow <br>
 */
public class MenuPopupWindow extends PopupWindow {

    /**
     * Static, so one call to setDualConnectEnabled affects all windows, including ones already
     * built.
     */
    private static boolean dualConnectEnabled;
    private Context context;
    private MenuAdapter adapter;
    private RecyclerView recyclerView;

    private ItemClickListener listener;
    /**
     * Entries are added and removed in place, so this list must be mutable; a fixed-size list
     * would throw UnsupportedOperationException.
     */
    private List<MenuItem2> items;

    /**
     * 自定义PopupWindow
     *
     * @param context 上下文
     * @param items 数据
     * @param listener 点击事件监听器
     */
    public MenuPopupWindow(Context context, List<MenuItem2> items, ItemClickListener listener) {
        // The popup is focusable and outside-touchable, so a touch outside the window or the back
        // key closes it.
        super();
        this.context = context;
        this.items = items;
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.custom_pop_menu, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        bindRecyclerView(contentView);

        // Must run before initAdapter so the adapter is created over the already filtered list.
        removeClubItemIfNeeded();

        initAdapter();
    }

    /**
     * Dedupes by label rather than by object, so a fresh MenuItem2 with the same label counts as
     * present; a new item goes to index 0, the top of the menu.
     */
    private void addItemIfAbsent(MenuItem2 item) {
        for (final MenuItem2 menuItem2 : items) {
            if (menuItem2.getLabel().equals(item.getLabel())) {
                return;
            }
        }
        items.add(0, item);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    private void bindRecyclerView(View contentView) {
        recyclerView = contentView.findViewById(R.id.rv_content);
    }

    /**
     * Removes only the first entry whose label matches; an empty or null label is ignored.
     */
    private void removeItemById(String lable) {
        if(TextUtils.isEmpty(lable)){
            return;
        }
        final Iterator<MenuItem2> iterator = items.iterator();
        while (iterator.hasNext()) {
            final MenuItem2 menuItem2 = iterator.next();
            if (lable.equals(menuItem2.getLabel())) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Matches by label, since the argument is a new object, and stops at the first match; the
     * break also ends the loop right after the list is changed.
     */
    private void removeItem(MenuItem2 item) {
        for (final MenuItem2 menuItem2 : items) {
            if (menuItem2.getLabel().equals(item.getLabel())) {
                items.remove(menuItem2);
                break;
            }
        }
    }

    private void initAdapter() {
        adapter = new MenuAdapter(items, listener, context);
        setupRecyclerView();
    }

    /**
     * 设置是否是双连模式支持
     *
     * @param enabled 双连支持
     */
    public static void setDualConnectEnabled(boolean enabled) {
        MenuPopupWindow.dualConnectEnabled = enabled;
    }

    private void removeClubItemIfNeeded() {
        // The entry is removed when isAllowed returns true for "club", and kept otherwise.
        if (WhiteListManager.getInstance().isAllowed("club")) {
            removeItemById("club");
        }
    }

    /**
     * 显示窗口
     *
     * @param anchor 锚锭View
     * @param isConnected  是否蓝牙连接
     */
    public void showAtAnchor(View anchor, boolean isConnected) {
        if (anchor == null) {
            return;
        }
        // Lifts the popup 12dp so it overlaps the anchor's bottom edge; in right-to-left layouts
        // it is also shifted 12dp horizontally.
        int y = -DisplayUtils.dpToPx(context, 12.0f);
        int x  = LocaleUtils.isRtl() ? -DisplayUtils.dpToPx(context, 12.0f): 0;
        // Gravity.END lines the popup up with the anchor's end edge, which is the right edge in
        // left-to-right layouts and the left edge in RTL.
        showAsDropDown(anchor, x, y, Gravity.END);
    }

    /**
     * 根据双连接是否支持，蓝牙连接状态，更新双连接菜单项
     *
     * @param isConnected isConnected
     */
    public void updateDualConnectItem(boolean isConnected) {
        if (!dualConnectEnabled) {
            return;
        }
        // Only the label matters for the add and remove helpers; the title resource is used when
        // the item is inserted.
        final MenuItem2 dualConnectItem = new MenuItem2();
        dualConnectItem.setLabel("dual_connect");
        dualConnectItem.setTitleRes(R.string.help_double_connection);
        if (dualConnectEnabled && isConnected) {
            addItemIfAbsent(dualConnectItem);
        } else {
            removeItem(dualConnectItem);
        }
        // Redraws the whole list whether or not an entry was actually added or removed.
        adapter.notifyDataSetChanged();
    }

    /**
     * <b>description：</b> 菜单项监听接口 <br>
     */
    public interface ItemClickListener {
        /**
         * 菜单项被点击
         *
         * @param label 被点击菜单项的标签
         */
        void onItemClick(String label);
    }

}
