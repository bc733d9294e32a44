/*
 * Callback that reports a dependency check's boolean result along with a URL.
 */
package com.huawei.audiodevicekit.lib.versioncheck.core.listener;

public interface DependencyResultListener {

    void onDependencyResult(boolean isDependencyResult,String url);
}
