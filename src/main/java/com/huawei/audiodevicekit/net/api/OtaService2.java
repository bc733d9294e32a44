/*
 * Runs the OTA network calls. checkVersion and reportPsi go through the shared Retrofit OtaApi on
 * the io scheduler and deliver to a ResultCallback on the Android main thread. The download
 * methods write a response body to disk and report to a TransferListener from a background thread;
 * download errors reach it through onFileNameChanged. downloadZipFile builds its own OkHttp client
 * and records each Call in pendingCalls by url, so cancelCallsByUrl can cancel it. Its failure,
 * error-status and completion paths remove the entry again.
 */
package com.huawei.audiodevicekit.net.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.ssl.SslSocketFactoryHelper;
import com.huawei.audiodevicekit.net.model.ota.PsiReportEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestBodyEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestRules;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * 普通方式请求接口
 */
public class OtaService2 {
    private static final String TAG = "g";

    /**
     * Maps a download url to the latest Call started for it; a second download of the same url
     * replaces the first entry. Every access synchronizes on the map itself.
     */
    private static Map<String, Call> pendingCalls = new HashMap<>();

    /**
     * 获取OTA接口
     *
     * @return OtaApi
     */
    private static OtaApi getApi() {
        // Each call makes a new OtaApi proxy from the singleton client's shared Retrofit instance.
        return RetrofitClient.getInstance().getApi();
    }

    /**
     * 检查版本更新
     */
    @SuppressLint("CheckResult")
    public static void checkVersion(String url, RequestRules<RequestBodyEntity> params, final ResultCallback<VersionCheckResult> callback) {
        // The request runs on the io scheduler while both handlers run on the main thread. The
        // failure handler passes only the throwable's message, which can be null.
        getApi().checkVersion(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionCheckResult -> {
                    LogUtils.logDebug(TAG, "versionCheckResult");
                    callback.onSuccess(versionCheckResult);
                }, throwable -> {
                    LogUtils.logDebug(TAG, "throwable = " + throwable);
                    callback.onFail(throwable.getMessage());
                });
    }

