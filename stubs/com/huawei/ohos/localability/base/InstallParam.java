// Stand-in for com.huawei.ohos.localability.base.InstallParam (HarmonyOS local-ability SDK, not
// served by any registry): options of an install or uninstall request.
package com.huawei.ohos.localability.base;

public class InstallParam {
}
