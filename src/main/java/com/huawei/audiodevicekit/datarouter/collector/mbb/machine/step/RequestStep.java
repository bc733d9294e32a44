package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbBiFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.datarouter.collector.mbb.exception.MbbMachineTimeoutException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Ref;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import lombok.SneakyThrows;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The step of MBB request.
 *
 * @param <INPUT> the mapping pair input data type.
 * @param <RESULT> the mapping pair result data type.
 * @see ResponseStep
 * @see AbstractStep
 */
public class RequestStep<INPUT, RESULT> extends AbstractStep<INPUT, RESULT> {
    private static final String TAG = "DataRouter_RequestStep";

    private final MbbFunction<INPUT, DataBytes> sendMapper;

    private final MbbBiFunction<INPUT, DataBytes, RESULT> receiveMapper;

    // timeout configuration
    private int timeout = 3;

    private TimeUnit timeoutUnit = TimeUnit.SECONDS;

    /**
     * Instantiates a new {@link RequestStep}.
     *
     * @param prev the previous step
     * @param sendMapper the mapper of mbb packet to send
     * @param receiveMapper the mapper of mbb packet to receive
     */
    public RequestStep(AbstractStep<?, INPUT> prev, MbbFunction<INPUT, DataBytes> sendMapper,
                       MbbBiFunction<INPUT, DataBytes, RESULT> receiveMapper) {
        super(prev);
        this.sendMapper = sendMapper;
        this.receiveMapper = receiveMapper;
    }

    /**
     * SneakyThrows lets the checked MbbTransportException escape without being declared.
     */
    @SneakyThrows
    @Override
    public RESULT next(MachineContext context, INPUT input, Object... args) {
        DataBytes dataBytes = sendMapper.apply(input);
        // A null send packet skips the transport, and the receive mapper gets null data.
        if (dataBytes == null) {
            return receiveMapper.apply(input, null);
        }
        Mbb sendMbb = Mbb.of(dataBytes.get());
        String sendMbbType = MbbUtils.getFirstHexType(dataBytes.get());
        // Either callback counts down once, releasing the wait below.
        CountDownLatch latch = new CountDownLatch(1);
        // result holds the mapped result and failure holds the failure. Both are set on the callback
        // side and read here after the latch is released.
        Ref<RESULT> result = new Ref<>();
        Ref<MbbTransportException> failure = new Ref<>();
        context.sendMbb(dataBytes, data -> {
            context.logger().d(TAG, () -> context.toLog(
                "send and receive mbb %s[%s] success", sendMbb, sendMbbType));
            context.logger().v(TAG, () -> context.toLog(
                "receive mbb %s[%s]: %s", sendMbb, sendMbbType, ByteUtils.toHexValue(data)));
            try {
                // A mapper failure is stored rather than thrown, so it is rethrown on the waiting
                // thread.
                result.value = receiveMapper.apply(input, new DataBytes(data));
            } catch (MbbTransportException e) {
                // catch business exception and set value
                failure.value = e;
            } catch (RuntimeException e) {
                failure.value = new MbbTransportException(String.valueOf(e));
            }
            latch.countDown();
        }, error -> {
            context.logger().e(TAG, () -> context.toLog(
                "send and receive mbb %s[%s] failed: %d", sendMbb, sendMbbType, error));
            failure.value = new MbbTransportException(error);
            latch.countDown();
        });
        String msg = ObjectUtils.format("timeout waiting for mbb %s[%s] response", sendMbb, sendMbbType);
        try {
            // A false return means neither callback ran in time. The timeout exception carries the
            // sent Mbb and its first type.
            if (!latch.await(timeout, timeoutUnit)) {
                throw new MbbMachineTimeoutException(sendMbb, MbbUtils.getFirstType(dataBytes.get()));
            }
        } catch (InterruptedException e) {
            // An interrupted wait is reported as a transport error with the timeout message.
            throw new MbbTransportException(msg);
        }
        // A stored failure takes precedence over any result. Anything that is not an
        // MbbTransportException is wrapped in one.
        if (failure.value != null) {
            throw failure.value;
        }
        return result.value;
    }

    /**
     * Sets timeout when the specified time run out before the action waiting for complete.
     *
     * @param timeout the timeout duration, default is 3
     * @param unit the time unit, default is second
     * @return the {@link RequestStep}
     */
    public final RequestStep<INPUT, RESULT> timeout(int timeout, TimeUnit unit) {
        // Both values are stored as given, with no defaults kept for zero or null.
        this.timeout = timeout;
        this.timeoutUnit = unit;
        return this;
    }
}
