/*
 * Relays failed resource downloads to the main process. The singleton registers itself with
 * ResourceObservable when constructed and forwards each failed request's cache key through
 * MainProcessCall.notifyTag. init stores the MainProcessCall before starting
 * NearbyResourceUtil.downloadResource. NearbyResourceUtil's IoT error path also calls
 * notifyDownloadFail directly, so failures from both download routes end up in the same place.
 */
package com.huawei.audionearby.helper;

import android.annotation.SuppressLint;
import android.os.RemoteException;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.MainProcessCall;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.ResourceListener;
import com.huawei.libresource.model.ResourceStatus;
import com.huawei.libresource.observable.task.ResourceRequest;

public class SingerResourceDownloader implements ResourceListener {
    /**
     * Created eagerly, so listener registration happens when the class is first loaded. The shown
     * code never removes the listener.
     */
    private static @SuppressLint("StaticFieldLeak") SingerResourceDownloader instance = new SingerResourceDownloader();
    /**
     * Set by init. Until then, notifyDownloadFail does nothing.
     */
    private MainProcessCall mainProcessCall;

    private SingerResourceDownloader() {
        ResourceObservable.getInstance().addListener(this);
    }

    public static SingerResourceDownloader getInstance() {
        return instance;
    }

    /**
     * Only a RESOURCE_FAILED status whose args is a ResourceRequest is forwarded. Every other
     * combination, including a failure with other args, is just logged as ready.
     */
    @Override
    public void onResult(long taskId, ResourceStatus status, String cloudPath, String localPath, Object args) {
        if (status == ResourceStatus.RESOURCE_FAILED && args instanceof ResourceRequest) {
            ResourceRequest requestTask = (ResourceRequest) args;
            LogUtils.logError("DownLoadSingerResourceUtil", "DownLoadSingerResourceUtil update falie IRequestTask=%s",
                String.valueOf(requestTask.getCacheKey()));
            CompressLogger.instance()
                .log(5, 1675, "DownLoadSingerResourceUtil",
                    "DownLoadSingerResourceUtil update falie IRequestTask=%s",
                    String.valueOf(requestTask.getCacheKey()));
            notifyDownloadFail(requestTask.getCacheKey());
            return;
        }

        LogUtils.logInfo("DownLoadSingerResourceUtil", "DownLoadSingerResourceUtil READY");
        CompressLogger.instance()
            .log(3, 1676, "DownLoadSingerResourceUtil", "DownLoadSingerResourceUtil READY");
    }

    /**
     * The callback is stored before the download starts, so failures reported during the download
     * can reach it.
     */
    public void init(String deviceId, String subModelId, LogDownloadListener logDownloadListener,
        ProgressTask progressTask, MainProcessCall mainProcessCall) {
        this.mainProcessCall = mainProcessCall;
        NearbyResourceUtil.downloadResource(deviceId, subModelId, logDownloadListener, progressTask);
    }

    /**
     * A RemoteException from the cross-process call is logged and not rethrown, so the caller
     * never sees a delivery failure.
     */
    public void notifyDownloadFail(String cacheKey) {
        if (mainProcessCall != null) {
            try {
                mainProcessCall.notifyTag(cacheKey);
            } catch (RemoteException e) {
                LogUtils.logError("DownLoadSingerResourceUtil", "mainProcessCall downLoadFail RemoteException");
                CompressLogger.instance()
                    .log(5, 1677, "DownLoadSingerResourceUtil", "mainProcessCall downLoadFail RemoteException");
            }
        }
    }
}