    /**
     * 关闭资源，关闭失败时只记录日志
     *
     * @param closeable 可关闭资源
     */
    private static void closeQuietly(Closeable closeable, String name) {
        // Failures are logged and swallowed so that a second close in the same finally block still
        // runs. String.valueOf turns a null name into "null".
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "%s close: IOException", String.valueOf(name));
            CompressLogger.instance().log(Log.WARN, 233, TAG, "%s close: IOException", String.valueOf(name));
        }
    }

    /**
     * 文件下载
     */
    @SuppressLint("CheckResult")
    public static void downloadFile(String url, String path, String fileName, final TransferListener transferListener) {
        // onStart is reported before the request is subscribed, so it comes first even when the
        // request fails at once.
        transferListener.onStart();

        // Observing on io as well keeps the blocking file write in the subscriber off the main
        // thread.
        getApi().downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> {
                    InputStream is = body.byteStream();
                    long totalLength = body.contentLength();
                    // A length of 0 skips writing and sends no further callback. -1, meaning
                    // unknown length, passes this check, and writeStream then reports it as "data
                    // length is zero".
                    if (totalLength != 0) {
                        File destinationFile = new File(path, fileName);
                        FileIoHelper.writeStream(destinationFile, is, totalLength, transferListener);
                    }
                }, throwable -> {
                    LogUtils.logError(TAG, "downloadFile failure");
                    CompressLogger.instance().log(Log.WARN, 234, TAG, "downloadFile failure");
                    transferListener.onFileNameChanged(throwable.toString());
                });
    }

    /**
     * file下载
     *
     * @param url              网络地址
     * @param path             保存地址
     * @param transferListener 回调接口
     */
    public static void downloadToFile(String url, String path, String fileName, TransferListener transferListener) {
        final int length = 2048;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        // A plain OkHttpClient with default settings, not the configured client from
        // RetrofitClient.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                transferListener.onFileNameChanged(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[length];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dictionary = new File(path);
                dictionary.delete();
                if (!dictionary.exists()) {
                    dictionary.mkdirs();
                }
                File file = new File(dictionary, fileName);
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the size is unknown. The check below then
                    // suppresses progress reports but the copy still runs to the end.
                    long totalLength = response.body().contentLength();
                    long currentLength = 0;
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {

                        fos.write(buf, 0, len);
                        currentLength += len;
                        // The guard also prevents division by zero when the length is 0.
                        if (totalLength > 0) {
                            int progress = (int) (currentLength * 100 / totalLength);

                            transferListener.onProgress(progress);
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The partial file is deleted so no truncated download is left behind.
                    file.delete();
                    transferListener.onFileNameChanged("下载失败" + e.getMessage());
                } finally {
                    closeQuietly(is, "InputStream");
                    closeQuietly(fos, "FileOutputStream");
                }
                // Reached after a finished copy and also after an IOException. The listener
                // receives the directory and the file name.
                transferListener.onFailed(path, fileName);
            }
        });
    }

    /**
     * zip文件下载
     *
     * @param url              网络地址
     * @param path             保存地址
     * @param transferListener 回调接口
     */
    @SuppressLint("CheckResult")
    public static void downloadZipFile(String url, String path, String fileName, final TransferListener transferListener) {
        transferListener.onStart();
        // An empty url is reported after onStart and no request is made.
        if (TextUtils.isEmpty(url)) {
            transferListener.onFileNameChanged("Empty download url");
            return;
        }
        final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // When the factory is null the client keeps OkHttp's default TLS setup.
        SSLSocketFactory sslSocketFactory = SslSocketFactoryHelper.createSslSocketFactory(SslSocketFactoryHelper.getCertificates());
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, SslSocketFactoryHelper.getTrustManager());
        }
        OkHttpClient okHttpClient = builder.build();
        final Request.Builder request = new Request.Builder();
        request.url(url);
        Call call = okHttpClient.newCall(request.build());
        // Registered before enqueueing so that cancelCallsByUrl can find the call by its url.
        synchronized (pendingCalls) {
            pendingCalls.put(url, call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The entry is removed before the listener is told, so a cancel issued from the
                // callback does not find this finished call.
                removePendingCall(url, call);
                LogUtils.logError(TAG, "downloadZipFile onFailure");
                CompressLogger.instance().log(Log.WARN, 231, TAG, "downloadZipFile onFailure");
                transferListener.onFileNameChanged(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtils.logInfo(TAG, "downloadZipFile onResponse");
                CompressLogger.instance().log(Log.DEBUG, 232, TAG, "downloadZipFile onResponse");
                // On a non-2xx status the body is never read and the response is closed; the
                // listener gets text such as "HTTP 404".
                if (!response.isSuccessful()) {
                    closeQuietly(response, "Response");
                    removePendingCall(url, call);
                    transferListener.onFileNameChanged("HTTP " + response.code());
                    return;
                }
                InputStream inputStream = response.body().byteStream();
                long totalLength = response.body().contentLength();
                // As in downloadFile, 0 skips writing and -1 reaches writeStream, which reports
                // "data length is zero".
                if (totalLength != 0) {
                    File destinationFile = new File(path, fileName);
                    FileIoHelper.writeStream(destinationFile, inputStream, totalLength, transferListener);
                }
                // The entry is removed only after the write finishes, so cancelCallsByUrl can
                // still cancel during the copy. The read then throws IOException, which
                // writeStream reports as onFinished "IOException".
                removePendingCall(url, call);
            }
        });
    }

    /**
     * Compares by identity and removes only if the entry still holds this call, so a newer call
     * for the same url that was registered meanwhile is kept.
     */
    private static void removePendingCall(String url, Call call) {
        synchronized (pendingCalls) {
            if (pendingCalls.get(url) == call) {
                pendingCalls.remove(url);
            }
        }
    }

    /**
     * 取消下载请求
     *
     * @param filePath 下载地址
     * @return 取消的请求数
     */
    public static int cancelCallsByUrl(String filePath) {
        // Keys are matched ignoring case, so entries whose urls differ only in case each count.
        // For example, "…/X.zip" and "…/x.zip" give 2. An empty or null path returns 0. Cancelled
        // calls stay in the map until their own callbacks remove them.
        int calls = 0;
        if (!TextUtils.isEmpty(filePath) && pendingCalls != null) {
            synchronized (pendingCalls) {
                for (Map.Entry<String, Call> entry : pendingCalls.entrySet()) {
                    if (filePath.equalsIgnoreCase(entry.getKey())) {
                        entry.getValue().cancel();
                        calls++;
                    }
                }
            }
        }
        return calls;
    }

    /**
     * 上传PSI
     */
    @SuppressLint("CheckResult")
    public static void reportPsi(String url, RequestRules<PsiReportEntity> params, final ResultCallback<VersionCheckResult> callback) {
        // Uses the same threading as checkVersion: request on io, callbacks on the main thread.
        getApi().reportPsi(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionCheckResult -> {
                    LogUtils.logDebug(TAG, "PSI:versionCheckResult");
                    callback.onSuccess(versionCheckResult);
                }, throwable -> {
                    LogUtils.logError(TAG, "PSI:reportPSI fail");
                    CompressLogger.instance().log(Log.WARN, 235, TAG, "PSI:reportPSI fail");
                    callback.onFail(throwable.getMessage());
                });
    }
}
