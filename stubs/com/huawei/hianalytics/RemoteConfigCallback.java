// Stand-in for the analytics SDK type com.huawei.hianalytics.RemoteConfigCallback (HiAnalytics SDK,
// not served by any registry): whoever takes the answer of a remote (A/B) config request.
package com.huawei.hianalytics;

public interface RemoteConfigCallback {
}
