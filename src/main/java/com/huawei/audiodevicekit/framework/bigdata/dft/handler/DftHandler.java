package com.huawei.audiodevicekit.framework.bigdata.dft.handler;

import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.BigDataState;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;

import java.util.List;

/**
 * Description: DftHandler
 */
public interface DftHandler extends Priority {

    /**
     * Handle data state.
     * @param stateList stateList
     * @param <T> T extends BigDataState
     */
    default <T extends BigDataState> void onStates(List<T> stateList) {
        // States reach onState one at a time, in list order. Implementations only need onState
        // unless they handle a whole batch differently.
        Streams.forEach(stateList, this::onState);
    }

    /**
     * Handle a single state.
     * @param state state
     * @param <T> T extends BigDataState
     */
    <T extends BigDataState> void onState(T state);

    /**
     * Handle exception.
     * @param ex ex
     */
    void onException(BigDataException ex);
}
