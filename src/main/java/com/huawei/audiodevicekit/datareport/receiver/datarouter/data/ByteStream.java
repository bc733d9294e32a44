package com.huawei.audiodevicekit.datareport.receiver.datarouter.data;

import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.AbstractMbbDataListener;

@Generated
public final class ByteStream implements AbstractMbbDataListener<DataByteStream> {
    @Override
    public final Class<DataByteStream> dataRouterType() {
        return DataByteStream.class;
    }

    @Override
    public final Class<DataByteStream> dataType() {
        return DataByteStream.class;
    }
}
