/*
 * Retrofit call adapter factory that lets a service method annotated with DirectCall return the
 * response body itself instead of a Call. Retrofit asks get about each method. For a method
 * without the annotation, get declines. Otherwise it returns an adapter whose adapt runs the call
 * synchronously on the caller's thread and unwraps the body.
 */
package com.huawei.audiodevicekit.cloudbase.calladapter;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

public class DirectCallAdapter extends CallAdapter.Factory {
    private static final String TAG = "DataRouter_DirectCallAdapter";

    /**
     * Blocks on execute. A non-2xx response throws HttpException, which is unchecked and so passes
     * out to the caller. An IOException is logged to both loggers and becomes a null result.
     */
    private Object adapt(Call<Object> call) {
        try {
            Response response = Objects.requireNonNull(call.execute());
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body();
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, e, "get direct call body failed");
            CompressLogger.instance()
                .log(5,
                    126,
                    TAG,
                    e,
                    "get direct call body failed"
                );
        }
        return null;
    }

    private Type getResponseType(Type type) {
        // A wildcard such as "? extends Foo" resolves to its first upper bound, Foo; any other
        // type is used unchanged.
        return type instanceof WildcardType ? ((WildcardType) type).getUpperBounds()[0] : type;
    }

    private boolean isDirectCall(Annotation[] annotations) {
        return Streams.findFirst(
            Arrays.asList(annotations),
            annotation -> annotation.annotationType() == DirectCall.class
        ) != null;
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the method, so Retrofit tries
        // its other factories.
        if (!isDirectCall(annotations)) {
            return null;
        }
        Type responseType = getResponseType(type);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                return DirectCallAdapter.this.adapt(call);
            }
        };
    }
}
