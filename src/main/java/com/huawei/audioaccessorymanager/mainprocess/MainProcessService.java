/*
 * Hosts one MainProcessBinder for clients that bind to this Android service. onBind creates the
 * binder on first use and returns it, and later binds reuse it. dealClientBind returns the same
 * field without creating it, so it gives null until onBind has run. The other lifecycle and
 * rebind/unbind hooks only log and defer to BaseService.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;

public class MainProcessService extends BaseService {
    /**
     * A single instance is shared by every client bound to this service.
     */
    private MainProcessBinder processBinder;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("MainProcessService", "MainProcessService onBind", new Object[0]);
        CompressLogger.instance().log(3, 3174, "MainProcessService", "MainProcessService onBind", new Object[0]);
        if (this.processBinder == null) {
            this.processBinder = new MainProcessBinder();
        }
        // MainProcessBinder extends Binder, so the instanceof check passes whenever the field is
        // non-null and the binder is returned.
        return this.processBinder instanceof IBinder ? this.processBinder : null;
    }

    @Override
    public void onCreate() {
        LogUtils.i("MainProcessService", "MainProcessService onCreate!!!", new Object[0]);
        CompressLogger.instance().log(3, 3172, "MainProcessService", "MainProcessService onCreate!!!", new Object[0]);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogUtils.i("MainProcessService", "MainProcessService onDestroy!!!", new Object[0]);
        CompressLogger.instance().log(3, 3173, "MainProcessService", "MainProcessService onDestroy!!!", new Object[0]);
        super.onDestroy();
    }

    @Override
    protected void dealClientReBind(Intent intent) {
        LogUtils.i("MainProcessService", "MainProcessService ReBind", new Object[0]);
        CompressLogger.instance().log(3, 3177, "MainProcessService", "MainProcessService ReBind", new Object[0]);
    }

    @Override
    protected void dealClientUnBind(Intent intent) {
        LogUtils.i("MainProcessService", "MainProcessService UnBind", new Object[0]);
        CompressLogger.instance().log(3, 3176, "MainProcessService", "MainProcessService UnBind", new Object[0]);
    }

    @Override
    protected IBinder dealClientBind(Intent intent) {
        LogUtils.i("MainProcessService", "MainProcessService Bind", new Object[0]);
        CompressLogger.instance().log(3, 3175, "MainProcessService", "MainProcessService Bind", new Object[0]);
        // Does not create the binder, so this returns null if onBind has not yet set the field.
        return this.processBinder instanceof IBinder ? this.processBinder : null;
    }
}
