/*
 * Horizontally centred layout that sets its own width once, after the first global layout, from
 * the screen width in dp. Narrow screens get two columns plus 48 dp, medium screens three columns
 * and wide screens four.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class SingleButtonLatticedLayout extends LatticedLayout {

    public SingleButtonLatticedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Declared final, so a subclass cannot replace what the constructor calls.
     */
    @Override
    public final void initView() {
        Object[] os = new Object[0];
        LogUtils.logInfo("LatticedLayout", "SingleButtonLatticedLayout initView", os);
        CompressLogger.instance().log(3, 4103, "LatticedLayout", "SingleButtonLatticedLayout initView", os);
        // Without a context no listener is added, and the width stays as declared.
        if (context == null) {
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistered first, so the width is fixed from the first layout and not
                // recomputed when the screen width later changes.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setGravity(Gravity.CENTER_HORIZONTAL);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                int dp = DisplayUtils.getScreenWidthDp(context);
                // Bounds are inclusive: 520 dp takes the first branch, 521 to 820 dp take three
                // columns, and anything above 820 takes four.
                if (dp <= 520) {
                    layoutParams.width = getColumnWidth(context, 2)
                        + DisplayUtils.dpToPx(context, 48.0F);
                } else if (dp <= 820) {
                    layoutParams.width = getColumnWidth(context, 3);
                } else {
                    layoutParams.width = getColumnWidth(context, 4);
                }
                Object[] widthArgs = {layoutParams.width};
                LogUtils.logInfo("LatticedLayout", "SingleButtonLatticedLayout width=%s", widthArgs);
                CompressLogger.instance().log(3, 4149, "LatticedLayout",
                    "SingleButtonLatticedLayout width=%s", widthArgs);
                setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Column width is the gutter for the given column count; subclasses can override it.
     */
    protected int getColumnWidth(Context context, int columns) {
        return DisplayUtils.getGutter(context, columns);
    }
}
