package com.huawei.audiodevicekit.datareport.receiver.datarouter.data;

import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataFile;
import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.AbstractMbbDataListener;

@Generated
public final class File implements AbstractMbbDataListener<DataFile> {
    @Override
    public final Class<DataFile> dataRouterType() {
        return DataFile.class;
    }

    @Override
    public final Class<DataFile> dataType() {
        return DataFile.class;
    }
}
