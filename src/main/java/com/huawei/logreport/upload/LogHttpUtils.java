/*
 * Sends HTTPS requests for log reporting: a text body by POST, or a file's raw bytes by a method
 * the caller chooses, each reporting its outcome through a TextCallback. Both public methods get a
 * configured connection from createConnection, connect, write the body and check the response
 * code. They treat only HTTP 200 as success and close the streams in a finally block. Callbacks
 * run on the calling thread, because no executor is used here.
 */
package com.huawei.logreport.upload;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.http.SslHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.callback.TextCallback;

import app.audio.util.BaseUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * LogHttpUtils
 */
public class LogHttpUtils {
    /**
     * Timeout in milliseconds, 30 * 1000 = 30000, used for both connect and read; a server that
     * stalls longer makes the call fail with an IOException after 30 s.
     */
    private static final int SOCKET_TIME = 30 * 1000;

    private static HttpsURLConnection createConnection(@NonNull String urlStr, @NonNull String method,
        @NonNull Map<String, String> headers) throws IOException {
        URLConnection conn = new URL(urlStr).openConnection();

        if (!(conn instanceof HttpsURLConnection)) {
            return null;
        }
        HttpsURLConnection httpsConnection = (HttpsURLConnection) conn;
        httpsConnection.setReadTimeout(SOCKET_TIME);
        httpsConnection.setConnectTimeout(SOCKET_TIME);
        httpsConnection.setRequestMethod(method);
        httpsConnection.setDoOutput(true); // 使用 URL 连接进行输出
        httpsConnection.setUseCaches(false); // 忽略缓存
        // The socket factory is built on every call from the context that BaseUtils holds, so
        // BaseUtils must already have a context when a request is made.
        httpsConnection.setSSLSocketFactory(SslHelper.createSocketFactory(BaseUtils.getInstance().getContext()));

        // 设置多个请求属性值
        Set<String> keySet = headers.keySet();
        // Headers are applied in the map's iteration order, and setRequestProperty replaces any
        // earlier value for the same name.
        for (String key : keySet) {
            httpsConnection.setRequestProperty(key, headers.get(key));
        }
        return httpsConnection;
    }

