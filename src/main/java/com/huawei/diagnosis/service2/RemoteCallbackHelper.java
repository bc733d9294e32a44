package com.huawei.diagnosis.service2;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import com.huawei.diagnosis.oal.log.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Singleton holding remote callbacks, each registered with its integer session as the cookie.
 */
public class RemoteCallbackHelper {
    private static final String logTag = "h";
    private static volatile RemoteCallbackHelper instance = null;
    private volatile RemoteCallbackList<IInterface> callbackList = new RemoteCallbackList<>();

    private RemoteCallbackHelper() {
    }

    public static RemoteCallbackHelper getInstance() {
        if (null == instance) {
            synchronized (RemoteCallbackHelper.class) {
                if (null == instance) {
                    instance = new RemoteCallbackHelper();
                }
            }
        }
        return instance;
    }

    /**
     * getDeclaredMethod only finds methods declared on the callback's runtime class itself, not
     * inherited ones. The listed failures are logged and swallowed, so a missing or failing method
     * never stops the broadcast loop.
     */
    private void invokeMethod(Object callback, String methodName, Class[] argsType, Object... args) {
        Method method = null;
        try {
            if (argsType != null && argsType.length > 0) {
                method = callback.getClass().getDeclaredMethod(methodName, argsType);
            } else {
                method = callback.getClass().getDeclaredMethod(methodName);
            }
            // Callbacks of this process are package-private Stub subclasses (AbstractSdkEngine's
            // CallbackAdapter), so the public method is opened before the call.
            method.setAccessible(true);
            method.invoke(callback, args);
        } catch (NoSuchMethodException e) {
            Logger2.error(logTag, "invoke method found no method exception");
        } catch (IllegalAccessException e) {
            Logger2.error(logTag, "invoke method illegal access exception");
        } catch (InvocationTargetException e) {
            Logger2.error(logTag, "invoke method invoke target exception");
        }
    }

    /**
     * Travese callback list and invoke the callback client methods of the same session Id.
     *
     * @param session session
     * @param methodName method name
     * @param argsType args type
     * @param vals method param values
     */
    public synchronized void invokeCallbacks(int session, String methodName, Class[] argsType, Object... vals) {
        // RemoteCallbackList allows one broadcast at a time. The synchronized methods keep calls
        // from overlapping, and finishBroadcast must follow every beginBroadcast.
        int callbackCount = callbackList.beginBroadcast();
        for (int index = 0; index < callbackCount; ++index) {
            // The cookie is the Integer boxed at registration, so equals with the boxed session
            // matches by value.
            if (callbackList.getBroadcastCookie(index).equals(session)) {
                IInterface callback = callbackList.getBroadcastItem(index);
                invokeMethod(callback, methodName, argsType, vals);
            }
        }
        callbackList.finishBroadcast();
    }

    /**
     * Register callback, associate callback with the session.
     *
     * @param session session
     * @param callback IInterface instance
     * @return true if OK, false if error
     */
    public synchronized boolean registerCallback(int session, IInterface callback) {
        Logger2.info(logTag, "register remote process callback");
        // A null callback is reported as success without being registered.
        if (null == callback) {
            return true;
        }
        // register returns false when the list has been killed or the caller's process is already
        // dead.
        return callbackList.register(callback, session);
    }

    /**
     * Un-register callback.
     *
     * @param session session
     */
    public synchronized void unregisterCallback(int session) {
        int index = 0;
        int callbackCount = callbackList.beginBroadcast();
        // Only the first matching callback is removed. Others registered under the same session
        // stay. Unregistering during a broadcast is allowed because the broadcast works on a
        // snapshot.
        for (index = 0; index < callbackCount; ++index) {
            if (callbackList.getBroadcastCookie(index).equals(session)) {
                IInterface callback = callbackList.getBroadcastItem(index);
                if (null != callback) {
                    callbackList.unregister(callback);
                    Logger2.info(logTag, "unregister remote callback [OK]");
                    break;
                }
            }
        }
        callbackList.finishBroadcast();
    }
}
