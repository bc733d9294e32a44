package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import android.annotation.SuppressLint;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description: BigDataState
 */
public abstract class BigDataState {
    /**
     * One shared formatter backs getTime for every state.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    /**
     * timestamp is the only mutable field. It stays 0 until setTimestamp is called, so getTime
     * prints it as "----".
     */
    private long timestamp;
    private final String traceId;
    private final String mac;

    /**
     * Short description of the data for logging: element type and size for lists and byte arrays.
     */
    protected static <T> String getDataLog(T data) {
        // For a list, the element type comes from the first item, or "Null" if the list is empty;
        // three EventData items give "EventData[3]". byte[] and ByteArr both render as "byte[n]",
        // and anything else falls back to String.valueOf.
        String size;
        if (data instanceof List) {
            List<?> dataList = (List<?>) data;
            String name = dataList.isEmpty() ? "Null" : dataList.get(0).getClass().getSimpleName();
            size = ObjectUtils.format("%s[%d]", name, dataList.size());
        } else if (data.getClass() == byte[].class) {
            size = ObjectUtils.format("byte[%d]", ((byte[]) data).length);
        } else if ((data instanceof ByteArr)) {
            size = ObjectUtils.format("byte[%d]", ((ByteArr) data).length());
        } else {
            size = String.valueOf(data);
        }
        return size;
    }

    /**
     * getTime
     * @param time time
     * @return getTime
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTime(long time) {
        // Zero and negative times print as "----" instead of a 1970 date.
        if (time <= 0) {
            return "----";
        }
        synchronized (SDF) {
            return SDF.format(new Date(time));
        }
    }

    public String getMac() {
        return mac;
    }

    /**
     * Get the time when the state generated.
     * @return long
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    protected BigDataState(String traceId, String mac) {
        this.traceId = traceId;
        this.mac = mac;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public String toString() {
        // toString gives the short form. Callers need getMessage(true) for the verbose output.
        return getMessage(false);
    }

    /**
     * Builds the log message of this state.
     * @param verbose verbose
     * @return getMessage
     */
    public abstract String getMessage(boolean verbose);
}
