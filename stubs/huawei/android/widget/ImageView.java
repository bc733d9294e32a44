/*
 * Stand-in for huawei.android.widget.ImageView: the system widget library's image view, a system
 * API that no registry serves. A working view on android.widget.ImageView, with the constructors
 * layouts and subclasses call.
 */
package huawei.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
