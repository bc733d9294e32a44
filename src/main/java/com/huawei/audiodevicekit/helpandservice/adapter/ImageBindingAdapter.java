/*
 * Data-binding adapters for the imageResId and imageUrl layout attributes. Each one returns early
 * when the view is null or the value is empty, which leaves whatever image was already shown.
 * Otherwise it sets the resource directly or passes the URL to ImageUtils to load.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.ImageUtils;

/**
 * ImageBindingAdapter
 */
public class ImageBindingAdapter {
    /**
     * 根据资源id加载图片
     *
     * @param imageView      图片控件对象
     * @param drawableResId 图片资源id
     */
    @BindingAdapter(value = {"imageResId"})
    public static void setImageResId(ImageView imageView, @DrawableRes int drawableResId) {
        // A resource id of 0 means no drawable.
        if (drawableResId == 0 || imageView == null) {
            return;
        }
        imageView.setImageResource(drawableResId);
    }

    /**
     * 根据图片url加载图片
     *
     * @param imageView      图片控件对象
     * @param imageUrl 图片地址
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        // A null or empty URL skips loading.
        if (StringUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        ImageUtils.loadImageUrl(imageView.getContext(), imageUrl, imageView);
    }

}
