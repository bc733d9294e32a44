package com.huawei.audiodevicekit.cloudbase.authorization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.TimeUtils;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;
import com.huawei.audiodevicekit.cloudbase.token.TokenCache;
import com.huawei.audiodevicekit.cloudbase.token.TokenHelper;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 认证模块基类
 */
public abstract class Authorization {
    private static final String TAG = "CloudBase_Authorization";

    /**
     * One single-thread executor is shared by every Authorization, so token resolution started
     * from the main thread runs one at a time, in submission order.
     */
    private static final ExecutorService TOKEN_POOL = Executors.newSingleThreadExecutor();

    private String appId;

    private String appSecret;

    private String accessToken;

    /**
     * -1 means no expiry: isExpired() stays false while the value is negative.
     */
    private long atExpiresAt = -1;

    /**
     * Starts with no permits, so callers in notifyRefreshToken block until notifyTokenRefreshed
     * releases permits or the timeout passes.
     */
    private final Semaphore refreshSyncer = new Semaphore(0);

    private final AtomicBoolean isTokenRefreshing = new AtomicBoolean(false);

    private final AtomicInteger tokenRefreshCounter = new AtomicInteger(0);

    private final AtomicBoolean isReady = new AtomicBoolean(false);

    private Runnable refreshCallback;

    /**
     * 检测是否在其他线程执行
     *
     * @param process 耗时操作
     */
    private void checkThreadAndExecute(Runnable process) {
        // 不在主线程时直接执行，否则切换到其他线程执行
        if (!Objects.equals(Thread.currentThread().getName(), "main")) {
            process.run();
        } else {
            Plugin.get(Logger.class).w(TAG, "execute authorization in main thread, switch to other thread");
            CompressLogger.instance().log(4, 121, TAG, "execute authorization in main thread, switch to other thread");
            TOKEN_POOL.execute(process);
        }
    }

    /**
     * 执行{@code Authorization.ready}，释放token刷新锁
     */
    private void notifyTokenRefreshed() {
        // Only the call that switches the refreshing flag off releases permits, so parallel ready
        // or cancel calls release them once. The number released is the counter's current value,
        // and the counter is reset to zero.
        if (isTokenRefreshing.compareAndSet(true, false)) {
            final int refreshCount = tokenRefreshCounter.getAndSet(0);
            Plugin.get(Logger.class).i(TAG, "finish %d token refresh actions", refreshCount);
            CompressLogger.instance().log(3, 119, TAG, "finish %d token refresh actions", refreshCount);
            refreshSyncer.release(refreshCount);
        }

        // Runs on every call, even with no refresh in flight, so ready() and cancel() both wake
        // threads waiting in AuthorizationManager.waitUntilInitialization.
        AuthorizationManager.getInstance().notifyReady();

        Plugin.get(Logger.class).i(TAG, "finishing token refresh");
        CompressLogger.instance().log(3, 120, TAG, "finishing token refresh");
    }

    /**
     * 初始化empty值
     *
     * @param value 初始值
     * @return 如果value为{@code null}，返回empty值
     */
    protected String emptyIfNull(@Nullable String value) {
        return value == null ? "" : value;
    }

    /**
     * 表示该认证过程被取消
     */
    public final void cancel() {
        // Waiters are still released after a cancel, and they see a null token and isReady()
        // false.
        accessToken = null;
        isReady.set(false);
        atExpiresAt = -1;
        notifyTokenRefreshed();
    }

    /**
     * 获取accessToken
     *
     * @return accessToken
     */
    @Nullable
    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * 获取应用id
     *
     * @return 应用id
     */
    @NonNull
    public final String getAppId() {
        return appId;
    }

    /**
     * 获取应用密钥
     *
     * @return 应用密钥
     */
    @NonNull
    public final String getAppSecret() {
        return appSecret;
    }

    /**
     * 获取token到期时间
     *
     * @return token到期时间
     */
    public final long getAtExpiresAt() {
        return atExpiresAt;
    }

    /**
     * 判断该认证是否过期
     *
     * @return 已过期
     */
    public final boolean isExpired() {
        // The comparison is strict, so the token still counts as valid at exactly atExpiresAt.
        return atExpiresAt >= 0 && TimeUtils.now() > atExpiresAt;
    }

    /**
     * 判断该认证是否已ready
     *
     * @return 已ready
     */
    public final boolean isReady() {
        return isReady.get();
    }

    /**
     * 判断值不能为空，如果value为空，抛出异常
     *
     * @param value 待判断值
     * @param msg 异常信息
     * @return value
     */
    @NonNull
    protected String notEmpty(@Nullable String value, @NonNull String msg) {
        if (StringUtils.isEmpty(value)) {
            throw new IllegalArgumentException(msg);
        }
        return value;
    }

