/*
 * Names a compressed-log directory after a device's product ID, software version and SN hash,
 * joined as "productId_version_shaSn". get builds one from a DeviceInfo, and parseDir reads the
 * three fields back from an existing directory name. equals and hashCode both compare the
 * generated name, so a subclass that changes dirname also changes what counts as equal.
 */
package com.huawei.audiodevicekit.logreport.appender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 压缩日志目录名称
 *
 */
public class LogDir {

    private static final String TAG = "DataReport_LogDir";

    private final String productId;

    private final String shaSn;

    private final String version;

    /**
     * 构造器
     *
     * @param productId 产品ID
     * @param version 版本
     * @param shaSn SN的哈希
     */
    public LogDir(String productId, String version, String shaSn) {
        this.productId = productId;
        this.version = version;
        this.shaSn = shaSn;
    }

    /**
     * 通过设备信息获取目录名称
     *
     * @param deviceInfo 设备信息
     * @return 目录信息
     */
    public static LogDir get(DeviceInfo deviceInfo) {
        // Only the SHA-256 of the SN goes into the name, never the raw SN.
        String snSha256 = Sha256Utils.getSha256(deviceInfo.sn());
        String version = deviceInfo.softwareVersion();
        return new LogDir(deviceInfo.productId(), version, snSha256);
    }

    /**
     * 通过目录名解析日志目录
     *
     * @param dirname 目录名
     * @return 解析成功返回对应对象；错误返回null
     */
    @Nullable
    public static LogDir parseDir(String dirname) {
        // Parts beyond the third are ignored, so a name that carries a fourth time suffix, as
        // LogUploadDir writes, still parses into the same three fields.
        String[] split = dirname.split("_");
        if (split.length < 3) {
            Object[] args = {String.valueOf(dirname)};
            Plugin.get(Logger.class).e(TAG, "%s is not valid", args);
            CompressLogger.instance().log(5, 7330, TAG, "%s is not valid", args);
            return null;
        }
        return new LogDir(split[0], split[1], split[2]);
    }

    public String dirname() {
        List<String> list = Arrays.asList(productId, version, shaSn);
        // Underscores inside a field become hyphens so the name always splits back into three
        // parts; parseDir does not undo this, so a version "1_2" comes back as "1-2".
        return Streams.join("_", Streams.map(list, item -> item.replace("_", "-")));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof LogDir)) {
            return false;
        }
        // Equality is by dirname string, so a LogUploadDir, whose name ends in its time, equals
        // another instance only when that time matches too.
        return Objects.equals(this.toString(), obj.toString());
    }

    public String getProductId() {
        return productId;
    }

    public String getShaSn() {
        return shaSn;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, which keeps the two consistent.
        return toString().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return dirname();
    }
}
