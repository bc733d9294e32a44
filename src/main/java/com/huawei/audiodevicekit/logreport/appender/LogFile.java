/*
 * Describes one compressed log file by business, ear side and, optionally, product ID, software
 * version and SN hash, and converts it to and from a file name. filename writes
 * "business_earside_log" followed by whichever optional parts are set, and parseFile accepts only
 * the three-part or six-part form. The rotation flag is never part of the name, so a parsed file
 * always reports not rotated.
 */
package com.huawei.audiodevicekit.logreport.appender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Locale;

/**
 * 压缩日志文件
 *
 */
public class LogFile {

    private static final String TAG = "DataReport_LogFile";

    private ReportBusiness business;

    private ReportEarSide earSide;

    // 产品ID
    private String productId;

    // 版本号
    private String softVersion;

    // SN的哈希值
    private String snSha256;

    // 是否轮转
    private boolean isRotated;

    public LogFile(ReportBusiness business, ReportEarSide earSide) {
        this(business, earSide, false);
    }

    /**
     * Leaves the product fields null, so filename produces only the three-part form.
     */
    public LogFile(ReportBusiness business, ReportEarSide earSide, boolean isRotated) {
        this.business = business;
        this.earSide = earSide;
        this.isRotated = isRotated;
    }

    public LogFile(ReportBusiness business, ReportEarSide earSide, String productId, String softVersion,
        String snSha256) {
        this.business = business;
        this.earSide = earSide;
        this.productId = productId;
        this.softVersion = softVersion;
        this.snSha256 = snSha256;
    }

    public LogFile() {
    }

    /**
     * 通过文件名解析日志
     *
     * @param filename 文件名
     * @return 解析后的日志文件对象
     */
    @Nullable
    public static LogFile parseFile(String filename) {
        String[] split = filename.split("_");
        // A name with four or five parts is rejected here; filename produces one when only some of
        // the optional fields are set.
        if (split.length != 3 && split.length != 6) {
            Object[] args = {filename};
            Plugin.get(Logger.class).e(TAG, "%s is not valid", args);
            CompressLogger.instance().log(5, 7289, TAG, "%s is not valid", args);
            return null;
        }
        // split[2] is the fixed "log" marker and is not checked. Hyphens go back to underscores
        // because filename turned underscores into hyphens; for example, a business named "a_b" is
        // written as "a-b" and looked up again as "a_b".
        ReportBusiness business =
            ReportBusiness.parse(split[0].replace("-", "_"));
        ReportEarSide earSide = ReportEarSide.parse(split[1].replace("-", "_"));
        if (split.length == 6) {
            // The optional parts are kept as written, hyphens included, unlike business and ear
            // side.
            return new LogFile(business, earSide, split[3], split[4], split[5]);
        }
        return new LogFile(business, earSide);
    }

    /**
     * 获取文件名
     *
     * @return 文件名
     */
    public String filename() {
        // Only this three-part prefix is lower-cased; the optional parts keep their original case.
        StringBuilder builder = new StringBuilder((business.getName().replace("_", "-") + "_" + earSide.getName()
            .replace("_", "-") + "_" + "log").toLowerCase(Locale.ENGLISH));
        if (!StringUtils.isEmpty(productId)) {
            builder.append("_").append(productId.replace("_", "-"));
        }
        if (!StringUtils.isEmpty(softVersion)) {
            builder.append("_").append(softVersion.replace("_", "-"));
        }
        if (!StringUtils.isEmpty(snSha256)) {
            // The hash is appended unchanged, unlike the other fields, so an underscore in it
            // would add an extra part to the name.
            builder.append("_").append(snSha256);
        }
        return builder.toString();
    }

    public ReportBusiness getBusiness() {
        return business;
    }

    public ReportEarSide getEarSide() {
        return earSide;
    }

    public boolean isRotated() {
        return isRotated;
    }

    @NonNull
    @Override
    public String toString() {
        return filename();
    }
}
