/*
 * Immutable outcome of one exported-data request. It holds the request id, a success flag, the
 * data and the action logs. map derives a new result with the same id, flag and log list but
 * converted data.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLog;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;

import java.util.List;

/**
 * 通过ContentProvider访问导出数据的结果：请求号、是否成功、数据与服务端记录的操作日志
 *
 * @param <T> 数据类型
 */
public class ResultSet<T> {
    private final String requestId;

    private final boolean isSuccess;

    private final T data;

    private final List<ActionLog> logs;

    public ResultSet(String requestId, boolean isSuccess, T data, List<ActionLog> logs) {
        this.requestId = requestId;
        this.isSuccess = isSuccess;
        this.data = data;
        this.logs = logs;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public T getData() {
        return data;
    }

    public List<ActionLog> getLogs() {
        return logs;
    }

    /**
     * 转换数据，失败的结果不转换，数据为null
     */
    public <R> ResultSet<R> map(Function<T, R> mapper) {
        // The mapper runs only for a successful result with non-null data. Otherwise the mapped
        // data is null while isSuccess keeps its original value.
        R mapped = isSuccess && data != null ? mapper.apply(data) : null;
        return new ResultSet<>(requestId, isSuccess, mapped, logs);
    }
}
