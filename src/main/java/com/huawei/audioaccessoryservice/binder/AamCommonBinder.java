/*
 * Serves each client intent action through one cached binder that answers synchronous requests,
 * starts asynchronous calls and fans their results back out to remote callbacks. The constructor
 * resolves the client package for the action. Every register, unregister, request and dispatch
 * first checks three things: the Binder caller's UID must own that package, a configuration must
 * exist for it, and its signing fingerprint must match. request and dispatch also refuse opcodes
 * on the package's blacklist. Results from the shared ClientService arrive through onResult, which
 * broadcasts them to the AamCallbacks registered on this instance. Bundles are logged only after
 * MAC addresses, and text from an sn or SN marker onward, are masked.
 */
package com.huawei.audioaccessoryservice.binder;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import aamsdk.AamCallback;
import aamsdk.AamService;
import app.audio.util.BaseUtils;

import com.huawei.audioaccessoryservice.api.ClientService;
import com.huawei.audioaccessoryservice.api.ResultListener;
import com.huawei.audioaccessoryservice.asyncmethod.CallbackRegistry;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkClient;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.PackageSignatureUtil;
import com.huawei.pinchchatserver.PinchChatManager;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类功能描述 This class deals with external connections transactions
 */
public class AamCommonBinder extends AamService.Stub implements ResultListener {
    /**
     * One binder per action string, shared by all clients that bind with that action.
     */
    private static ConcurrentHashMap<String, AamCommonBinder> instances = new ConcurrentHashMap<>();

    private String action;
    private String packageName;
    /**
     * Holds the CommonImpl singleton; each binder forwards calls to it tagged with its own action,
     * so results are routed back per action.
     */
    private ClientService clientService;
    // 当前客户端注册的AamCallback号码表
    private RemoteCallbackList<AamCallback> callbacks = new RemoteCallbackList<>();

    private AamCommonBinder(String action) {
        this.action = action;
        this.packageName = AppResourceManager.getInstance().getClientPackageName(action);
        // When the resource manager knows no package for the self-bind action, the service's own
        // package is used so getCallerSdkClient still has a name to match.
        if (TextUtils.isEmpty(packageName) && TextUtils.equals(action, "ACTION_AAM_SELF_BIND")) {
            this.packageName = "com.huawei.audioaccessorymanager";
        }
        this.clientService = CommonImpl.getInstance();
        logInfo("constructor action:" + action + ", packageName:" + packageName);
    }

    /**
     * Lazily creates and caches the binder for an action; later calls with the same action return
     * the cached object.
     */
    public static AamCommonBinder forAction(String action) {
        if (!instances.containsKey(action) || instances.get(action) == null) {
            instances.put(action, new AamCommonBinder(action));
        }
        return instances.get(action);
    }

    public void init() {
        logInfo("init");
    }

    public void destroy() {
        logInfo("destroy");
    }

