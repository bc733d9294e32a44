/*
 * Stand-in for huawei.android.widget.ActionBarEx: the system widget library's helpers for the
 * icons at the start and end of a toolbar used as action bar, a system API that no registry
 * serves. The start icon is the toolbar's navigation icon; the end icon is an ImageView this
 * class puts at the end of the toolbar. Only the members the app calls.
 */
package huawei.android.widget;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

public class ActionBarEx {
    private static final String END_ICON_TAG = "ActionBarEx.endIcon";

    private ActionBarEx() {
    }

    /**
     * Shows or hides the icon at the start of the toolbar.
     *
     * @param actionBar the action bar the toolbar stands for
     * @param toolbar the toolbar
     * @param isIconVisible true to show the icon
     * @param icon icon, or null for none
     * @param listener listener of taps on the icon, or null
     */
    public static void setStartIcon(ActionBar actionBar, Toolbar toolbar, boolean isIconVisible, Drawable icon,
        View.OnClickListener listener) {
        if (toolbar == null) {
            return;
        }
        if (!isIconVisible) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            return;
        }
        if (icon != null) {
            toolbar.setNavigationIcon(icon);
        }
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Shows or hides the icon at the end of the toolbar.
     *
     * @param actionBar the action bar the toolbar stands for
     * @param toolbar the toolbar
     * @param isIconVisible true to show the icon
     * @param icon icon, or null to keep the one shown
     * @param listener listener of taps on the icon, or null
     */
    public static void setEndIcon(ActionBar actionBar, Toolbar toolbar, boolean isIconVisible, Drawable icon,
        View.OnClickListener listener) {
        if (toolbar == null) {
            return;
        }
        ImageView endIcon = toolbar.findViewWithTag(END_ICON_TAG);
        if (!isIconVisible) {
            if (endIcon != null) {
                endIcon.setVisibility(View.GONE);
            }
            return;
        }
        if (endIcon == null) {
            endIcon = new ImageView(toolbar.getContext());
            endIcon.setTag(END_ICON_TAG);
            toolbar.addView(endIcon, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        if (icon != null) {
            endIcon.setImageDrawable(icon);
        }
        endIcon.setOnClickListener(listener);
        endIcon.setVisibility(View.VISIBLE);
    }
}
