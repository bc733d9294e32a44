package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MachineContext;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbFunction;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

/**
 * The step of MBB response.
 *
 * @param <INPUT> the mapping pair input data type.
 * @see AbstractStep
 */
public class ResponseStep<INPUT> extends AbstractStep<INPUT, INPUT> {
    private static final String TAG = "DataRouter_ResponseStep";

    private final MbbFunction<INPUT, DataBytes> responseDataMapper;

    /**
     * Instantiates a new {@link ResponseStep}.
     *
     * @param prev the previous step
     * @param mapper the mbb data mapper
     */
    public ResponseStep(AbstractStep<?, INPUT> prev, MbbFunction<INPUT, DataBytes> mapper) {
        super(prev);
        this.responseDataMapper = mapper;
    }

    @Override
    public INPUT next(MachineContext context, INPUT input, Object... args) {
        // 1. parse response data
        DataBytes dataBytes = responseDataMapper.apply(input);
        // A null mapping means no response is sent for this input, and the input passes through.
        if (dataBytes == null) {
            return input;
        }

        context.logger().v(TAG, () -> context.toLog("send mbb: " + ByteUtils.toHexValue(dataBytes.get())));
        // 2. build response packet
        Mbb receiver = Mbb.of(dataBytes.get());
        String mbbType = MbbUtils.getFirstHexType(dataBytes.get());
        // 3. response without wait for result
        context.sendMbbDirectly(
            dataBytes,
            result -> context.logger().d(TAG, () -> context.toLog(
                "send mbb %s[%s] success", receiver, mbbType)),
            error -> context.logger().e(TAG, () -> context.toLog(
                "send mbb %s[%s] failed: %d", receiver, mbbType, error)));
        // Returns at once without waiting for the send. A failure is only logged and does not
        // affect the machine's flow.
        return input;
    }
}
