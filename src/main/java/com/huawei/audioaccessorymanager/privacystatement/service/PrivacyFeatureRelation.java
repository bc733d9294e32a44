/*
 * Holds a mapping from keys to sets of model ids, parsed by Gson from a bundled JSON asset into a
 * lazily created singleton.
 */
package com.huawei.audioaccessorymanager.privacystatement.service;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;

import java.util.HashMap;
import java.util.HashSet;

public class PrivacyFeatureRelation {
    private HashMap<String, HashSet<String>> modelIdRelation;
    private static class InstanceHolder {
        /**
         * Built once, when getInstance first initializes the holder class.
         */
        private static PrivacyFeatureRelation instance =
                GsonUtils.jsonToObj(JsonFileUtil.readAssetFile(BaseUtils.getInstance().getContext(), "privacy_feature_model_Id_relation.json"), PrivacyFeatureRelation.class);
    }

    public static PrivacyFeatureRelation getInstance() {
        return InstanceHolder.instance;
    }

    public HashMap<String, HashSet<String>> getModelIdRelation() {
        if (modelIdRelation == null) {
            // A fresh empty map is returned on each call, so changes made to it are not kept.
            return new HashMap<>();
        }
        return modelIdRelation;
    }
}
