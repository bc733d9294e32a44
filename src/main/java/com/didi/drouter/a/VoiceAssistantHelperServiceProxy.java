package com.didi.drouter.a;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * Router proxy of the service VoiceAssistantHelperService, as the DRouter plugin generates it: the host
 * ServiceLoader passes it to assembleService, and DRouter creates the service through it without
 * reflection. The service is never called across processes, so no method is matched remotely.
 */
public class VoiceAssistantHelperServiceProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new com.huawei.audiodevicekit.voiceassistant.service.VoiceAssistantHelperService();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
