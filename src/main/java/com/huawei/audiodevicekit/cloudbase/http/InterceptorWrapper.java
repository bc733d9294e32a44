/*
 * Wraps another OkHttp interceptor so that any Exception it throws is logged and turned into a 500
 * response from HttpUtils.fail instead of propagating along the chain. Errors that are not
 * Exceptions still propagate.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InterceptorWrapper implements Interceptor {

    private static final String TAG = "CloudBase_InterceptorWrapper";

    private final Interceptor delegate;

    public InterceptorWrapper(Interceptor delegate) {
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) {
        // Captured before delegating, so the failure response is tied to the request as it entered
        // this interceptor.
        Request original = chain.request();
        try {
            return delegate.intercept(chain);
        } catch (Exception e) {
            String errorMessage = ObjectUtils.format("Interceptor %s occur unexpect exception %s: %s",
                delegate.getClass().getSimpleName(), e.getClass().getSimpleName(), e.getMessage());
            Plugin.get(Logger.class).e(TAG, e, errorMessage);
            CompressLogger.instance().log(5, 128, TAG, e, errorMessage, new Object[0]);
            // The formatted text serves as both the HTTP status message and the message in the
            // JSON body.
            return HttpUtils.fail(original, 500, errorMessage);
        }
    }
}
