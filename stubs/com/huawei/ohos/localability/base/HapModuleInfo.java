// Stand-in for com.huawei.ohos.localability.base.HapModuleInfo (HarmonyOS local-ability SDK, not
// served by any registry): one module (HAP) of a HarmonyOS bundle.
package com.huawei.ohos.localability.base;

public class HapModuleInfo {
}
