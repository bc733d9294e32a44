package com.huawei.audiodevicekit.datarouter.definition.user.data;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualData;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.AbstractDatabaseApi;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.AbstractSpDataApi;

@Generated
public final class UserInfo implements AbstractManualData<DataUserInfo>, AbstractSpDataApi<DataUserInfo>, AbstractDatabaseApi<DataUserInfo> {
    public final Class<DataUserInfo> dataType() {
        return DataUserInfo.class;
    }

    public final Class<DataUserInfo> dataRouterType() {
        return DataUserInfo.class;
    }
}
