/*
 * Supplies banner pages to a pager, one page per stored image path. The constructor copies the
 * given paths into the adapter's own list, and getCount reports that list's size. instantiateItem
 * inflates a banner item, decodes the file at the path into its image view, adds the item to the
 * container and returns the view itself as the page key; destroyItem removes that view again. When
 * showBackground is set, the item also gets the theme background colour, and a path that does not
 * decode is passed to ProductHelper.loadProductImage instead.
 */
package com.huawei.audiodevicekit.theme.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类为Banner图片数据写入的适配器，主要实现了PagerAdapter的方法。
 */

public class BannerPagerAdapter extends HwPagerAdapter {
    private Context context;

    private List<String> imagePaths = new ArrayList<>();

    private boolean showBackground = false;

    /**
     * 构造方法
     *
     * @param context     上下文
     * @param imagePaths 显示banner图片的地址
     * @param showBackground 是否显示背景
     */
    public BannerPagerAdapter(Context context, List<String> imagePaths, boolean showBackground) {
        this.context = context;
        this.imagePaths.clear();
        // Copying into the adapter's own list means later changes to the caller's list do not
        // change the page count.
        this.imagePaths.addAll(imagePaths);
        this.showBackground = showBackground;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as the page
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast is guarded because the object comes back from the pager.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String path = imagePaths.get(position);
        // The item is inflated without a parent, so it joins the pager only through the addView
        // below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.theme_banner_item, null, false);
        HwImageView imageView = itemView.findViewById(R.id.theme_bg);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        if (showBackground) {
            itemView.findViewById(R.id.item_bg).setBackgroundColor(context.getResources().getColor(R.color.theme_bg_color));
            // decodeFile returns null when the file is missing or cannot be decoded, which selects
            // the ProductHelper fallback.
            if (BitmapFactory.decodeFile(path) == null) {
                ProductHelper.loadProductImage(context, "", "", path, imageView);
            } else {
                imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            }
        }
        container.addView(itemView);
        return itemView;
    }
}
