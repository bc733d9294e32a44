/*
 * Shows a PopupMenu inflated from R.menu.main and anchored on a given view, and forwards any item
 * click to a listener as a click on that anchor view. After showing the menu, it hides the menu's
 * scroll bar through reflection. The listener may be set before or after the menu is shown,
 * because the click callback reads the field only when an item is chosen.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productfeature.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TouchMenuPopup {

    private Context context;
    /**
     * Null until setListener is called; while null, item clicks trigger no callback.
     */
    private View.OnClickListener clickListener = null;

    public TouchMenuPopup(Context context) {
        this.context = context;
    }

    public void showPopupMenu(View view) {
        // A null anchor returns before any menu is built or shown.
        if (view == null) {
            return;
        }

        PopupMenu popupMenu = new PopupMenu(context, view);

        popupMenu.getMenuInflater().inflate(R.menu.main, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {

            if (clickListener != null) {
                // The listener receives the anchor view, not the chosen menu item, so it cannot
                // tell which item was picked.
                clickListener.onClick(view);
            }

            // Returning false reports the item click as not handled.
            return false;
        });

        popupMenu.show();

        //通过反射去除滚动条
        try {
            Method getMenuListViewMethod = popupMenu.getClass().getMethod("getMenuListView");
            // The method is invoked twice, once for the type test and once for the cast. The
            // instanceof test also skips a null result.
            if (getMenuListViewMethod.invoke(popupMenu) instanceof ListView) {
                ListView listView = (ListView) getMenuListViewMethod.invoke(popupMenu);
                listView.setScrollbarFadingEnabled(false);
                listView.setVerticalScrollBarEnabled(false);
                listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        } catch (NoSuchMethodException e) {
            // Each reflection failure is only logged, and the menu stays shown with its default
            // scroll behavior.
            Object[] args = new Object[0];
            LogUtils.e("RocTouchSettingsPopupLock", "NoSuchMethodException", args);
            CompressLogger.instance().log(5, 2466, "RocTouchSettingsPopupLock", "NoSuchMethodException", args);
        } catch (IllegalAccessException e) {
            Object[] args = new Object[0];
            LogUtils.e("RocTouchSettingsPopupLock", "IllegalAccessException", args);
            CompressLogger.instance().log(5, 2467, "RocTouchSettingsPopupLock", "IllegalAccessException", args);
        } catch (InvocationTargetException e) {
            Object[] args = new Object[0];
            LogUtils.e("RocTouchSettingsPopupLock", "InvocationTargetException", args);
            CompressLogger.instance().log(5, 2468, "RocTouchSettingsPopupLock", "InvocationTargetException", args);
        }
    }

    public void setListener(View.OnClickListener onClickListener) {
        this.clickListener =  onClickListener;
    }
}
