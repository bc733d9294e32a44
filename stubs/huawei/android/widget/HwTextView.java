/*
 * Stand-in for huawei.android.widget.HwTextView: the system widget library's text view, a system
 * API that no registry serves. It is the same view as the UI kit's
 * com.huawei.uikit.hwtextview.widget.HwTextView, which does the work.
 */
package huawei.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwTextView extends com.huawei.uikit.hwtextview.widget.HwTextView {
    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
