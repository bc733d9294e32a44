// Stand-in for the analytics SDK class com.huawei.hianalytics.ConfigValue (HiAnalytics SDK, not
// served by any registry): the value of one event config item; callers only pass it on.
package com.huawei.hianalytics;

public class ConfigValue {
}
