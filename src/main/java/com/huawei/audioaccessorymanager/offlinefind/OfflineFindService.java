/*
 * Android bound service that gives every client the same OfflineFindBinder, created on the first
 * onBind and reused afterwards. The other lifecycle callbacks only log and defer to BaseService.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;

public class OfflineFindService extends BaseService {
    private static final String TAG = "OfflineFindService";
    private OfflineFindBinder mBinder;

    /**
     * Returns the field as it stands without creating it, so it depends on onBind having run
     * first; before that it yields null.
     */
    @Override
    protected IBinder dealClientBind(Intent intent) {
        LogUtils.logInfo(TAG, "OfflineFindService Bind");
        CompressLogger.instance().log(3, 2723, TAG, "OfflineFindService Bind");
        return mBinder;
    }

    @Override
    protected void dealClientReBind(Intent intent) {
        LogUtils.logInfo(TAG, "OfflineFindService ReBind");
        CompressLogger.instance().log(3, 2725, TAG, "OfflineFindService ReBind");
    }

    @Override
    protected void dealClientUnBind(Intent intent) {
        LogUtils.logInfo(TAG, "OfflineFindService UnBind");
        CompressLogger.instance().log(3, 2724, TAG, "OfflineFindService UnBind");
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logInfo(TAG, "OfflineFindService onBind");
        CompressLogger.instance().log(3, 2722, TAG, "OfflineFindService onBind");
        // Created once, so every binding client shares one binder and, through it, the same
        // singleton callback registration.
        if (mBinder == null) {
            mBinder = new OfflineFindBinder();
        }
        return mBinder;
    }

    @Override
    public void onCreate() {
        LogUtils.logInfo(TAG, "OfflineFindService onCreate!!!");
        CompressLogger.instance().log(3, 2720, TAG, "OfflineFindService onCreate!!!");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogUtils.logInfo(TAG, "OfflineFindService onDestroy!!!");
        CompressLogger.instance().log(3, 2721, TAG, "OfflineFindService onDestroy!!!");
        super.onDestroy();
    }
}
