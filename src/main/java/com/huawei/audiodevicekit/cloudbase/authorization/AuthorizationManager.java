/*
 * Holds the single app authorization and the single user authorization for the process, and lets
 * callers block until the chosen one is ready. waitUntilInitialization counts itself in
 * readyCounter and waits on readySyncer. notifyReady, which Authorization calls from ready and
 * cancel, releases one permit for each waiter counted at that moment. Registering a second
 * authorization of the same kind throws until reset clears both and replaces the semaphore and
 * counter.
 */
package com.huawei.audiodevicekit.cloudbase.authorization;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.exception.CloudBaseException;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationOption;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 管理authorization模块类
 */
public final class AuthorizationManager {
    private static final String TAG = "CloudBase_AuthorizationManager";

    private static final AuthorizationManager INSTANCE = new AuthorizationManager();

    private AppAuthorization appAuthorization;

    private UserAuthorization userAuthorization;

    /**
     * Starts with no permits, so a waiter blocks until notifyReady releases one. It is not final
     * because reset swaps in a fresh instance.
     */
    private Semaphore readySyncer = new Semaphore(0);

    private AtomicInteger readyCounter = new AtomicInteger(0);

    private AuthorizationManager() {
    }

    /**
     * 获取安全认证模块单例
     *
     * @return {@code AuthorizationManager}实例
     */
    public static AuthorizationManager getInstance() {
        return INSTANCE;
    }

    /**
     * 判断对象必须为null，否则抛出异常
     *
     * @param instance 实例
     * @param msg 异常信息
     */
    private void isNull(Object instance, @Nullable String msg) {
        // Used by both register methods, so a second registration of the same kind throws instead
        // of replacing the first.
        if (instance != null) {
            throw new CloudBaseException(msg);
        }
    }

    /**
     * 获取AppAuthorization
     *
     * @return {@code AppAuthorization}实例
     */
    public AppAuthorization getApp() {
        return appAuthorization;
    }

    /**
     * 获取UserAuthorization
     *
     * @return {@code UserAuthorization}实例
     */
    public UserAuthorization getUser() {
        return userAuthorization;
    }

    /**
     * 初始化动作完成，释放等待中的线程
     */
    public void notifyReady() {
        // Releases one permit per counted waiter. Each waiter removes itself from the counter once
        // it stops waiting.
        final int readyCount = readyCounter.get();
        if (readyCount > 0) {
            readySyncer.release(readyCount);
        }
    }

    /**
     * 注册UserAuthorization，初始化UserAuth
     *
     * @param userAuthorization UserAuth
     */
    public void register(UserAuthorization userAuthorization) {
        isNull(this.userAuthorization, "user authorization registers duplicated");
        this.userAuthorization = userAuthorization;
    }

    /**
     * 重置认证管理，包括清空缓存
     */
    public void reset() {
        // The fresh semaphore drops any leftover permits. Threads still waiting on the old
        // semaphore are not released by later notifyReady calls.
        userAuthorization = null;
        appAuthorization = null;
        readySyncer = new Semaphore(0);
        readyCounter = new AtomicInteger(0);
    }

    /**
     * 等待模块初始化
     *
     * @param options 认证操作参数
     */
    public final void waitUntilInitialization(AuthorizationOption options) {
        if (!options.isWaitUntilReady()) {
            return;
        }
        final Authorization authorization;
        // The user authorization takes precedence when both are enabled. When neither is enabled,
        // the method returns without waiting.
        if (options.isUserEnable()) {
            authorization = getUser();
        } else {
            if (!options.isAppEnable()) {
                return;
            }
            authorization = getApp();
        }
        // An authorization that is already ready needs no wait, but permits are still released for
        // other threads that are counted as waiting.
        if ((authorization != null) && (authorization.isReady())) {
            notifyReady();
            return;
        }
        // Keeps a local reference so the finally block decrements the same counter that was
        // incremented, even if reset replaces readyCounter meanwhile.
        final AtomicInteger counter = readyCounter;
        try {
            counter.incrementAndGet();
            // A timeout only gets logged, and the caller carries on whether or not the
            // authorization became ready.
            final boolean waitUntilReady =
                    readySyncer.tryAcquire(1, options.getReadyTimeout(), TimeUnit.SECONDS);
            Plugin.get(Logger.class).w(TAG, "wait until initialization done, result:%s", waitUntilReady);
            CompressLogger.instance().log(4, 122, TAG, "wait until initialization done, result:%s", waitUntilReady);
        } catch (InterruptedException e) {
            Plugin.get(Logger.class).e(TAG, e, "wait for authorization initialization failed");
            CompressLogger.instance().log(5, 123, TAG, e, "wait for authorization initialization failed");
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for callers further up.
            Thread.currentThread().interrupt();
        } finally {
            // Uncounting the thread here means notifyReady stops releasing permits for it after a
            // timeout or interrupt.
            counter.decrementAndGet();
        }
    }

    /**
     * 注册AppAuthorization
     *
     * @param appAuthorization AppAuthorization
     */
    public void register(AppAuthorization appAuthorization) {
        isNull(this.appAuthorization, "app authorization registers duplicated");
        this.appAuthorization = appAuthorization;
    }
}
