/*
 * Keeps a fixed name-to-action table that is filled once when the class loads. Callers check or
 * list names with containsAction or getActionNames, then run getAction(name).apply(item,
 * deviceId). Two registered actions share addDeviceModelToFormats, which appends the connected
 * device's display name to the item's title and content format lists. The clean-switch action
 * returns the item untouched. The map is written only in the static block, so after class loading
 * the set of three names stays the same.
 */
package com.huawei.healthyprompting.generalprompt.actions;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PromptActionRegistry {
    private static final Map<String, PromptAction> actions = new HashMap<>();

    static {
        actions.put("offlineFindSwitchAction", new OfflineFindSwitchAction());
        actions.put("smartChargeAction", new SmartChargeAction());
        actions.put("cleanSwitchAction", new CleanSwitchAction());
    }

    /**
     * Changes the given item in place and returns that same object, so the caller's reference
     * already carries the change. The item's notification display config is dereferenced without a
     * null check, so it must be set before this runs.
     */
    private static GeneralPromptConfigBean.DataBean addDeviceModelToFormats(
        GeneralPromptConfigBean.DataBean item, String deviceId) {

        // 文案中添加设备名称
        String modelName = DeviceConnectSoftBus.getInstance().queryDeviceInfo(deviceId).getDeviceModel();
        GeneralPromptConfigBean.DataBean.NotificationDisplayConfig displayConfig = item.getNotificationDisplayConfig();
        // A missing list is replaced by a new one, while an existing list is appended to directly.
        // Example: formatTitle ["X"] becomes ["X", deviceName], and a second call on the same item
        // appends the name again.
        List<String> formatTitles = displayConfig.getFormatTitle() == null ? new ArrayList< > () : displayConfig.getFormatTitle();
        formatTitles.add(ProductHelper.getDeviceName(modelName));
        // Writing the list back matters when it was freshly created; without it the appended name
        // would be lost.
        displayConfig.setFormatTitle(formatTitles);
        List<String> formatContents = displayConfig.getFormatContent() == null ? new ArrayList<> () : displayConfig.getFormatContent();
        formatContents.add(ProductHelper.getDeviceName(modelName));
        displayConfig.setFormatContent(formatContents);
        item.setNotificationDisplayConfig(displayConfig);
        return item;
    }

    public static boolean containsAction(String action) {
        return actions.containsKey(action);
    }

    public static Set<String> getActionNames() {
        // Returns the map's live key view rather than a copy.
        return actions.keySet();
    }

    public static PromptAction getAction(String name) {
        // Yields null for an unregistered name; containsAction tells the two cases apart
        // beforehand.
        return actions.get(name);
    }

    private static class CleanSwitchAction implements PromptAction {
        @Override
        public GeneralPromptConfigBean.DataBean apply(GeneralPromptConfigBean.DataBean item, String deviceId) {
            return item;
        }
    }

    private static class SmartChargeAction implements PromptAction {
        @Override
        public GeneralPromptConfigBean.DataBean apply(GeneralPromptConfigBean.DataBean item, String deviceId) {
            return addDeviceModelToFormats(item, deviceId);
        }
    }

    private static class OfflineFindSwitchAction implements PromptAction {
        @Override
        public GeneralPromptConfigBean.DataBean apply(GeneralPromptConfigBean.DataBean item, String deviceId) {
            return addDeviceModelToFormats(item, deviceId);
        }
    }
}
