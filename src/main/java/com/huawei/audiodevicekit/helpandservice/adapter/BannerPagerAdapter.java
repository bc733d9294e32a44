/*
 * Supplies view-pager pages for banner cards. The constructor copies the given cards into the
 * adapter's own list, and getCount reports that list's size. instantiateItem inflates a carousel
 * item, binds the card at that position, adds it to the container and returns the item's root
 * view. The root view is the page's key, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.huawei.audiodevicekit.helpandservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemCarouseBinding;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for banner cards.
 */
public class BannerPagerAdapter extends HwPagerAdapter {
    private List<BannerCardBean> banners = new ArrayList<>();

    /**
     * BannerPagerAdapter
     *
     * @param list list
     */
    public BannerPagerAdapter(List<BannerCardBean> list) {
        // The cards are copied into a separate list, so later changes to the caller's list do not
        // change the pages.
        banners.clear();
        banners.addAll(list);
    }


    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(final @NonNull ViewGroup container, final int position) {
        BannerCardBean bannerCardBean = null;
        // A position past the end of the list binds a null card instead of throwing.
        if (banners.size() > position) {
            bannerCardBean = banners.get(position);
        }
        ItemCarouseBinding binding = ItemCarouseBinding
            .inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setBannerCard(bannerCardBean);
        // The root view must be added to the container here, because the pager only shows pages
        // that the adapter attaches.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

}
