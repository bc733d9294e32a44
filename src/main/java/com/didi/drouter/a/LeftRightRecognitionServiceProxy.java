package com.didi.drouter.a;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * Router proxy of the service LeftRightRecognitionService, as the DRouter plugin generates it: the host
 * ServiceLoader passes it to assembleService, and DRouter creates the service through it without
 * reflection. The service is never called across processes, so no method is matched remotely.
 */
public class LeftRightRecognitionServiceProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new app.leftright.service.LeftRightRecognitionService();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
