/*
 * Logs big data processing states and exceptions to logcat through the Logger plugin. It is
 * registered as a DftHandler under the same property and AAM conditions as the file appender.
 * Batches passed to the interface's default onStates arrive here one state at a time.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.handler;

import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.BigDataState;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * Description: DftLogcat
 */
@AutoSpi({DftHandler.class})
@Conditions(property = "datarouter.bigdata.dft",
        value = ConditionExcludedAAM.class)
public class DftLogcat implements DftHandler {
    // A separate tag from the file appender, so the two outputs can be filtered apart.
    private static final String TAG = "DataReport_BigDataDftLogger";

    @Override
    public void onException(BigDataException ex) {
        // The raw MAC is passed through BluetoothUtils.convertMac before it is logged. Errors are
        // logged as "[addr]message".
        final String addr = BluetoothUtils.convertMac(ex.getMac());
        Plugin.get(Logger.class)
                .e(TAG, ObjectUtils.format("[%s]%s", addr, ex.getMessage()));
    }

    @Override
    public <T extends BigDataState> void onState(T state) {
        // Logged at info level as "[addr][traceId]message". The message comes from toString, which
        // is always the non-verbose getMessage(false).
        Plugin.get(Logger.class)
                .i(TAG, ObjectUtils.format("[%s][%s]%s",
                        BluetoothUtils.convertMac(state.getMac()),
                        state.getTraceId(),
                        state.toString()));
    }
}
