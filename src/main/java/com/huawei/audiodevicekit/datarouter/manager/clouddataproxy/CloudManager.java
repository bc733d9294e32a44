/*
 * Uploads a list of records to a cloud API chosen by the record type's metadata. upload finds the
 * cloud metadata, creates a lifecycle context and posts a start event. It then calls the named API
 * method by reflection, either once with the whole list or once for each item. handleResponse
 * treats plain return values as immediate successes and subscribes to Observable results. The
 * wrapped success handler stores the list on the context and posts the end event, so start and end
 * events bracket each successful upload.
 */
package com.huawei.audiodevicekit.datarouter.manager.clouddataproxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.cloudbase.definition.ObjectResponse;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.CloudMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterData;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

@AutoSpi(Plugin.class)
public class CloudManager implements DataRouterComponent, MetaProcessor, Plugin<DataRouterComponent> {

    /**
     * Looks up the instance registered for DataRouterComponent under this class, and the default
     * upload method reaches the manager through it.
     */
    public static CloudManager getInstance() {
        return Plugin.get(DataRouterComponent.class, CloudManager.class);
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent old) {
        return this;
    }

    /**
     * Returns silently, posting no event, when the type has no cloud metadata. If the API class
     * has neither a method taking the type nor one taking a List under the configured name, it
     * throws IllegalStateException after the start event has already been posted.
     */
    public <T> void upload(Class<T> dataType, List<T> dataList, Consumer<BaseResponse> success, Consumer<BaseResponse> fail) {
        DataRouterMeta dataRouterMeta = find(dataType);
        CloudMeta cloudMeta = MetaMatcher.IS_MANAGER_BY_CLOUD.get(dataRouterMeta);
        if (cloudMeta == null) {
            return;
        }

        DataRouterContext context = DataRouterContext.create(DataRouterData.of(dataType));
        // Wrapped before any call, so each success path, whether for the list or for one item,
        // ends by posting the end event for this one context.
        Consumer<BaseResponse> wrappedSuccess = wrapSuccessHandler(context, dataList, success);
        LifecycleEventBus.manager().postStartEvent(context);
        // Throws NullPointerException if the metadata names no API class.
        Class<? extends CloudApi> apiCls = Objects.requireNonNull(cloudMeta.getApi().clazz());
        CloudApi api = ApiProxy.getApi(apiCls);
        String apiName = cloudMeta.getName();
        Method dataApi = ClassUtils.findMethodOrNull(apiCls, apiName, dataType);
        Method listApi = ClassUtils.findMethodOrNull(apiCls, apiName, List.class);
        // The overload that takes a List is preferred and called once with the whole list. Its
        // result is handled the same way as a per-item result.
        if (listApi != null) {
            handleResponse(ClassUtils.invoke(listApi, api, dataList), wrappedSuccess, fail);
        } else if (dataApi != null) {
            // Per-item mode calls the wrapped success once for each item's response, so three
            // successful items post three end events, each carrying the whole list. An empty list
            // makes no call and posts no end event.
            Streams.forEach(dataList, data -> handleResponse(ClassUtils.invoke(dataApi, api, data), wrappedSuccess, fail));
        } else {
            throw new IllegalStateException(ObjectUtils.format("api[%s(%s)] not found in CloudApi[%s]", apiName, dataType.getSimpleName(), apiCls.getSimpleName()));
        }
    }

    private void handleResponse(Object res, Consumer<BaseResponse> success, Consumer<BaseResponse> fail) {
        // Any result that is not an Observable, null included, is wrapped with
        // ObjectResponse.success and fail is not called.
        if (!(res instanceof Observable)) {
            success.accept(ObjectResponse.success(res));
        } else {
            handleObservableResponse(((Observable<?>) res), success, fail);
        }
    }

    private void handleObservableResponse(Observable<?> observable, Consumer<BaseResponse> success, Consumer<BaseResponse> fail) {
        // BaseResponse values pass through unchanged and other values are wrapped. An error goes
        // through HttpUtils.parseThrowable to fail, which posts no end event. Each value emitted
        // triggers success, and so the end event, once more.
        observable.subscribe(o -> success.accept(o instanceof BaseResponse ? (BaseResponse) o : ObjectResponse.success(o)), throwable -> fail.accept(HttpUtils.parseThrowable(throwable)));
    }

    private <T> Consumer<BaseResponse> wrapSuccessHandler(DataRouterContext context, List<T> dataList, Consumer<BaseResponse> success) {
        return response -> {
            // A null success handler is skipped, but the context still gets the list and the end
            // event still fires.
            ObjectUtils.doIfNotNull(success, it -> it.accept(response));
            // Set before posting so end-event listeners can read the uploaded list from the
            // context.
            context.data(dataList);
            LifecycleEventBus.manager().postEndEvent(context);
        };
    }
}