    /**
     * 发送 POST 请求给服务器
     *
     * @param urlStr 请求url
     * @param data 上传数据
     * @param headers 请求头
     * @param textCallback 响应结果回调
     */
    public static void postRequest(@NonNull String urlStr, @NonNull String data, @NonNull Map<String, String> headers,
        @NonNull TextCallback textCallback) {
        // Set only after onSuccess has run, so a failure while closing the streams is not reported
        // to onFailure once success has been delivered.
        boolean succeeded = false;
        OutputStream out = null;
        InputStream inStream = null;
        try {
            HttpsURLConnection httpsConnection = createConnection(urlStr, "POST", headers);
            if (httpsConnection == null) {
                return;
            }
            httpsConnection.connect();

            // The body is written only after connect() has returned; the data string is encoded as
            // UTF-8, whatever charset the caller's headers name.
            out = httpsConnection.getOutputStream();
            // 发送请求参数
            out.write(data.getBytes(StandardCharsets.UTF_8));

            // 获取响应状态
            int responseCode = httpsConnection.getResponseCode();
            // Only 200 counts as success. Any other status, including other 2xx codes such as 201
            // or 204, goes to onFailure as an IOException that carries the code, and the response
            // body is not read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", "postRequest fail: %s", String.valueOf(responseCode));
                CompressLogger.instance().log(5, 3843, "LOG_REPORT 1.1 LogHttpUtils", "postRequest fail: %s",
                    String.valueOf(responseCode));
                textCallback.onFailure(new IOException("postRequest fail responseCode: " + responseCode));
                return;
            }

            // 获取请求的输入流，并读取返回值
            inStream = httpsConnection.getInputStream();
            // The response is read in 1024-byte chunks until read returns -1, and each chunk is
            // decoded and appended to the StringBuilder.
            byte[] buff = new byte[1024];
            StringBuilder response = new StringBuilder();
            int readLen;
            while ((readLen = inStream.read(buff)) != -1) {
                response.append(new String(buff, 0, readLen, StandardCharsets.UTF_8));
            }

            // Leading and trailing whitespace is trimmed before the text goes to onSuccess; an
            // empty body gives an empty string.
            String ret = response.toString().trim();
            LogUtils.logDebug("LOG_REPORT 1.1 LogHttpUtils", urlStr + " post success");
            textCallback.onSuccess(ret);
            succeeded = true;
        } catch (IOException e) {
            // Any IOException from connecting, writing, getting the status or reading ends up here
            // and is passed to onFailure.
            LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", "post IOException: %s", String.valueOf(e));
            CompressLogger.instance().log(5, 3844, "LOG_REPORT 1.1 LogHttpUtils", "post IOException: %s",
                String.valueOf(e));
            textCallback.onFailure(e);
        } finally {
            // The input stream is closed before the output stream. An error while closing is
            // logged and, unless onSuccess has already run, also reported through onFailure.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", "post finally IOException: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 3842, "LOG_REPORT 1.1 LogHttpUtils", "post finally IOException: %s",
                    String.valueOf(e));
                if (!succeeded) {
                    textCallback.onFailure(e);
                }
            }
        }
    }

    /**
     * 以二进制流方式上传文件
     *
     * @param urlStr 上传地址
     * @param method 请求方式
     * @param uploadFile 上传的文件
     * @param textCallback 响应结果回调
     */
    public static void uploadFile(@NonNull String urlStr, @NonNull String method, @NonNull File uploadFile,
        @NonNull Map<String, String> headers, @NonNull TextCallback textCallback) {
        // Same role as in postRequest: it stops the finally block from reporting a close error
        // after onSuccess has run.
        boolean succeeded = false;
        OutputStream out = null;
        InputStream inStream = null;
        try {
            HttpsURLConnection httpsConnection = createConnection(urlStr, method, headers);
            if (httpsConnection == null) {
                return;
            }

            httpsConnection.connect();

            // 以二进制流方式发送文件
            out = new DataOutputStream(httpsConnection.getOutputStream());
            // The file is opened only after the connection is made. A missing or unreadable file
            // throws FileNotFoundException, which is an IOException, and the catch block reports
            // it.
            inStream = new DataInputStream(new FileInputStream(uploadFile));

            int bytes;
            byte[] buffer = new byte[1024];
            // The file is copied 1024 bytes at a time. The last read may return fewer bytes, so
            // only the first bytes entries of the buffer are written.
            while ((bytes = inStream.read(buffer)) != -1) {
                out.write(buffer, 0, bytes);
            }

            // 获取响应状态
            int responseCode = httpsConnection.getResponseCode();
            // As in postRequest, only status 200 is accepted.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                String errMsg = "upload fail: " + responseCode;
                LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", errMsg);
                CompressLogger.instance().log(5, 3846, "LOG_REPORT 1.1 LogHttpUtils", errMsg);
                textCallback.onFailure(new IOException(errMsg));
                return;
            }
            // The response body is never read here, so success always carries an empty string.
            textCallback.onSuccess("");
            succeeded = true;
        } catch (IOException e) {
            LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", "upload IOException: %s", String.valueOf(e));
            CompressLogger.instance().log(5, 3847, "LOG_REPORT 1.1 LogHttpUtils", "upload IOException: %s",
                String.valueOf(e));
            textCallback.onFailure(e);
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                LogUtils.logError("LOG_REPORT 1.1 LogHttpUtils", "upload finally IOException: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 3845, "LOG_REPORT 1.1 LogHttpUtils",
                    "upload finally IOException: %s", String.valueOf(e));
                if (!succeeded) {
                    textCallback.onFailure(e);
                }
            }
        }
    }
}
