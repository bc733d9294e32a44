/*
 * Holds the gesture guidance state for the app in a single shared instance and loads per-product
 * guidance configuration from assets. The state starts at TAKE_OUT; setState stores a new value
 * and notifies the one registered listener, and isInGuidanceState treats WEARING, PRACTICE and
 * CLOSE_COVER as active. getGuidanceBean resolves the current device's product id, parses its
 * asset file once and serves later calls from a cache keyed by that id.
 */
package com.huawei.audiodevicekit.gestureguidance;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceStateListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 手势引导状态及引导配置的管理类
 *
 */
public class GuidanceManager implements CurrentDeviceQuery {
    /**
     * Maps each product id to its parsed guidance; only successful parses are stored, so missing
     * or malformed assets are read again on each call.
     */
    private final ConcurrentHashMap<String, GuidanceBean> guidanceCache;

    private boolean enabled = false;

    private boolean suspended = false;

    private GuidanceState state = GuidanceState.TAKE_OUT;

    private GuidanceStateListener listener;

    private GuidanceManager() {
        guidanceCache = new ConcurrentHashMap<>();
    }

    public static GuidanceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isInGuidanceState() {
        return state == GuidanceState.WEARING || state == GuidanceState.PRACTICE
                || state == GuidanceState.CLOSE_COVER;
    }

    public boolean getSuspended() {
        return suspended;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(GuidanceStateListener listener) {
        this.listener = listener;
    }

    public GuidanceState getState() {
        return state;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * 返回当前设备的引导配置
     *
     * @param context 上下文
     * @return 当前设备的引导配置
     */
    public GuidanceBean getGuidanceBean(Context context) {
        String productId = getCurrentDeviceProductId();
        if (TextUtils.isEmpty(productId)) {
            return new GuidanceBean();
        }
        if (guidanceCache.containsKey(productId)) {
            return guidanceCache.get(productId);
        }
        // The asset name is built from the id upper-cased in the root locale; for example, id ab12
        // reads guidance/guidance_AB12.json.
        String path = "guidance/guidance_" + productId.toUpperCase(Locale.ROOT) + ".json";
        String json = AssetsUtils.readAssetToString(context, path);
        if (TextUtils.isEmpty(json)) {
            return new GuidanceBean();
        }
        try {
            GuidanceBean bean = GsonUtils.jsonToType(json, GuidanceBean.class);
            guidanceCache.put(productId, bean);
            return bean;
        } catch (JsonSyntaxException e) {
            LogUtils.logError("ICurrentDeviceRoute",
                    "getGuidanceBean throw JsonSyntaxException:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(Log.WARN, 5740,
                    "ICurrentDeviceRoute", "getGuidanceBean throw JsonSyntaxException:%s",
                    String.valueOf(e.getMessage()));
            return new GuidanceBean();
        }
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * The listener is called on the caller's thread with the new state every time, even when it
     * equals the old one, and only if one has been set.
     */
    public void setState(GuidanceState state) {
        this.state = state;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the instance once
     * under the JVM's class initialization locking.
     */
    private static class SingletonHolder {
        private static final GuidanceManager INSTANCE = new GuidanceManager();
    }
}
