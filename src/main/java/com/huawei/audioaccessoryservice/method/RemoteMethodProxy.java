/*
 * Acts as a java.lang.reflect InvocationHandler that wraps a CommandMethod. Each call made through
 * a proxy built on it is logged argument by argument, then forwarded unchanged to the wrapped
 * target, and the target's return value is passed back.
 */
package com.huawei.audioaccessoryservice.method;

import android.os.Bundle;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Logs the call arguments before forwarding the call to the target method
 */
public class RemoteMethodProxy implements InvocationHandler {
    /**
     * Each proxied call is forwarded to this object. It must implement the proxied method, or
     * Method.invoke throws IllegalArgumentException.
     */
    private CommandMethod target;

    public RemoteMethodProxy(CommandMethod target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        // With a JDK proxy, Object methods such as toString, equals and hashCode also pass through
        // here and are forwarded the same way.
        LogUtils.debug("RemoteMethodProxy", "RemoteMethodProxy method=%s", method.getName());
        CompressLogger.instance()
                .log(
                        Log.DEBUG,
                        2129,
                        "RemoteMethodProxy",
                        "RemoteMethodProxy method=%s",
                        method.getName());
        // The args != null check covers methods with no parameters, for which the proxy passes
        // null. That same null is then handed to Method.invoke.
        for (int i = 0; args != null && i < args.length; i++) {
            // A Bundle is logged by the keys the command methods read, with the MAC passed through
            // BluetoothUtils.convertMac first. Other arguments are logged in their string form.
            if (args[i] instanceof Bundle) {
                Bundle params = (Bundle) args[i];
                LogUtils.debug(
                        "RemoteMethodProxy",
                        "RemoteMethodProxy mac=%s, SWITCH_KEY=%s,CODE_KEY=%s,SUB_METHOD=%s",
                        BluetoothUtils.convertMac(params.getString("mac")),
                        params.getBoolean("isOpen"),
                        params.getString("code"),
                        params.getString("subMethod"));
                CompressLogger.instance()
                        .log(
                                Log.DEBUG,
                                2130,
                                "RemoteMethodProxy",
                                "RemoteMethodProxy mac=%s, SWITCH_KEY=%s,CODE_KEY=%s,SUB_METHOD=%s",
                                BluetoothUtils.convertMac(params.getString("mac")),
                                params.getBoolean("isOpen"),
                                params.getString("code"),
                                params.getString("subMethod"));
            } else {
                LogUtils.debug("RemoteMethodProxy", "RemoteMethodProxy args[=%s]=%s", i, args[i]);
                CompressLogger.instance()
                        .log(
                                Log.DEBUG,
                                2131,
                                "RemoteMethodProxy",
                                "RemoteMethodProxy args[=%s]=%s",
                                i,
                                args[i]);
            }
        }
        // An exception thrown by the target arrives wrapped in InvocationTargetException and
        // propagates out of invoke to the proxy's caller.
        return method.invoke(target, args);
    }
}
