/*
 * Supplies the pages of a ViewPager-based guide from a list of SettingsBean entries, one page per
 * entry. instantiateItem inflates a data-bound item layout, binds the entry together with the page
 * count and page index, adds the root view to the container and returns that same view as the page
 * key. Because the key is the view itself, isViewFromObject can compare by identity and
 * destroyItem can remove it directly.
 */
package com.huawei.audiodevicekit.laboratory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.audiodevicekit.laboratory.bean.SettingsBean;
import com.huawei.audiodevicekit.laboratory.databinding.AdapterSettingItemBinding;

import java.util.List;

/**
 * 权限引导页适配器
 */
public class SettingsAdapter extends PagerAdapter {
    private List<SettingsBean> settingsList;
    private Context context;

    public SettingsAdapter(List<SettingsBean> settingsList, Context context) {
        this.settingsList = settingsList;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing.
        return settingsList == null ? 0 : settingsList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterSettingItemBinding adapterSettingItemBinding =
                AdapterSettingItemBinding.inflate(LayoutInflater.from(context), container, false);
        // On a position past the end of the list, the page is still built with count and index but
        // has no settings bound.
        if (settingsList.size() > position) {
            adapterSettingItemBinding.setSettings(settingsList.get(position));
        }
        adapterSettingItemBinding.setPageCount(settingsList.size());
        adapterSettingItemBinding.setPageIndex(position);
        container.addView(adapterSettingItemBinding.getRoot());
        return adapterSettingItemBinding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the root view itself as the page key.
        return view == object;
    }

}
