// Stand-in for com.huawei.ohos.localability.base.BundleInfo (HarmonyOS local-ability SDK, not
// served by any registry): a bundle's details, built from the ability info the bundle manager
// replies with.
package com.huawei.ohos.localability.base;

import org.json.JSONException;

public class BundleInfo {
    private final LocalAbilityInfo abilityInfo;

    public BundleInfo(LocalAbilityInfo abilityInfo) throws JSONException {
        if (abilityInfo == null) {
            throw new JSONException("no ability info");
        }
        this.abilityInfo = abilityInfo;
    }

    public String getName() {
        return abilityInfo.name;
    }

    public LocalAbilityInfo getAbilityInfo() {
        return abilityInfo;
    }
}
