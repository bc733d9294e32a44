/*
 * Stand-in for huawei.android.widget.ScrollView: the system widget library's scroll view, a vendor SDK that no registry serves.
 * A working view on android.widget.ScrollView, with only the members the app calls.
 */
package huawei.android.widget;

import android.content.Context;
import android.util.AttributeSet;


public class ScrollView extends android.widget.ScrollView {
    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
