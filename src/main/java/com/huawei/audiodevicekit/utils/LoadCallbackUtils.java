/*
 * A Picasso callback that logs at debug level on success and on error alike, then cancels any
 * request Picasso still holds for its ImageView. ImageUtils creates one for each load, passing the
 * same Picasso and ImageView as the request it is attached to.
 */
package com.huawei.audiodevicekit.utils;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Description: LoadCallbackUtils
 */
public class LoadCallbackUtils implements Callback {
    private static final String TAG = "LoadCallbackUtils";

    private Picasso picasso;

    private ImageView imageView;

    public LoadCallbackUtils(Picasso picasso, ImageView imageView){
        this.picasso = picasso;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        LogUtils.logDebug(TAG, "LoadCallbackUtils ==> onSuccess");
        this.picasso.cancelRequest(this.imageView);
    }

    @Override
    public void onError(Exception e) {
        LogUtils.logDebug(TAG, "LoadCallbackUtils ==> onError");
        this.picasso.cancelRequest(this.imageView);
    }
}
