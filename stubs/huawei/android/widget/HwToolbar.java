/*
 * Stand-in for huawei.android.widget.HwToolbar: the system widget library's toolbar, a system API
 * that no registry serves. A working view on Toolbar, with the constructors layouts and subclasses
 * call.
 */
package huawei.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class HwToolbar extends Toolbar {
    public HwToolbar(Context context) {
        super(context);
    }

    public HwToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
