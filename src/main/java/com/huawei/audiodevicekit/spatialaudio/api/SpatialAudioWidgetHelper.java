/*
 * Builds and controls the spatial audio card shown in a host page, and starts resource checks for
 * its media. createView inflates the layout and keeps the inner SpatialAudioWidget; setVisible,
 * onAttach and setLayout act on it only after that, and do nothing while it is null. Keyed
 * BoolCallbacks are stored by bindView, and removeView registers a manager state listener that
 * hands each state to every stored callback. onDetach queues three resource checks and, while
 * local files are missing, listens until the ZA06_res check for SpatialAudio reports back.
 */
package com.huawei.audiodevicekit.spatialaudio.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;
import app.resource.check.CheckType;
import app.resource.request.ResourceCheckRequest;
import app.config.ResourceLocator;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.callback.BoolCallback;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.spatialaudio.ui.widget.SpatialAudioWidget;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * View构建帮助类
 *
 */
@Service(alias = "/spatialaudio/service/SpatialAudioWidgetHelper", cache = 2, function = ViewApi.class)
public class SpatialAudioWidgetHelper implements ViewApi {
    private static final String TAG = "SpatialAudioWidgetHelper";
    private SpatialAudioManager service = SpatialAudioManager.getInstance();
    /**
     * The concurrent map lets bindView and unbindView change entries while removeView's listener
     * iterates. A second bindView with the same key replaces the earlier callback.
     */
    private ConcurrentHashMap<String, BoolCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * Assigned only by createView with a non-null context; until then getView returns null.
     */
    private SpatialAudioWidget widget;

    /**
     * Held in a field so that the same instance given to addListener can later be passed to
     * removeListener.
     */
    private final CheckCallback resourceListener =
        (timestamp, result, productId, checkTag, extra) -> onResourceEvent(timestamp, result, productId, checkTag,
            extra);

    /**
     * True only when both files exist under "SpatialAudio". If either is missing, onDetach
     * starts listening for the download result.
     */
    private boolean isResourceReady() {
        return ResourceLocator.getInstance()
            .resourceExists("SpatialAudio", "spatial_audio_12.wav")
            && ResourceLocator.getInstance()
            .resourceExists("SpatialAudio", "spatial_anim_0.mp4");
    }

    private void onResourceEvent(long timestamp, CheckResult result, String productId, String checkTag, Object extra) {
        // Only the ZA06_res result ends the listening. Results for ZAA6_res and ZAA7_res, or for
        // other products, leave the listener registered.
        if ("SpatialAudio".equals(productId)
            && "ZA06_res".equals(checkTag)) {
            // Any result other than RESOURCE_READY is logged as a download error, and the listener
            // is still removed.
            if (result == CheckResult.RESOURCE_READY) {
                LogUtils.logDebug(TAG, "Spatial_Download_finish_01");
            } else {
                LogUtils.logDebug(TAG, "Spatial_Download_error_01");
            }
            // 下载结束后移除监听
            ResourceObservable.getInstance().removeListener(resourceListener);
        }
    }

    @Override
    public void setVisible(boolean connected) {
        // Widget changes are posted to the UI thread, so this may be called from any thread.
        ThreadUtils.runOnUiThread(() -> {
            if (widget != null) {
                widget.setVisibility(View.VISIBLE);
                widget.setConnectState(connected);
                widget.setBigDataSwitch(connected);
            }
        });
    }

    @Override
    public void bindView(String key, BoolCallback callback) {
        callbacks.put(key, callback);
    }

    @Override
    public void unbindView(String key) {
        callbacks.remove(key);
    }

    @Override
    public void removeView(String mac) {
        // Each call registers another listener for this mac. The map is read when a state arrives,
        // so callbacks bound after this call still receive later states.
        service.registerStateListener(mac, state -> {
            for (BoolCallback callback : callbacks.values()) {
                callback.onResult(state);
            }
        });
    }

    @Override
    public void onAttach() {
        ThreadUtils.runOnUiThread(() -> {
            if (widget != null) {
                // The reverse of setVisible: it hides the card and turns the data switch off.
                widget.setVisibility(View.GONE);
                widget.setBigDataSwitch(false);
            }
        });
    }

    @Override
    public View createView(Context context) {
        View view = null;
        if (context != null) {
            // Inflated with no parent. A null context returns null and keeps any earlier widget.
            view = LayoutInflater.from(context).inflate(R.layout.view_spatial_audio, null);
            widget = view.findViewById(R.id.spatial_audio_widget);
        }
        return view;
    }

    @Override
    public View getView() {
        // Returns the inner widget, not the root view that createView returned.
        return widget;
    }

    @Override
    public void onDetach() {
        if (!isResourceReady()) {
            ResourceObservable.getInstance().addListener(resourceListener);
            LogUtils.logDebug(TAG, "Spatial_Download_start_01");
        }
        // All three checks are queued on every call, whether or not the files are already present;
        // only the check tag differs.
        ResourceObservable.getInstance()
            .addRequestTask(new ResourceCheckRequest(System.currentTimeMillis(), "SpatialAudio", "ZA06_res",
                CheckType.APP_RESOURCE_CHECK));
        ResourceObservable.getInstance()
            .addRequestTask(new ResourceCheckRequest(System.currentTimeMillis(), "SpatialAudio", "ZAA6_res",
                CheckType.APP_RESOURCE_CHECK));
        ResourceObservable.getInstance()
            .addRequestTask(new ResourceCheckRequest(System.currentTimeMillis(), "SpatialAudio", "ZAA7_res",
                CheckType.APP_RESOURCE_CHECK));
    }

    @Override
    public void setLayout(int type) {
        // Unlike setVisible and onAttach, this runs on the caller's thread.
        if (widget != null) {
            widget.setWidgetType(type);
        }
    }
}