    @Override
    public void onResult(byte opCode, Bundle callbackData) {
        // Broadcasts are serialised on this object because a RemoteCallbackList allows only one
        // beginBroadcast/finishBroadcast pair at a time. Each RemoteException is caught per
        // callback, so the remaining callbacks still get the event and the loop reaches
        // finishBroadcast.
        synchronized (this) {
            logInfo("asyncCall | method:" + opCode + " | callback:" + describeArgs(callbackData));
            int n = this.callbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    this.callbacks.getBroadcastItem(i).onEvent(opCode, callbackData);
                } catch (RemoteException e) {
                    logError("asyncCall | method:" + opCode + " | callback exception");
                }
            }
            this.callbacks.finishBroadcast();
        }
    }

    @Override
    public void register(AamCallback aamCallback) {
        // Registration checks caller identity only, not the opcode blacklist; a failed check
        // leaves both the ClientService listener and the callback list untouched.
        if (getCallerSdkClient() == null) {
            logInfo("client registerCallback ignored cause permission fail");
            return;
        }
        logInfo("client do registerCallback");
        // Registers this binder as the ClientService listener for its action before adding the
        // callback, so results can reach onResult.
        clientService.registerListener(this.action, this);
        callbacks.register(aamCallback);

        // Clients bound with this particular action also have the service callback registered with
        // PinchChatManager.
        if ("ACTION_MEE_TIME_BIND".equals(this.action)) {
            PinchChatManager.getInstance().registerClientListener(CallbackRegistry.getServiceCallback());
        }
    }

    @Override
    public Bundle request(byte opCode, Bundle reqContent) {
        // 判断权限, 有权限做事
        if (checkPermission(opCode)) {
            // The result Bundle comes straight from ClientService for this action and is logged
            // masked through describeArgs.
            Bundle bundle = clientService.call(this.action, opCode, reqContent);
            logInfo("call | method:" + opCode + " | return:" + describeArgs(bundle));
            return bundle;
        } else { // 无权限不做事
            // On permission failure a new empty Bundle is returned rather than null.
            logInfo("call | method:" + opCode + " | return empty bundle cause method permission fail");
            return new Bundle();
        }
    }

    @Override
    public void dispatch(byte opCode, Bundle reqContent) {
        if (checkPermission(opCode)) {
            // The listener is registered again on each dispatch, so ClientService has this binder
            // as a listener even if register was never called. An opcode that is not permitted
            // starts nothing and produces no callback.
            clientService.registerListener(this.action, this);
            logInfo("asyncCall | method:" + opCode);
            clientService.asyncCall(this.action, opCode, reqContent);
        } else {
            logInfo("asyncCall | method:" + opCode + " | no callback cause method permission fail");
        }
    }

    @Override
    public void unregister(AamCallback aamCallback) {
        if (getCallerSdkClient() == null) {
            logInfo("client unregisterCallback ignored cause permission fail");
            return;
        }
        logInfo("client do unregisterCallback");
        this.callbacks.unregister(aamCallback);
        // The ClientService listener is dropped only once the last callback is gone, so other
        // clients of the same action keep receiving results until then.
        if (this.callbacks.getRegisteredCallbackCount() == 0) {
            clientService.unregisterListener(this.action, this);
        }
    }

    private String describeArgs(Bundle args) {
        if (args == null) {
            return "args is null";
        }
        String s = args.toString();
        if (TextUtils.isEmpty(s)) {
            return "args is empty";
        }
        // Masks MAC addresses first, then everything from the first sn onward, then from the first
        // SN onward. For example, a Bundle string containing AA:BB:CC:DD:EE:FF is logged with
        // AA:FA:**:**:**:CK.
        return maskSuffix(maskSuffix(maskMacAddresses(s), "sn"), "SN");
    }

    private void logInfo(String msg) {
        LogUtils.logInfo("AAMCommonBinder", "[AamBinderFor_%s] %s", this.packageName, msg);
        CompressLogger.instance().log(3, 2140, "AAMCommonBinder", "[AamBinderFor_%s] %s", this.packageName, msg);

    }

    private void logError(String msg) {
        LogUtils.logWarning("AAMCommonBinder", "[AamBinderFor_%s] %s", this.packageName, msg);
        CompressLogger.instance().log(4, 2141, "AAMCommonBinder", "[AamBinderFor_%s] %s", this.packageName, msg);
    }

    /**
     * 字符串敏感数据脱敏 将一个字符串中某个子串及其后面的内容进行脱敏
     */
    private String maskSuffix(String s, String c) {
        // Only a match after position 0 is masked. The text before the match is kept, and the
        // match plus everything after it is passed to StringUtils.anonymize.
        int i = s.indexOf(c);
        if (i > 0) {
            String before = s.substring(0, i);
            String after = s.substring(i);
            return before + StringUtils.anonymize(after, 5, 1);
        } else {
            return s;
        }
    }

    /**
     * MAC 地址脱敏
     */
    private String maskMacAddresses(String s) {
        // The pattern needs five colon-prefixed hex pairs in a row, so only the trailing five
        // octets of a colon-separated MAC are replaced and the first octet stays visible.
        return s.replaceAll("(:[0-9a-fA-F]{2}){5}", ":FA:**:**:**:CK");
    }

    /**
     * A null or empty blacklist allows every opcode; otherwise any opcode in the set is refused.
     * For example, with blacklist {5} and a caller that passed getCallerSdkClient, methodCode 5
     * returns false and 6 returns true.
     */
    public boolean checkPermission(byte methodCode) {
        AamSdkClient sdkConfigByPackage = getCallerSdkClient();
        if (sdkConfigByPackage == null) {
            return false;
        }
        Set<Byte> serviceInterfaceBlackList = sdkConfigByPackage.getServiceInterfaceBlackList();
        if (serviceInterfaceBlackList != null && !serviceInterfaceBlackList.isEmpty()) {
            if (serviceInterfaceBlackList.contains(methodCode)) {
                LogUtils.logWarning("AAMCommonBinder", "callerPackage %s has no permission for method code %s",
                        this.packageName, methodCode);
                CompressLogger.instance().log(4, 2139, "AAMCommonBinder",
                        "callerPackage %s has no permission for method code %s",
                        packageName, methodCode);
                return false;
            }
        }
        return true;
    }

    private AamSdkClient getCallerSdkClient() {
        PackageManager packageManager = BaseUtils.getInstance().getContext().getPackageManager();
        // Binder.getCallingUid returns the UID of the remote caller during an incoming
        // transaction; a shared UID can map to several packages, so the bound package only has to
        // be one of them.
        String[] packages = packageManager.getPackagesForUid(Binder.getCallingUid());
        if (packages == null) {
            return null;
        }

        // A caller whose UID does not own the package resolved for this action is refused, even if
        // it has a valid configuration of its own.
        if (!Arrays.asList(packages).contains(this.packageName)) {
            LogUtils.logWarning("AAMCommonBinder", "callerPackage illegal with %s", this.packageName);
            CompressLogger.instance().log(4, 2136, "AAMCommonBinder", "callerPackage illegal with %s",
                    packageName);
            return null;
        }
        AamSdkClient sdkConfigByPackage = AppResourceManager.getInstance().getAamSdkClient(this.packageName);
        if (sdkConfigByPackage == null) {
            LogUtils.logWarning("AAMCommonBinder", "sdkConfigByPackage is null");
            CompressLogger.instance().log(4, 2137, "AAMCommonBinder", "sdkConfigByPackage is null");
            return null;
        }
        String packageFingerprint = PackageSignatureUtil.getPackageFingerprint(
                BaseUtils.getInstance().getContext(), this.packageName);
        // The installed package's signing fingerprint must equal the configured one; a mismatch
        // returns null and so fails register, unregister and every permission check.
        if (!TextUtils.equals(packageFingerprint, sdkConfigByPackage.getFingerprint())) {
            LogUtils.logWarning("AAMCommonBinder", "callerPackage %s fingerprint not matched the config one",
                    this.packageName);
            CompressLogger.instance().log(4, 2138, "AAMCommonBinder",
                    "callerPackage %s fingerprint not matched the config one",
                    packageName);
            return null;
        }
        return sdkConfigByPackage;
    }
}