    /**
     * 表示需要刷新该认证过程的值，如token等
     */
    public final void notifyRefreshToken() {
        // With no callback the caller returns at once and does not wait for a refresh.
        if (refreshCallback == null) {
            Plugin.get(Logger.class).w(TAG,
                    "token refresh callback is empty, framework can't refresh token automatic");
            CompressLogger.instance().log(4, 114, TAG,
                    "token refresh callback is empty, framework can't refresh token automatic");
            return;
        }
        // Every caller counts itself, including callers that joined a refresh already in flight.
        // The value before the increment is the number of earlier callers.
        final int refreshCount = tokenRefreshCounter.getAndIncrement();
        if (refreshCount > 0) {
            Plugin.get(Logger.class).i(TAG, "there are %d token refresh actions before", refreshCount);
            CompressLogger.instance().log(3, 115, TAG, "there are %d token refresh actions before", refreshCount);
        }
        // Only the caller that starts a refresh runs the callback, and it runs on that caller's
        // thread after the caller counts itself.
        if (isTokenRefreshing.compareAndSet(false, true)) {
            refreshCallback.run();
        }
        try {
            // Waits at most refreshTimeout() seconds. A timeout or an interrupt is only logged,
            // and the caller goes on either way.
            final boolean result = refreshSyncer.tryAcquire(1, refreshTimeout(), TimeUnit.SECONDS);
            Plugin.get(Logger.class).w(TAG, "token refresh done, result: %s", result);
            CompressLogger.instance().log(4, 116, TAG, "token refresh done, result: %s", result);
        } catch (InterruptedException e) {
            Plugin.get(Logger.class).e(TAG, e, "wait for token refresh failed");
            CompressLogger.instance().log(5, 117, TAG, e, "wait for token refresh failed");
        }
    }

    /**
     * 刷新token等值超时时间（秒）
     *
     * @return 刷新超时时间
     */
    public final int refreshTimeout() {
        // Value is in seconds.
        return 10;
    }

    /**
     * ready,此时AccessToken为用户登录后得到的accessToken
     *
     * @param accessToken accessToken值
     */
    public final void ready(@NonNull String accessToken) {
        // The token is stored before it is resolved, so getAccessToken() can return it while
        // isReady() is still false.
        this.accessToken = notEmpty(accessToken, "access token can not be null or empty");
        final String finalAccessToken = accessToken;
        Runnable executeReady = () -> {
            final TokenCache tokenCache = TokenHelper.resolveToken(finalAccessToken);
            if (tokenCache == null) {
                // If the token cannot be resolved, it falls back to a token with no expiry. -1 is
                // not positive, so atExpiresAt becomes -1.
                ready(finalAccessToken, -1);
                return;
            }
            // Token info and expiry are set before the instance is marked ready and waiters are
            // released.
            setTokenInfo(tokenCache.getTokenInfo(), tokenCache.getExpireAt());
            isReady.set(true);
            notifyTokenRefreshed();
        };
        checkThreadAndExecute(executeReady);
    }

    /**
     * 解析预设的结构，解析accessToken结构
     *
     * @param tokenInfo 解析{@code accessToken}得到的tokenInfo
     * @param expiresAt {@code accessToken}的过期时间
     */
    protected void setTokenInfo(@NonNull TokenInfo tokenInfo, long expiresAt) {
        // appId is kept when the token carries none.
        appId = ObjectUtils.defaultIfNull(tokenInfo.getAppid(), appId);
        // A non-positive expiry keeps the earlier value. The value goes to Date as epoch
        // milliseconds.
        atExpiresAt = expiresAt <= 0 ? atExpiresAt : expiresAt;
        final Date expireDate = new Date(atExpiresAt);
        Plugin.get(Logger.class).i(TAG, "token expire in %s", expireDate);
        CompressLogger.instance().log(3, 118, TAG, "token expire in %s", expireDate);
    }

    /**
     * 设置token刷新收到的回调函数
     *
     * @param callback 执行方法
     */
    public final void subscribeRefreshTokenEvent(@NonNull Runnable callback) {
        // Subscribing the same callback again does nothing. A different callback is rejected and
        // the first one stays, so unsubscribe first to replace it.
        if (refreshCallback != null) {
            if (refreshCallback == callback) {
                return;
            }
            Plugin.get(Logger.class).e(TAG, "token refresh callback is duplicated");
            CompressLogger.instance().log(5, 113, TAG, "token refresh callback is duplicated");
            return;
        }
        refreshCallback = callback;
    }

    /**
     * 取消token刷新收到的回调函数定义
     */
    public final void unsubscribeRefreshTokenEvent() {
        refreshCallback = null;
    }

    /**
     * ready
     *
     * @param accessToken accessToken值
     * @param expiresIn 过期时间，如果expires_in小于或等于0，则为不过期值
     */
    public final void ready(@NonNull String accessToken, long expiresIn) {
        this.accessToken = notEmpty(accessToken, "access token can not be null or empty");
        // expiresIn is in seconds from now. It becomes an absolute time, or -1 when it is not
        // positive.
        atExpiresAt = AuthorizationUtils.checkAndCalcExpiresAt(expiresIn);
        isReady.set(true);
        notifyTokenRefreshed();
    }

    /**
     * 初始化应用appId和appSecret
     *
     * @param appId   分配的appId
     * @param appSecret 分配的appKey
     */
    public final void initAppInfo(@Nullable String appId, @Nullable String appSecret) {
        // Null becomes "" so the @NonNull getters hold.
        this.appId = emptyIfNull(appId);
        this.appSecret = emptyIfNull(appSecret);
    }

    /**
     * 构造函数
     *
     * @param appId   分配的appId
     * @param appSecret 分配的appSecret
     */
    protected Authorization(@Nullable String appId, @Nullable String appSecret) {
        // initAppInfo is final, so subclasses cannot change what the constructor sets.
        initAppInfo(appId, appSecret);
    }
}
