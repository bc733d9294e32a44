/*
 * Stand-in for huawei.android.widget.ScrollView: the system widget library's scroll view, a system
 * API that no registry serves. A working view on android.widget.ScrollView, with the constructors
 * layouts and subclasses call.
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
