package com.huawei.audionearby.helper;

import com.huawei.audionearby.control.NearbyServiceProxy;

/**
 * Holds the ids from the last setIds call. Reports sent before that carry null ids.
 */
public class NearbyController {
    private static final NearbyController instance = new NearbyController();

    private String modelId;
    private String subModelId;

    private NearbyController() {
    }

    public static NearbyController getInstance() {
        return instance;
    }

    /**
     * Flushes the pending dotting data.
     */
    public void stop() {
        NearbyServiceProxy.getInstance().flushDotting();
    }

    /**
     * Reports a dotting event for the current model and sub model.
     *
     * @param eventId   event name
     * @param errorCode error code
     */
    public void requestResource(String eventId, String errorCode) {
        NearbyServiceProxy.getInstance().reportNearbyDotting(modelId, subModelId, eventId, errorCode);
    }

    /**
     * Reports a normal dotting event for the current model.
     */
    public void requestSubModel(String id, String name) {
        // Sends the stored modelId with the passed id, not the stored subModelId.
        NearbyServiceProxy.getInstance().reportNormalDotting(modelId, id, name);
    }

    public void setIds(String modelId, String subModelId) {
        this.modelId = modelId;
        this.subModelId = subModelId;
    }
}
