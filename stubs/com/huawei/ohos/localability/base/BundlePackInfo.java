// Stand-in for com.huawei.ohos.localability.base.BundlePackInfo (HarmonyOS local-ability SDK,
// not served by any registry): the pack info of a HarmonyOS bundle.
package com.huawei.ohos.localability.base;

public class BundlePackInfo {
}
