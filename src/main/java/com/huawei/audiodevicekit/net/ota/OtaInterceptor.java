/*
 * Reads each HTTP response body into a string so the status code can be logged and the body passed
 * on again. intercept runs the request, reads the whole body through readStream, closes the
 * original body, and returns a copy of the response whose body is rebuilt from that string with
 * the original media type. When the read fails, the caller gets an IOException instead of a
 * response.
 */
package com.huawei.audiodevicekit.net.ota;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 升级过程的Ota 拦截器
 *
 */
public class OtaInterceptor implements Interceptor {
  private static final String TAG = "a";

  /**
   * Reads the whole stream as UTF-8 and joins lines with no separator, so line breaks are dropped.
   * A null stream gives "". The reader and the
   * stream are both closed afterwards. On a read error, null is returned.
   */
  private String readStream(InputStream inputStream) {
    if (inputStream == null) {
      return "";
    }
    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
    StringBuilder stringBuilder = new StringBuilder();
    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
    try {
      String temp;
      while ((temp = bufferedReader.readLine()) != null) {
        stringBuilder.append(temp);
      }
    } catch (IOException exception) {
      Object[] args = new Object[0];
      LogUtils.logInfo(TAG, "IOException", args);
      CompressLogger.instance().log(3, 242, TAG, "IOException", args);
      return null;
    } finally {
      try {
        inputStreamReader.close();
        inputStream.close();
      } catch (IOException e) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "IOException while close", args);
        CompressLogger.instance().log(3, 241, TAG, "IOException while close", args);
      }
    }
    return stringBuilder.toString();
  }

  @SuppressLint("DefaultLocale")
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    // The request goes out unchanged; only the response is replaced.
    Response response = chain.proceed(chain.request());
    ResponseBody body = response.body();
    MediaType mediaType = body.contentType();
    // 读取后原响应体已关闭，需用读取的内容重新构建响应体
    String bodyString = readStream(body.byteStream());
    body.close();
    // readStream returns null only when reading fails, and that becomes an IOException here; a
    // missing stream gives an empty body instead.
    if (bodyString == null) {
      throw new IOException("Failed to read response body");
    }
    Object[] args = {response.code()};
    LogUtils.logInfo("OtaHelper", "response code: %s", args);
    CompressLogger.instance().log(3, 240, "OtaHelper", "response code: %s", args);
    Response.Builder responseBuilder = response.newBuilder();
    // Because readStream drops line breaks, a body of "a\nb" is passed on as "ab"; newBuilder
    // keeps the status and headers.
    responseBuilder.body(ResponseBody.create(mediaType, bodyString));
    return responseBuilder.build();
  }
}
