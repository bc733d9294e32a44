/*
 * Receives every dotting state and exception, and files each one under a DftFile for the
 * earphone's MAC. Within that file it goes under the holder for the state's trace id, or into the
 * loose list when there is no trace id. A state whose MAC is "all" is copied into every DftFile
 * that already exists. The timer task later reads the files through getDftFiles. The manager's own
 * monitor guards the MAC map, and each DftFile guards its own data.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.file;

import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.condition.Condition;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.handler.DftHandler;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.BigDataState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.CompleteState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.HeadState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ReceiveState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ReportState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ResolveMultipleState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ResolveSingleState;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理和记录所有BigDataState
 */
@Conditions(DftFileManager.DftFileManagerCondition.class)
@AutoSpi(DftHandler.class)
public class DftFileManager implements DftHandler {
    private static final String TAG = "DataReport_DftFileManager";
    /**
     * MAC to DftFile. It is read and changed only inside synchronized methods of this manager.
     */
    private final Map<String, DftFile> dftFileMap = new HashMap<>();

    /**
     * Runs while holding the manager's monitor. Each DftFile then takes its own lock, so the lock
     * order is manager first, then file.
     */
    private synchronized void doWithAllDftFiles(Consumer<DftFile> processor) {
        Streams.forEach(dftFileMap.values(), processor);
    }

    /**
     * 获取DftFileManager实例
     *
     * @return DftFileManager实例
     */
    public static DftFileManager instance() {
        // The instance comes from the SPI loader for DftHandler. Registration is gated by
        // DftFileManagerCondition below.
        return SpiLoader.load(DftHandler.class, DftFileManager.class);
    }

    /**
     * Sends each state type to its slot in the holder. Receive, head, multi-resolve and complete
     * states replace any earlier value, so the last one wins. Resolve-single and report states
     * attach to the Item for their event's chr. Any other type is only logged.
     */
    private <T extends BigDataState> void recordBigDataState(T dataState, DftFile.StateHolder holder) {
        Plugin.get(Logger.class).d(TAG,
                ObjectUtils.format("[%s]%s", dataState.getTraceId(), dataState));
        if (dataState instanceof ReceiveState) {
            holder.receiveState = (ReceiveState) dataState;
        } else if (dataState instanceof ResolveSingleState) {
            ResolveSingleState resolveSingleState = (ResolveSingleState) dataState;
            DftFile.Item item = holder.findOrCreate(resolveSingleState.getData());
            item.resolveSingleState = resolveSingleState;
            // Copies the event's psn onto the item so the CSV rows can be sorted by it.
            item.psn = resolveSingleState.getEventData().getPsn();
        } else if (dataState instanceof ResolveMultipleState) {
            holder.resolveMultipleState = (ResolveMultipleState) dataState;
        } else if (dataState instanceof HeadState) {
            holder.headState = (HeadState) dataState;
        } else if (dataState instanceof ReportState) {
            ReportState reportState = (ReportState) dataState;
            DftFile.Item item = holder.findOrCreate(reportState.getEventData());
            if (item == null) {
                Plugin.get(Logger.class).e(TAG, "ReportState is illegal:" + reportState);
            } else {
                item.reportStates.add(reportState);
            }
        } else if (dataState instanceof CompleteState) {
            holder.completeState = (CompleteState) dataState;
            // Recording the complete state also stamps the end time. This makes the holder
            // finished and gives it a sort key in truncate.
            holder.endTimestamp = dataState.getTimestamp();
        } else {
            Plugin.get(Logger.class).e(TAG, "UnSupport State:" + dataState);
        }
    }

    /**
     * 获取某个耳机的上报数据详情，不存在时创建
     *
     * @param mac 耳机地址
     * @return 该耳机对应的DftFile
     */
    public synchronized DftFile getDftFile(String mac) {
        return ObjectUtils.checkInMap(dftFileMap, mac, () -> new DftFile(mac));
    }

    /**
     * 获取所有上报记录
     *
     * @return 上报数据列表
     */
    public synchronized List<DftFile> getDftFiles() {
        // Returns a snapshot copy, so callers can iterate it without holding the manager's lock
        // while states keep arriving.
        return Collections.unmodifiableList(new ArrayList<>(dftFileMap.values()));
    }

    @Override
    public void onException(BigDataException exception) {
        // Exceptions with no MAC cannot be filed under an earphone, so they are only logged.
        if (StringUtils.isEmpty(exception.getMac())) {
            Plugin.get(Logger.class).e(TAG,
                    ObjectUtils.format("record %s failed, mac is null", exception.getMessage()));
            return;
        }
        DftFile.StateHolder holder = getDftFile(exception.getMac()).findOrCreate(exception.getTraceId(), exception.getTimestamp());
        // A null holder means the exception had no trace id. Unlike states, such exceptions are
        // not kept as loose entries.
        if (holder == null) {
            Plugin.get(Logger.class).e(TAG, "UnSupport Exception:" + exception.getMessage());
        } else {
            holder.exceptions.add(exception);
        }
    }

    @Override
    public <T extends BigDataState> void onState(T dataState) {
        // "all" targets only the DftFiles that already exist. If no earphone has a file yet, the
        // state is dropped.
        if ("all".equals(dataState.getMac())) {
            doWithAllDftFiles(dftFile -> dftFile.addAloneStates(dataState));
        } else {
            if (StringUtils.isEmpty(dataState.getMac())) {
                Plugin.get(Logger.class).e(TAG,
                        ObjectUtils.format("record %s failed, mac is null", dataState.getMessage(true)));
                return;
            }

            DftFile dftFile = getDftFile(dataState.getMac());
            DftFile.StateHolder holder = dftFile.findOrCreate(dataState.getTraceId(), dataState.getTimestamp());
            if (holder == null) {
                // 无法对应业务，单独独立记录
                dftFile.addAloneStates(dataState);
            } else {
                recordBigDataState(dataState, holder);
            }
        }
    }

    public synchronized void removeDftFile(String mac) {
        dftFileMap.remove(mac);
    }

    //---------------------------------------------------------------
    // inner class
    //---------------------------------------------------------------
    public static class DftFileManagerCondition implements Condition {
        @Override
        public <T> boolean filter(Object any, Class<T> oddClass, Conditions conditions) {
            // Enabled only when the excluded-AAM condition passes and the build is a beta version
            // or the "datarouter.bigdata.dft" property is true. The property defaults to false.
            boolean valid = new ConditionExcludedAAM().filter(any, oddClass, conditions);
            Properties properties = Plugin.get(Properties.class);
            boolean beta = properties.isBetaVersion();
            boolean enableBigData = properties.getBoolean("datarouter.bigdata.dft", false);
            return valid && (beta || enableBigData);
        }
    }
}
