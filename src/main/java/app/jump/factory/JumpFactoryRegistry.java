/*
 * Maps packageAction strings to JumpHandler implementations and exposes lookups, so that
 * JumpHelper.jumpByAction can dispatch to them. The map is filled once in a static initializer,
 * and nothing in this class changes it afterwards. Both handlers obtain an OfflineFindApi through
 * DRouterHelper and stop with an error log when it is null. The offlineFind handler either opens
 * an external app or falls back to a router jump. The dropRemind handler first binds the main
 * process service and then enables a notification action.
 */
package app.jump.factory;

import android.content.Intent;

import app.audio.util.BaseUtils;
import app.jump.contract.JumpHandler;
import app.jump.helper.JumpHelper;

import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audiodevicekit.drouter.api.offlinefind.OfflineFindApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.operations.bean.ClickConfig;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 声明跳转的过程
 */
public class JumpFactoryRegistry {

    /**
     * Keys must match the packageAction exactly; only "offlineFind" and "dropRemind" are
     * registered.
     */
    private static final Map<String, JumpHandler> factories = new HashMap<>();

    static {
        factories.put("offlineFind", new OfflineFindJumpFactory());
        factories.put("dropRemind", new DropRemindJumpFactory());
    }

    /**
     * 初始化设备管理器
     */
    static void init() {
        initDeviceManager();
    }

    public static boolean hasFactory(String action) {
        return factories.containsKey(action);
    }

    /**
     * 初始化设备管理器
     */
    private static void initDeviceManager() {
        MainProcessManager.getInstance().bindService2();
    }

    /**
     * Returns null for an unregistered action, so callers check hasFactory first, as jumpByAction
     * does.
     */
    public static JumpHandler getFactory(String action) {
        return factories.get(action);
    }

    public static class OfflineFindJumpFactory implements JumpHandler {
        @Override
        public void handle(ClickConfig clickConfig, DeviceInfo deviceInfo) {
            OfflineFindApi offlineService = DRouterHelper.create(OfflineFindApi.class,
                "/offline/service/OfflineFindHeadsetApi");

            if (offlineService == null) {
                LogUtils.logError("DrouterServiceJumpFactory", "offlineService is null");
                CompressLogger.instance()
                    .log(5, 3141, "DrouterServiceJumpFactory", "offlineService is null", new Object[0]);
                return;
            }
            String devicePid = deviceInfo.getDeviceModel();
            offlineService.getOfflineFindInfo(deviceInfo.getDeviceBtMac());
            // The activation query runs only when the model supports the feature, because &&
            // short-circuits.
            boolean ret = offlineService.isSupportOfflineFind(devicePid) && offlineService.queryOfflineActivateStatus(
                deviceInfo.getDeviceBtMac(), devicePid);
            // An unsupported model or an inactive device falls back to the router jump with the
            // configured extras instead of opening the external app.
            if (!ret) {
                JumpHelper.jumpWithExtras(clickConfig, deviceInfo);
                return;
            }
            Intent intent = new Intent();
            intent.setPackage("com.huawei.android.findmyphone");
            intent.setAction(Intent.ACTION_MAIN);
            // NEW_TASK lets the start succeed from a context that is not an activity, and
            // SINGLE_TOP reuses the target's activity if it is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ActivityUtils.startIntentSafely(BaseUtils.getInstance().getContext(), intent);
        }
    }

    public static class DropRemindJumpFactory implements JumpHandler {
        @Override
        public void handle(ClickConfig clickConfig, DeviceInfo deviceInfo) {
            // Binds the main process service before resolving the router service. Unlike the
            // offlineFind handler, the service path comes from the config's linkOrClass, so a path
            // that resolves to nothing leads to the early return below.
            init();
            OfflineFindApi offlineService = DRouterHelper.create(OfflineFindApi.class, clickConfig.getLinkOrClass());

            if (offlineService == null) {
                LogUtils.logError("DrouterServiceJumpFactory", "offlineService is null");
                CompressLogger.instance()
                    .log(5, 3140, "DrouterServiceJumpFactory", "offlineService is null", new Object[0]);
                return;
            }
            offlineService.setActivatedEnableActionForNotification(deviceInfo.getDeviceBtMac());
        }
    }
}
