/*
 * Adjusts a view's layout parameters. One method sizes an image as a square derived from another
 * view's dimensions, and the other sets all four margins. Both defer their work with View.post, so
 * the changes run later on the UI thread, not during the call.
 */
package com.huawei.audiodevicekit.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Description: ViewLayoutUtils
 */
public class ViewLayoutUtils {
    /**
     * sync image view size with view size
     **/
    public static void syncImageSizeWithView(View view, ImageView image) {
        view.post(() -> {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            // Side is 80% of the smaller of half the longer side and the shorter side. A 1000x400
            // view gives min(500, 400) = 400, then 400 << 3 = 3200, then 3200 / 10 = 320.
            int preferLen = Math.max(viewWidth, viewHeight);
            int shortLen = Math.min(viewWidth, viewHeight);
            int halfLen = Math.min(preferLen / 2, shortLen);
            int len = halfLen << 3;
            int choiceLen = len / 10;

            ViewGroup.LayoutParams imagelp = image.getLayoutParams();
            imagelp.width = choiceLen;
            imagelp.height = choiceLen;
            image.setLayoutParams(imagelp);
        });
    }

    /**
     * set view margins
     *
     * @param view   view
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     */
    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        view.post(() -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Views whose params lack margins are left unchanged.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginlp = (ViewGroup.MarginLayoutParams) lp;
                marginlp.leftMargin = left;
                marginlp.topMargin = top;
                marginlp.rightMargin = right;
                marginlp.bottomMargin = bottom;
                view.setLayoutParams(marginlp);
            }
        });
    }
}
