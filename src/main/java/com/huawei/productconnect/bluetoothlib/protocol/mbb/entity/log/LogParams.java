/*
 * Carries the headset log-transfer parameters: protocol version, whether bitmap transfer is on,
 * payload size per transfer, largest allowed request and device reply timeout. The fields are
 * filled through setters and read back only through toString. Gson maps the JSON key
 * transferBitmapEnable onto the boolean field, whose name keeps an is prefix.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log;

import com.google.gson.annotations.SerializedName;

/**
 * 耳机日志
 */
public class LogParams {

    /**
     * 文件协议版本号默认值
     */
    private static final String DEFAULT_VERSION = "0.0.1";

    /**
     * 文件协议版本号
     */
    private String fileProtocolVersion = DEFAULT_VERSION;
    /**
     * 是否传输打点信息
     */
    @SerializedName("transferBitmapEnable")
    private boolean isTransferBitmapEnable = false;
    /**
     * 日志当前版本中每次传输纯数据大小
     */
    private int transferUnitSize = 0;
    /**
     * 日志当前版本中支持申请日志的最大值
     */
    private long maxApplyDataSize = 0;
    /**
     * 日志当前版本中设备回复的命令超时时间
     */
    private int timeout = 0;

    public void setFileProtocolVersion(String fileProtocolVersion) {
        this.fileProtocolVersion = fileProtocolVersion;
    }

    public void setMaxApplyDataSize(long maxApplyDataSize) {
        this.maxApplyDataSize = maxApplyDataSize;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * The field name and the JSON key differ, so the SerializedName annotation is what lets Gson
     * fill this field; renaming the key there changes which JSON value lands here.
     */
    public void setTransferBitmapEnable(boolean transferBitmapEnable) {
        isTransferBitmapEnable = transferBitmapEnable;
    }

    public void setTransferUnitSize(int transferUnitSize) {
        this.transferUnitSize = transferUnitSize;
    }

    @Override
    public String toString() {
        // Builds a framed block with the platform line separator, so each parameter prints on its
        // own log line; unset numbers print as 0 and the version prints as 0.0.1.
        return System.lineSeparator() + "/******************日志参数******************" + System.lineSeparator()
                + " *[协议版本]      :" + fileProtocolVersion + System.lineSeparator()
                + " *[是否支持bitmap]:" + isTransferBitmapEnable + System.lineSeparator()
                + " *[每帧纯数据量]  :" + transferUnitSize + System.lineSeparator()
                + " *[请求最大长度]  :" + maxApplyDataSize + System.lineSeparator()
                + " *[设备超时时间]  :" + timeout + System.lineSeparator()
                + " *******************************************/";
    }
}
