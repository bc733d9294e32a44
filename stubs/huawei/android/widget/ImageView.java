/*
 * Stand-in for huawei.android.widget.ImageView: the system widget library's image view, a vendor SDK that no registry serves.
 * A working view on android.widget.ImageView, with only the members the app calls.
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
