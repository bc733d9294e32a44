package com.huawei.audiodevicekit.cloudbase.authorization;

import com.huawei.audiodevicekit.cloudbase.TimeUtils;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.concurrent.TimeUnit;

/**
 * 授权等工具类
 */
public final class AuthorizationUtils {
    private static final String TAG = "CloudBase_AuthorizationUtils";

    /**
     * token等过期值默认提前5分钟认为过期
     */
    public static final int EXPIRED_AHEAD_MINUTES = 5;

    /**
     * 构造函数，工具类，防止实例化
     */
    private AuthorizationUtils() {
    }

    /**
     * 校验过期时间(秒)，如果为负数表示没有过期，一直有效，否则需要由token过期提前5分钟算过期
     *
     * @param expiresIn 过期数据
     * @return 提前5分钟返回过期, 如果expires为负数，返回-1
     */
    public static long checkAndCalcExpiresAt(long expiresIn) {
        final long TIMESTAMP = TimeUnit.MINUTES.toSeconds(60);
        // Values over 3600 seconds only log a warning and are still used.
        if (expiresIn > TIMESTAMP) {
            Plugin.get(Logger.class).w(TAG, "access token expires in more than 1 hour, it may be wrong");
            CompressLogger.instance().log(4, 124, TAG, "access token expires in more than 1 hour, it may be wrong");
        }
        // Subtracts the 300-second margin. For example, expiresIn 3600 gives 3300, expiresIn 200
        // keeps its own lifetime, and 0 or any negative value gives -1, which means the token never
        // expires.
        if (expiresIn > TimeUnit.MINUTES.toSeconds(EXPIRED_AHEAD_MINUTES)) {
            expiresIn -= TimeUnit.MINUTES.toSeconds(EXPIRED_AHEAD_MINUTES);
        }
        if (expiresIn <= 0) {
            final String msg = "access token expires in less than 5 minutes, it may causes stopping expire checking";
            Plugin.get(Logger.class).w(TAG, msg);
            CompressLogger.instance().log(4, 125, TAG, msg);
            return -1;
        }
        // Seconds are scaled by 1000 to match TimeUtils.now(). For example, 3300 seconds gives now
        // + 3,300,000.
        return TimeUtils.now() + expiresIn * 1000;
    }
}
