package com.huawei.audiodevicekit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * ImageUtils
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    private static Bitmap decodeSampledBitmap(Resources resources, int resImage, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at a quarter of the width and height, which is 1/16 of the
        // pixels. BitmapFactory rounds a value that is not a power of two down to the nearest
        // power of two.
        options.inSampleSize = scale;
        // False so that the pixels are actually decoded and not only the bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resImage, options);
    }

    /**
     * create image drawable according to resImage and sacle
     *
     * @param resources resources
     * @param resImage resImage
     * @param scale scale
     * @return BitmapDrawable
     */
    public static BitmapDrawable createSampledBitmapDrawable(Resources resources, int resImage, int scale) {
        return new BitmapDrawable(resources, decodeSampledBitmap(resources, resImage, scale));
    }

    /**
     * load image from resource
     * @param context context
     * @param resId resId
     * @param imageView imageView
     * @param picassoCallback callback
     */
    public static void loadImageResource(Context context, int resId, ImageView imageView,
        com.squareup.picasso.Transformation picassoCallback) {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load(resId);

        requestCreator.transform(picassoCallback);
        // LoadCallbackUtils cancels the Picasso request for this view once loading succeeds or
        // fails.
        requestCreator.into(imageView, new LoadCallbackUtils(picasso, imageView));
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        Picasso picasso = Picasso.get();
        picasso.load(url).into(imageView, new LoadCallbackUtils(picasso, imageView));
    }

    /**
     * set image drawable
     *
     * @param imageView view to show device img
     * @param resId resId
     * @param context context
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void setImageDrawableRes(ImageView imageView, int resId, Context context) {
        // -1 stands for "no image". context is not checked and must be non-null.
        if (imageView == null || resId == -1) {
            LogUtils.logError(TAG, "imageView is null or resId is -1");
            CompressLogger.instance().log(5, 7655, TAG, "imageView is null or resId is -1", new Object[0]);
            return;
        }
        Drawable drawable = context.getResources().getDrawable(resId);
        // Auto-mirroring flips the drawable in right-to-left layouts.
        drawable.setAutoMirrored(true);
        imageView.setImageDrawable(drawable);
    }
}
