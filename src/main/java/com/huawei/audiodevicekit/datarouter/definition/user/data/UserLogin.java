package com.huawei.audiodevicekit.datarouter.definition.user.data;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualData;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserLogin;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.AbstractDatabaseApi;
import com.huawei.audiodevicekit.datarouter.manager.spproxy.AbstractSpDataApi;

@Generated
public final class UserLogin implements AbstractManualData<DataUserLogin>, AbstractSpDataApi<DataUserLogin>, AbstractDatabaseApi<DataUserLogin> {
    public final Class<DataUserLogin> dataType() {
        return DataUserLogin.class;
    }

    public final Class<DataUserLogin> dataRouterType() {
        return DataUserLogin.class;
    }
}
