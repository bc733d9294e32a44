// Stand-in for com.huawei.ohos.localability.base.IInstallerCallback (HarmonyOS local-ability SDK,
// not served by any registry): told the result of an install or uninstall request.
package com.huawei.ohos.localability.base;

public interface IInstallerCallback {
    void onFinished(int status, String statusMessage);
}
