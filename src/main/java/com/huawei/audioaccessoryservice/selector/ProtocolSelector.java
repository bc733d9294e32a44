package com.huawei.audioaccessoryservice.selector;

import android.os.Bundle;

import com.huawei.audioaccessoryservice.method.BroadcastMethod;
import com.huawei.audioaccessoryservice.method.CommandMethod;
import com.huawei.audioaccessoryservice.method.MbbProtocolMethod;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * Selects the command method that handles the call arguments
 */
public class ProtocolSelector {
    /**
     * Private so the holder below is the only creator; callers use getInstance.
     */
    private ProtocolSelector() {
    }

    /**
     * Obtain the singleton instance
     *
     * @return ProtocolSelector
     */
    public static ProtocolSelector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * select Method according to args
     *
     * @param args Bundle
     * @return CommandMethod
     */
    public CommandMethod selectMethod(Bundle args) {
        // Null args fall back to BroadcastMethod instead of failing.
        if (args == null) {
            return new BroadcastMethod();
        }

        // A non-empty "code" wins over "subMethod", so a bundle with both goes to
        // MbbProtocolMethod. A new method object is built on every call.
        if (!StringUtils.isEmpty(args.getString("code"))) {
            return new MbbProtocolMethod();
        }

        return new BroadcastMethod();
    }

    private static class InstanceHolder {
        private static final ProtocolSelector INSTANCE = new ProtocolSelector();
    }
}
