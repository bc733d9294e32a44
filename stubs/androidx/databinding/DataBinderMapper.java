/*
 * Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served by any
 * registry): maps a layout id and its root view to the generated binding class of one module.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Builds the binding of a layout whose root is one view.
     *
     * @param bindingComponent component handed to the binding
     * @param view root view of the inflated layout
     * @param layoutId layout resource id
     * @return the binding, or null when this mapper does not know the layout
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Builds the binding of a merge layout whose roots are several views.
     *
     * @param bindingComponent component handed to the binding
     * @param view root views of the inflated layout
     * @param layoutId layout resource id
     * @return the binding, or null when this mapper does not know the layout
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Gives the layout id for a root tag such as "layout/name_0".
     *
     * @param tag root view tag
     * @return layout resource id, 0 when unknown
     */
    public abstract int getLayoutId(String tag);

    /**
     * Gives the name of a BR id.
     *
     * @param id BR id
     * @return property name, null when unknown
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the libraries this module's layouts use.
     *
     * @return the mappers, empty when none
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
