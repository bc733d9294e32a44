/*
 * Turns a value into an outgoing MBB DataBytes. Implementers supply only the raw byte encoding
 * through convert(T). The default convert takes channel, type and second type from the annotation
 * metadata of the class passed as the first extra argument. The lookup runs find, then the
 * MBB-protocol matcher, then setter or event sender, and any missing step throws
 * MbbTransportException before convert(T) runs.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.converter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbInfoMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbProtocolMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Objects;

public interface BytesSerializer<T> extends Converter<T, DataBytes>, MetaProcessor {
    byte[] convert(@NonNull T data);

    @Override
    default DataBytes convert(T value, Object... others) throws MbbTransportException {
        // A null value is rejected with code -1001 before any metadata lookup.
        if (value == null) {
            throw new MbbTransportException("data is null", -1001);
        }

        // others[0] must be a Class. An empty array throws ArrayIndexOutOfBoundsException, and any
        // other type fails the cast.
        Class<?> mbbClz = (Class<?>) others[0];
        DataRouterMeta meta = find(mbbClz);
        if (meta == null) {
            throw new MbbTransportException(ObjectUtils.format("%s is not collected by @MbbProtocol", mbbClz.getSimpleName()));
        }

        MbbProtocolMeta protocolMeta = MetaMatcher.IS_COLLECT_BY_MBB_PROTOCOL.get(meta);
        if (protocolMeta == null) {
            throw new MbbTransportException(ObjectUtils.format("%s is not collected by @MbbProtocol", mbbClz.getSimpleName()));
        }

        // The setter is preferred, and the event sender is used only when no setter is recorded.
        MbbInfoMeta setter = ObjectUtils.defaultIfNull(protocolMeta.getSetter(), protocolMeta.getEventSender());
        if (setter == null) {
            throw new MbbTransportException(ObjectUtils.format("%s is not collected by @MbbProtocol(eventSender) or @MbbProtocol(setter)", mbbClz.getSimpleName()));
        }

        Mbb mbb = setter.getMbb();
        byte[] types = setter.getType();
        int[] secondType = setter.getLength();
        // Exactly one type is allowed, and the first entry of getLength becomes the second type.
        if (types.length != 1) {
            throw new MbbTransportException("MbbSetter do not support multiple types");
        }
        // If convert(T) returns null, requireNonNull throws a NullPointerException rather than
        // building an empty frame.
        return DataBytes.of(mbb, types[0], secondType[0], Objects.requireNonNull(convert(value)));
    }
}
