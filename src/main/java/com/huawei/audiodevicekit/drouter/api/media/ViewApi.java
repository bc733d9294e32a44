package com.huawei.audiodevicekit.drouter.api.media;

import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.callback.BoolCallback;

/**
 * Router module for a view container that hosts remote views identified by string ids.
 */
public interface ViewApi extends RouterModule {
    /**
     * Set Layout resource id for view container
     *
     * @param layoutResId layout resource id
     */
    void setLayout(int layoutResId);

    /**
     * Set visible for view container
     *
     * @param isVisible is visible
     */
    void setVisible(boolean isVisible);

    /**
     * Called when by view container created
     */
    void onAttach();

    /**
     * Called when by view container destroyed
     */
    void onDetach();

    /**
     * Add remote view
     *
     * @param remoteView remote view
     * @param callback callback
     */
    void bindView(String remoteView, BoolCallback callback);

    /**
     * Delete remote view
     *
     * @param s remote view id
     */
    void removeView(String s);

    /**
     * Get created view
     *
     * @return view container
     */
    View getView();

    /**
     * Create view
     *
     * @param container context
     * @return created view
     */
    View createView(Context container);

    /**
     * Remove view
     *
     * @param s remote view id
     */
    void unbindView(String s);
}
