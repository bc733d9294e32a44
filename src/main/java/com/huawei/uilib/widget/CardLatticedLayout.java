/*
 * Sizes a grid layout to a width chosen from the screen width in dp. The constructor calls
 * initView, which logs and registers a one-shot global layout listener. On the first layout, the
 * listener centers children horizontally and sets the width from getWidthPx, which subclasses can
 * override.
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

/**
 * 网格布局
 *
 */
public class CardLatticedLayout extends LatticedLayout {
    public CardLatticedLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    @Override
    public final void initView() {
        Object[] args = new Object[0];
        LogUtils.logInfo("LatticedLayout", "CardLatticedLayout initView", args);
        CompressLogger.instance().log(3, 4146, "LatticedLayout", "CardLatticedLayout initView", args);
        // context is the inherited field; when it is null, no listener is added and the width
        // stays as declared.
        if (context == null) {
            return;
        }
        // Deferred to layout so that getLayoutParams returns the params set by the parent. The
        // listener removes itself, so later size changes do not reapply the width.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setGravity(Gravity.CENTER_HORIZONTAL);
                ViewGroup.LayoutParams params = getLayoutParams();
                // Boundary values fall into the narrower tier: 520dp gives a count of 4 and 820dp
                // gives 6, and 600dp also gives 6.
                int widthDp = DisplayUtils.getScreenWidthDp(context);
                //按照当前的宽度dp值 划分为3档
                if (widthDp <= 520) {
                    //屏幕宽度不超过520dp
                    params.width = getWidthPx(context, 4);
                } else if (widthDp <= 820) {
                    //屏幕宽度介于520-820dp之间
                    params.width = getWidthPx(context, 6);
                } else {
                    //屏幕宽度大于820dp
                    params.width = getWidthPx(context, 8);
                }
                Object[] widthArgs = {params.width};
                LogUtils.logInfo("LatticedLayout", " CardLatticedLayout.width=%s", widthArgs);
                CompressLogger.instance().log(3, 4153, "LatticedLayout", " CardLatticedLayout.width=%s", widthArgs);
                setLayoutParams(params);
            }
        });
    }

    /**
     * Passes the count straight to DisplayUtils.getGutter and uses its result as the width in
     * pixels.
     */
    protected int getWidthPx(Context context, int preSetCount) {
        return DisplayUtils.getGutter(context, preSetCount);
    }
}
