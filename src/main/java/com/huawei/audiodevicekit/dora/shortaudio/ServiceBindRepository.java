/*
 * Binds to a remote WelvimexService and hands its proxy to a ServiceCallback. bindService chooses
 * the context and builds an explicit intent from the client's package name. The inner
 * ServiceConnection stores the proxy and notifies the callback. unbindService releases the binding
 * and clears all state. The context field marks a binding as made, and the service field marks it
 * as connected.
 */
package com.huawei.audiodevicekit.dora.shortaudio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import welvimex.ipc.WelvimexService;

import com.huawei.audiodevicekit.dora.callback.ServiceCallback;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

/**
 * bindService
 */
public class ServiceBindRepository {
    /**
     * Non-null from bindService until unbindService, and checked by unbindService and
     * onServiceConnected.
     */
    private Context context;
    /**
     * Set only in onServiceConnected; a non-null value makes bindService return early.
     */
    private WelvimexService service;
    /**
     * Cleared by unbindService, so a connection arriving later reaches no callback.
     */
    private ServiceCallback callback;

    /**
     * create ServiceBindRepository specified callback
     *
     * @param callback to listen welvimexService bindSuccess or not
     */
    public ServiceBindRepository(ServiceCallback callback) {
        this.callback = callback;
    }

    /**
     * bind service specified the package
     *
     * @param context ApplicationContext
     */
    public void bindService(Context context) {
        if (context == null) {
            return;
        }
        if (service != null) {
            return;
        }
        // The application context outlives the caller's activity; on smart-life products it is
        // replaced by the holder's context when one is set.
        this.context = context.getApplicationContext();
        if (ProductConfig2.getInstance().isSmartLife() && AppContextHolder.getContext() != null) {
            this.context = AppContextHolder.getContext();
        }

        // The action, service package and class all come from the client package name, so the bind
        // targets one explicit component.
        ScenarioServiceConfig.ServiceType serviceConfigType = ScenarioServiceConfig.ServiceType
                .getConfigFromClientPackageName(this.context.getPackageName());
        Intent intent = new Intent(serviceConfigType.getAction());
        intent.setComponent(
                new ComponentName(serviceConfigType.getServicePackageName(), serviceConfigType.getServiceName()));
        // BIND_AUTO_CREATE starts the service if needed; the result arrives asynchronously in
        // connection.
        this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * unbind service
     */
    public void unbindService() {
        if (context == null) {
            return;
        }
        // A set context means a bind was made: it is released whether it is connected, still pending
        // or disconnected, and callback and context are cleared.
        LogUtils.logInfo("DoraBindServiceRepository", "UnbindService WelvimexService:%s", context.toString());
        CompressLogger.instance().log(3, 4832, "DoraBindServiceRepository", "UnbindService WelvimexService:%s",
                context.toString());
        context.unbindService(connection);
        service = null;
        callback = null;
        context = null;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Drops a connection delivered after unbindService has already cleared the context.
            if (context == null) {
                return;
            }
            // Stub.asInterface wraps the raw binder in the AIDL proxy that callers use.
            ServiceBindRepository.this.service = WelvimexService.Stub.asInterface(service);
            LogUtils.logInfo("DoraBindServiceRepository", "Bind WelvimexService Success:%s", context.toString());
            CompressLogger.instance().log(3, 4758, "DoraBindServiceRepository", "Bind WelvimexService Success:%s",
                    context.toString());
            if (callback != null) {
                callback.onServiceReady(ServiceBindRepository.this.service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the proxy is dropped; context and callback remain, so unbindService can still
            // release the binding.
            ServiceBindRepository.this.service = null;
            LogUtils.logInfo("DoraBindServiceRepository", "Bind WelvimexService Failed");
            CompressLogger.instance().log(3, 4759, "DoraBindServiceRepository", "Bind WelvimexService Failed");
        }
    };
}
