/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper that the data
 * binding compiler writes for an app (not in the first commit): it merges the mappers of the
 * app's modules that use data binding. A module whose mapper is not in the program is skipped.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.huawei.audioaccessorymanager.DataBinderMapperImpl");
        addMapper("com.huawei.audiodevicekit.helpandservice.DataBinderMapperImpl");
        addMapper("com.huawei.audiodevicekit.laboratory.DataBinderMapperImpl");
        addMapper("com.huawei.audiodevicekit.voiceassistant.DataBinderMapperImpl");
    }
}
