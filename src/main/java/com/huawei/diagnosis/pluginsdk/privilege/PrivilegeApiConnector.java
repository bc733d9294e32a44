/*
 * Process-wide singleton that binds to a privileged service in another app and holds its
 * PrivilegeApi interface. initPrivilegeApi resolves the service package from this app's metadata,
 * checks its signature with SecureUtils, creates the ServiceConnection, then calls bindService up
 * to three times while no interface is set. Each bindService blocks the caller on a fresh latch
 * that onServiceConnected releases, for at most TIMEOUT milliseconds. onServiceDisconnected or the
 * death recipient clears the interface again, after which the next initPrivilegeApi reconnects.
 */
package com.huawei.diagnosis.pluginsdk.privilege;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.diagnosis.pluginsdk.lifecycle.SecureUtils;

import repair.privilege.PrivilegeApi;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PrivilegeApiConnector {
    private static final String TAG = "PrivilegeApiConnector";

    /**
     * Milliseconds per bind attempt; with three attempts initPrivilegeApi can block about 6000 ms
     * when the service never connects.
     */
    private static final int TIMEOUT = 2000;

    /**
     * volatile lets double-checked locking in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile PrivilegeApiConnector instance = null;

    private String packageName;

    // 特权服务接口
    private PrivilegeApi privilegeApi;

    /**
     * Replaced on every attempt; onServiceConnected counts down whichever latch is current.
     */
    private CountDownLatch bindLatch;

    /**
     * 特权服务连接对象，包含特权服务的建立（onServiceConnected）和中断（onServiceDisconnected）回调
     */
    private ServiceConnection connection;

    /**
     * 功能描述: 特权进程意外终止时触发，解注册（unlinkToDeath）并清空特权服务接口
     */
    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.i(TAG, "binderDied: service binder died!");
            if (privilegeApi != null) {
                // Unlinking before clearing the field drops the registration so the recipient is
                // not kept attached to a dead binder.
                privilegeApi.asBinder().unlinkToDeath(deathRecipient, 0);
            }
            privilegeApi = null;
        }
    };

    private PrivilegeApiConnector() {
    }

    /**
     * 功能描述: 连接特权服务，等待onServiceConnected解锁，最多等待TIMEOUT毫秒，
     * 解锁时privilegeApi已经初始化完
     */
    private void bindService(Context context) {
        // A fresh latch per attempt keeps an earlier countDown from letting a later wait pass at
        // once.
        bindLatch = new CountDownLatch(1);
        try {
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction("com.huawei.hwdetectrepair.PRIVILEGE_API");
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            // await returns false on timeout; a timeout is only logged, and the caller learns of
            // it by finding privilegeApi still null.
            boolean isTimeOut = !bindLatch.await(TIMEOUT, TimeUnit.MILLISECONDS);
            Log.i(TAG, "service bind is time out: " + isTimeOut);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "service not found");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "service unregistered");
        } catch (SecurityException e) {
            Log.e(TAG, "has no permission bind to service");
        } catch (InterruptedException e) {
            Log.e(TAG, "await has been interrupted");
        }
    }

    public static PrivilegeApiConnector getInstance() {
        if (instance == null) {
            synchronized (PrivilegeApiConnector.class) {
                if (instance == null) {
                    instance = new PrivilegeApiConnector();
                }
            }
        }
        return instance;
    }

    private String getPrivilegePackage(Context context) {
        String servicePackage = "com.huawei.hwdetectrepair";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // The metadata key, when present, overrides the default package; on lookup failure
                // the default is kept.
                servicePackage = appInfo.metaData.getString("privilege_app_package", servicePackage);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "get app info fail");
        }
        return servicePackage;
    }

    /**
     * 功能描述: 特权服务交互层初始化，已连接时直接返回
     *
     */
    public synchronized void initPrivilegeApi(Context context) {
        // 先判断是否已拉起特权服务了
        if (privilegeApi != null) {
            // The method is synchronized, so a concurrent caller waits while another binds and
            // then returns here once the interface is set.
            Log.i(TAG, "initPrivilegeApi: mApiInterface is connected.");
            return;
        }
        // 参数校验
        if (context == null) {
            Log.e(TAG, "context is null");
            return;
        }

        packageName = getPrivilegePackage(context);
        // 校验特权应用的签名
        if (!SecureUtils.isAuthorized(context, packageName)) {
            Log.e(TAG, "service of privilege api is unauthorized");
            return;
        }
        // 特权服务连接回调
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                privilegeApi = PrivilegeApi.Stub.asInterface(service);
                try {
                    // If linking fails the interface is still kept, but binderDied will not be
                    // called for it.
                    privilegeApi.asBinder().linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e(TAG, "onServiceConnected: service link to death error.");
                }
                // 释放等待连接的锁
                if (bindLatch != null) {
                    bindLatch.countDown();
                }
                Log.i(TAG, "privilege api connected");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                privilegeApi = null;
                Log.w(TAG, "privilege api disconnected");
            }
        };

        // 未连接时最多尝试连接3次
        for (int i = 1; i <= 3; i++) {
            // Attempts stop once connected: if attempt 1 times out and attempt 2 connects, attempt
            // 3 is skipped.
            if (privilegeApi == null) {
                Log.i(TAG, "connecting to service: " + packageName + ", times: " + i);
                bindService(context);
            }
        }
    }

}
