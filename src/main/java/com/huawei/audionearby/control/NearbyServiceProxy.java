/*
 * Relays commands from this process to the nearby service's remote interface, which
 * bindProcessCall installs from a bundle binder. Every call checks that the proxy is bound and
 * catches RemoteException. download, cancelDownload and the two dialog calls fall back to starting
 * NearbyService with the request bundle tagged by an event id, both when unbound and when the
 * remote call throws. downloadResource falls back only when the call throws. The dotting, flush,
 * jump and notify calls just log and drop the request. All fallback starts share one static
 * counter capped at three.
 */
package com.huawei.audionearby.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.MainProcessCall;
import com.huawei.audionearby.NearbyProcessCall;
import com.huawei.audionearby.service.NearbyService;

/**
 * Send command to nearby service in nearby process.
 */
public class NearbyServiceProxy {
    /**
     * Shared by all event ids and only incremented, so after three starts of any kind, later
     * fallbacks do nothing.
     */
    private static int serviceStartCount;
    private static NearbyServiceProxy INSTANCE = new NearbyServiceProxy();
    /**
     * Null until bindProcessCall receives a usable binder; every command checks it before calling.
     */
    private NearbyProcessCall processCall;

    private NearbyServiceProxy() {
    }

    public static NearbyServiceProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Start the nearby service with the given event, at most three times.
     *
     * @param extras extras
     * @param eventId eventId
     */
    private void startServiceWithEvent(Bundle extras, int eventId) {
        // A null bundle is replaced so the event id can still be added; a bundle from the caller
        // is modified in place.
        if (extras == null) {
            extras = new Bundle();
        }
        Context context = BaseUtils.getInstance().getContext();
        // Without a context nothing is started and the count is not increased.
        if (context == null || serviceStartCount >= 3) {
            return;
        }
        Intent intent = new Intent();
        // Stored under the same key that NearbyManager.parseEventInfo reads the event id from.
        extras.putInt("DEVICE_EVENT_ID", eventId);
        intent.putExtras(extras);
        intent.setClass(BaseUtils.getInstance().getContext(), NearbyService.class);
        context.startService(intent);
        // Counted only after startService returns, so a call that throws leaves the count
        // unchanged.
        serviceStartCount++;
    }

