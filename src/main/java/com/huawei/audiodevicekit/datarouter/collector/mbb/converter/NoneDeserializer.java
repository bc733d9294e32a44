/*
 * Returns the incoming DataBytes unchanged and ignores extra arguments, so the caller gets the raw
 * frame with its start index untouched.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;

public class NoneDeserializer implements Converter<DataBytes, DataBytes> {
    @Override
    public DataBytes convert(DataBytes value, Object... others) {
        return value;
    }
}
