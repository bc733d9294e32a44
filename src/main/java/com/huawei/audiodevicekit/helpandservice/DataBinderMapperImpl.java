/*
 * Maps six layout resources to their generated data-binding classes. The static layoutIdMap gives
 * each layout an internal index from 1 to 6. getDataBinder looks up that index and checks that the
 * view's tag is the expected "layout/<name>_0" string before it creates the binding. getLayoutId
 * goes the other way, from tag to layout id, and convertBrIdToString turns binding variable ids
 * into names.
 */
package com.huawei.audiodevicekit.helpandservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityBindingImpl;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityFooterBindingImpl;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemActivityHeaderBindingImpl;
import com.huawei.audiodevicekit.helpandservice.databinding.ItemCarouseBindingImpl;
import com.huawei.audiodevicekit.helpandservice.databinding.LayoutTopActivityBindingImpl;
import com.huawei.audiodevicekit.helpandservice.databinding.LayoutTopActivityPadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so indices start at 1 and a positive result
     * means the layout belongs to this mapper.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.item_activity, 1);
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.item_activity_footer, 2);
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.item_activity_header, 3);
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.item_carouse, 4);
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.layout_top_activity, 5);
        layoutIdMap.put(com.huawei.audiodevicekit.helpandservice.R.layout.layout_top_activity_pad, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Lists the base adapters library's mapper as this mapper's one dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an unknown id; for example, 2 gives "data" and 7 gives
        // null.
        return BrIdHolder.brIdMap.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id;
        // An unknown layout id gives 0, so it skips the switch and the method returns null.
        id = layoutIdMap.get(layoutId);
        if (id > 0) {
            Object tag;
            tag = view.getTag();
            // A known layout without a tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1:
                    // The tag must match exactly; for example, the item_activity layout with tag
                    // "layout/item_activity_0" builds ItemActivityBindingImpl, and any other tag
                    // throws IllegalArgumentException. The other five cases follow the same
                    // pattern.
                    if ("layout/item_activity_0".equals(tag)) {
                        return new ItemActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_activity_footer_0".equals(tag)) {
                        return new ItemActivityFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_activity_footer is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_activity_header_0".equals(tag)) {
                        return new ItemActivityHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_activity_header is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_carouse_0".equals(tag)) {
                        return new ItemCarouseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carouse is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_top_activity_0".equals(tag)) {
                        return new LayoutTopActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for layout_top_activity is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_top_activity_pad_0".equals(tag)) {
                        return new LayoutTopActivityPadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for layout_top_activity_pad is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts outside layoutIdMap.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_carouse_0" returns R.layout.item_carouse; an unknown tag gives
        // a null lookup and so 0.
        Integer num = LayoutTagHolder.layoutTagMap.get(tag);
        return num != null ? num : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        // The multi-view variant returns null for a null or empty array, or for a layout this
        // mapper does not know.
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(layoutId) <= 0) {
            return null;
        }
        // None of the six layouts is built from several root views here: a tagged first view gives
        // null and an untagged one throws.
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * LayoutTagHolder
     */
    private static class LayoutTagHolder {
        /**
         * Holds the same six tag strings that getDataBinder checks, each keyed to its layout
         * resource id.
         */
        static final HashMap<String, Integer> layoutTagMap = new HashMap<>(6);

        static {
            layoutTagMap.put("layout/item_activity_0", Integer.valueOf(R.layout.item_activity));
            layoutTagMap.put("layout/item_activity_footer_0", Integer.valueOf(R.layout.item_activity_footer));
            layoutTagMap.put("layout/item_activity_header_0", Integer.valueOf(R.layout.item_activity_header));
            layoutTagMap.put("layout/item_carouse_0", Integer.valueOf(R.layout.item_carouse));
            layoutTagMap.put("layout/layout_top_activity_0", Integer.valueOf(R.layout.layout_top_activity));
            layoutTagMap.put("layout/layout_top_activity_pad_0", Integer.valueOf(R.layout.layout_top_activity_pad));
        }
    }

    /**
     * BrIdHolder
     */
    private static class BrIdHolder {
        /**
         * Variable ids 0 to 3 map to binding variable names; index 0 is "_all".
         */
        static final SparseArray<String> brIdMap = new SparseArray<>(4);

        static {
            brIdMap.put(0, "_all");
            brIdMap.put(1, "activityData");
            brIdMap.put(2, "data");
            brIdMap.put(3, "dataList");
        }
    }
}