    public void cancelDownload(Bundle extra) {
        if (processCall != null) {
            try {
                // The bundle is not sent over the bound path; it is used only when the call falls
                // back to starting the service with event id 202.
                processCall.start();
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "cancelDownLoad RemoteException");
                CompressLogger.instance().log(5, 1865, "AudioNearby", "cancelDownLoad RemoteException");
                startServiceWithEvent(extra, 202);
            }
        } else {
            LogUtils.e("AudioNearby", "cancelDownLoad null exception");
            CompressLogger.instance().log(5, 1866, "AudioNearby", "cancelDownLoad null exception");
            startServiceWithEvent(extra, 202);
        }
    }

    public void notifyDialogFinish(Bundle extra) {
        if (processCall != null) {
            try {
                // As in cancelDownload, the bundle matters only for the fallback, here with event
                // id 205.
                processCall.release();
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "dialogFinish RemoteException");
                CompressLogger.instance().log(5, 1869, "AudioNearby", "dialogFinish RemoteException");
                startServiceWithEvent(extra, 205);
            }
        } else {
            LogUtils.e("AudioNearby", "dialogFinish null exception");
            CompressLogger.instance().log(5, 1870, "AudioNearby", "dialogFinish null exception");
            startServiceWithEvent(extra, 205);
        }
    }

    public void notifyDialogShow(Bundle extra) {
        if (processCall != null) {
            try {
                // As in cancelDownload, the bundle matters only for the fallback, here with event
                // id 204.
                processCall.stop();
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "dialogShow RemoteException");
                CompressLogger.instance().log(5, 1867, "AudioNearby", "dialogShow RemoteException");
                startServiceWithEvent(extra, 204);
            }
        } else {
            LogUtils.e("AudioNearby", "dialogShow null exception");
            CompressLogger.instance().log(5, 1868, "AudioNearby", "dialogShow null exception");
            startServiceWithEvent(extra, 204);
        }
    }

    public void flushDotting() {
        if (processCall != null) {
            try {
                // No fallback: when unbound or when the call fails, the flush is lost after
                // logging.
                processCall.reset();
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "dottingFlush RemoteException");
                CompressLogger.instance().log(5, 1879, "AudioNearby", "dottingFlush RemoteException");
            }
        } else {
            LogUtils.e("AudioNearby", "dottingFlush null exception");
            CompressLogger.instance().log(5, 1880, "AudioNearby", "dottingFlush null exception");
        }
    }

    public void reportNearbyDotting(String deviceModel, String deviceSn, String subDeviceModel, String result) {
        if (processCall != null) {
            try {
                // Reports have no fallback, so one made before binding or over a broken connection
                // is dropped after logging.
                processCall.dottingNearby(deviceModel, deviceSn, subDeviceModel, result);
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "dottingNearby RemoteException");
                CompressLogger.instance().log(5, 1875, "AudioNearby", "dottingNearby RemoteException");
            }
        } else {
            LogUtils.e("AudioNearby", "dottingNearby null exception");
            CompressLogger.instance().log(5, 1876, "AudioNearby", "dottingNearby null exception");
        }
    }

    public void reportNormalDotting(String deviceModel, String deviceSn, String result) {
        if (processCall != null) {
            try {
                // Same drop-on-failure handling as reportNearbyDotting.
                processCall.reportResult(deviceModel, deviceSn, result);
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "dottingNormal RemoteException");
                CompressLogger.instance().log(5, 1877, "AudioNearby", "dottingNormal RemoteException");
            }
        } else {
            LogUtils.e("AudioNearby", "dottingNormal null exception");
            CompressLogger.instance().log(5, 1878, "AudioNearby", "dottingNormal null exception");
        }
    }

    /**
     * When any argument is null, the fallback passes the bundle, with the MainProcessCall binder
     * added when both are given. A null bundle reaches the service without the binder.
     */
    public void download(Bundle bundle, MainProcessCall mainProcessCall) {
        if (processCall == null || bundle == null || mainProcessCall == null) {
            LogUtils.e("AudioNearby", "downLoad null exception");
            CompressLogger.instance().log(5, 1864, "AudioNearby", "downLoad null exception");
            if (bundle != null && mainProcessCall != null) {
                bundle.putBinder("MainProcessCall", mainProcessCall.asBinder());
            }
            startServiceWithEvent(bundle, 201);
        } else {
            try {
                // The caller's bundle gains the binder before the call, so if setConfig throws,
                // the fallback start carries the binder too.
                bundle.putBinder("MainProcessCall", mainProcessCall.asBinder());
                processCall.setConfig(bundle);
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "downLoad RemoteException");
                CompressLogger.instance().log(5, 1863, "AudioNearby", "downLoad RemoteException");
                startServiceWithEvent(bundle, 201);
            }
        }
    }

    public void downloadResource(String modelId, String subModelId, String fileName, String configFolderId) {
        if (processCall != null) {
            try {
                processCall.reportNearbyInfo(modelId, subModelId, fileName, configFolderId);
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "downLoad RemoteException");
                CompressLogger.instance().log(5, 1871, "AudioNearby", "downLoad RemoteException");

                // Restart the service with the request so that it downloads the resources itself
                Bundle bundle = new Bundle();
                bundle.putString("DEVICE_MODULE_ID", modelId);
                bundle.putString("DEVICE_SUB_MODULE_ID", subModelId);
                bundle.putString("FILE_NAME", fileName);
                bundle.putString("CONFIG_FOLDER_ID", configFolderId);
                startServiceWithEvent(bundle, 206);
            }
        } else {
            // Unlike the remote-failure case, an unbound proxy does not start the service for this
            // request.
            LogUtils.e("AudioNearby", "nearbyProcessCall is null");
            CompressLogger.instance().log(5, 1872, "AudioNearby", "nearbyProcessCall is null");
        }
    }

    /**
     * Bind process call
     *
     * @param extras contains ProcessCall
     */
    public void bindProcessCall(Bundle extras) {
        if (extras != null) {
            // Same key that NearbyManager.getProcessCall reads from intent extras.
            IBinder iBinder = extras.getBinder("NearbyProcessCall");
            // A bundle without a usable binder leaves the current proxy in place rather than
            // clearing it.
            if (iBinder != null && NearbyProcessCall.Stub.asInterface(iBinder) != null) {
                processCall = NearbyProcessCall.Stub.asInterface(iBinder);
            }
        }
    }

    public void jumpForBusiness(String deviceModelId, String subModelId, String fileName,
        String entrance, String data) {
        if (processCall != null) {
            try {
                // Entrance and data pass through unchanged, and failures are only logged.
                processCall.reportDetails(deviceModelId, subModelId, fileName, entrance, data);
            } catch (RemoteException e) {
                LogUtils.e("AudioNearby", "jumpForBusiness RemoteException");
                CompressLogger.instance().log(5, 1881, "AudioNearby", "jumpForBusiness RemoteException");
            }
        } else {
            LogUtils.e("AudioNearby", "jumpForBusiness null exception");
            CompressLogger.instance().log(5, 1882, "AudioNearby", "jumpForBusiness null exception");
        }
    }

    /**
     * Forward the bundle to the nearby process.
     *
     * @param bundle Bundle object
     */
    public void notifyNearbyProcess(Bundle bundle) {
        if (processCall != null) {
            try {
                processCall.updateConfig(bundle);
            } catch (RemoteException e) {
                // The exception's own text is logged in place of a fixed message.
                String message = e.toString();
                LogUtils.e("AudioNearby", message);
                CompressLogger.instance().log(5, 1873, "AudioNearby", message);
            }
        } else {
            LogUtils.e("AudioNearby", "nearbyProcessCall is null");
            CompressLogger.instance().log(5, 1874, "AudioNearby", "nearbyProcessCall is null");
        }
    }
}
