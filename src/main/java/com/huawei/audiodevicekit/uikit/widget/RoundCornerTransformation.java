/*
 * Implements a Picasso Transformation that clips a bitmap to a rounded rectangle whose corner
 * radius is given in dp. transform paints an opaque mask, optionally squares off the bottom
 * corners, then draws the source image only where the mask is opaque. key() encodes both settings
 * so that Picasso caches each variant separately.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.squareup.picasso.Transformation;

/**
 * 圆角转换器
 */
public class RoundCornerTransformation implements Transformation {
    private Context mContext;
    private int radius;
    /**
     * Despite the name, true keeps the bottom corners square and only the top ones rounded.
     */
    private boolean roundBottom;

    public RoundCornerTransformation(Context context, int radius) {
        this(context, radius, false);
    }

    /**
     * 圆角转换器
     *
     * @param context 上下文
     * @param radius 圆角半径(dp)
     * @param roundBottom 为 true 时底部两角保持直角
     */
    public RoundCornerTransformation(Context context, int radius, boolean roundBottom) {
        mContext = context;
        this.radius = radius;
        this.roundBottom = roundBottom;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Converts the dp radius to pixels for the current display.
        int roundPx = DisplayUtils.dpToPx(mContext, radius);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        // Draws the mask with the default paint; only its alpha matters here, since SRC_ATOP keeps
        // the image's colors.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        if (roundBottom) {
            // Fills the bottom corner squares, making those corners square again; for a 100×100
            // bitmap and a roundPx of 24, the squares are (0,76)-(24,100) and (76,76)-(100,100).
            canvas.drawRect(0, rectF.bottom - roundPx, roundPx, rectF.bottom, paint);
            canvas.drawRect(rectF.right - roundPx, rectF.bottom - roundPx, rectF.right, rectF.bottom, paint);
        }
        Paint paint2 = new Paint();
        // SRC_ATOP draws the image only over the opaque mask pixels, so the pixels outside the
        // rounded corners stay transparent.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0, 0, paint2);
        // Picasso requires the input bitmap to be recycled when a transformation returns a
        // different bitmap.
        bitmap.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso uses this string in its cache key, so two transformations with the same radius
        // and flag share cached results.
        return "roundCorner(radius=" + radius + ", roundBottom=" + roundBottom + ")";
    }
}
