/*
 * Maps data-binding requests for this module's four layouts to their generated binding classes.
 * Static tables are filled once in static initializers and only read afterwards: layoutIds turns a
 * layout resource id into a local index from 1 to 4, LayoutIdMap turns a root view tag such as
 * "layout/activity_settings_0" back into that resource id, and BrIdMap turns a binding property id
 * into its name. getDataBinder uses the local index to choose a case, then requires the view's tag
 * to match that layout before it builds the binding. Layouts outside this module give null.
 */
package com.huawei.audiodevicekit.laboratory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.laboratory.databinding.ActivityAudioLaboratoryBindingImpl;
import com.huawei.audiodevicekit.laboratory.databinding.ActivityLaboratoryBindingImpl;
import com.huawei.audiodevicekit.laboratory.databinding.ActivitySettingsBindingImpl;
import com.huawei.audiodevicekit.laboratory.databinding.AdapterSettingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * data binder mapper impl class
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 4 matches the four layouts. SparseIntArray.get returns 0 for an absent key,
     * so 0 is never used as a local index and means the layout is not in this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_audio_laboratory, 1);
        layoutIds.put(R.layout.activity_laboratory, 2);
        layoutIds.put(R.layout.activity_settings, 3);
        layoutIds.put(R.layout.adapter_setting_item, 4);
    }

    /**
     * collect dependencies
     *
     * @return DataBinderMapper list
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is added so that bindings from that library are also resolved,
        // alongside this module's own.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * convert br id to string
     *
     * @param localId localId
     * @return string
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 4.
        return BrIdMap.brIdToName.get(localId);
    }

    /**
     * get view data binder
     *
     * @param component DataBindingComponent
     * @param view View
     * @param layoutId layoutId
     * @return view data binder
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id missing from the table this is 0, and the method falls through to return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag was not inflated through data binding, so no binding can be
            // chosen for it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; the same layout carrying a different tag, for
                    // example one ending in "_1", is rejected with IllegalArgumentException.
                    if ("layout/activity_audio_laboratory_0".equals(tag)) {
                        return new ActivityAudioLaboratoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_laboratory is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_laboratory_0".equals(tag)) {
                        return new ActivityLaboratoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_laboratory is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/adapter_setting_item_0".equals(tag)) {
                        return new AdapterSettingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_setting_item is invalid. Received: " + tag);
                }
                default: {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * get layout id from layout resource name
     *
     * @param tag tag
     * @return local layout resource id
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same "not found" value that layoutIds uses.
        Integer tmpVal = LayoutIdMap.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * get view data binder
     *
     * @param component DataBindingComponent
     * @param views View
     * @param layoutId layoutId
     * @return view data binder
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a layout that belongs to this
            // module.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> tagToId = new HashMap<>(4);

        static {
            tagToId.put("layout/activity_audio_laboratory_0", R.layout.activity_audio_laboratory);
            tagToId.put("layout/activity_laboratory_0", R.layout.activity_laboratory);
            tagToId.put("layout/activity_settings_0", R.layout.activity_settings);
            tagToId.put("layout/adapter_setting_item_0", R.layout.adapter_setting_item);
        }
    }

    private static class BrIdMap {
        static final SparseArray<String> brIdToName = new SparseArray<String>(5);

        static {
            // Id 0 is the "_all" entry, the id that stands for every bindable property at once.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "bean");
            brIdToName.put(2, "currentPosition");
            brIdToName.put(3, "maxPosition");
            brIdToName.put(4, "viewModel");
        }
    }
}
