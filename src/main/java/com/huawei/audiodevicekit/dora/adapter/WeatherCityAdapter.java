/*
 * Shows a list of city name strings as rows of one inflated layout, each row holding a single
 * TextView, with no view types and no click handling. setCities swaps the backing list, and
 * getItemCount reads that list, counting null as zero.
 */
package com.huawei.audiodevicekit.dora.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * weather city list adapter
 *
 */
public class WeatherCityAdapter extends BaseRecyclerAdapter {
    private List<String> cities;

    public WeatherCityAdapter(List<String> cities) {
        this.cities = cities;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null or empty list binds nothing, so recycled rows keep their earlier text.
        if (cities == null || cities.size() <= 0) {
            return;
        }
        // The position is checked against the current size because setCities can swap in a shorter
        // list.
        if (holder instanceof WeatherCityHolder && position < cities.size()) {
            WeatherCityHolder valueHolder = (WeatherCityHolder) holder;
            String name = cities.get(position);
            // String concatenation turns a null element into the text "null" rather than throwing.
            valueHolder.titleView.setText(name + "");
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeatherCityHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dora_item_with_weather_city, parent, false));
    }

    /**
     * Only replaces the reference; rows already shown change only when RecyclerView binds them
     * again.
     */
    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public static class WeatherCityHolder extends BaseViewHolder {
        /**
         * weather city ui
         */
        TextView titleView;

        public WeatherCityHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value_item_title);
        }
    }
}
