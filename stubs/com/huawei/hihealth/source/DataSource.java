// Stand-in for the health-kit SDK class com.huawei.hihealth.source.DataSource (Health kit, not
// served by any registry): where a data record comes from (device or app); the records only
// carry it along.
package com.huawei.hihealth.source;

public class DataSource {
}
