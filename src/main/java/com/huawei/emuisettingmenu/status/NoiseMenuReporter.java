/*
 * Singleton that keeps the menu statuses relevant to noise-control analytics and emits dot events
 * for them. updateMenus keeps visible entries whose key appears in the current product's asset
 * menu config and stores them. While the enabled flag is set, it also reports them at once with
 * flag true. flushMenus reports the stored list with flag false and empties it.
 * reportMenuOperations dispatches by menu key to noise-cancellation or voice-enhance helpers,
 * which emit a default event when no matching level or voice entry is found. The flag picks
 * between two event-code families.
 */
package com.huawei.emuisettingmenu.status;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.bean.MenuInfo;
import com.huawei.emuisettingmenu.config.ContextResourceAccessor;
import com.huawei.emuisettingmenu.config.MenuConfigLoader;
import com.huawei.emuisettingmenu.config.MenuConfigSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 降噪菜单大数据上报
 *
 */
public class NoiseMenuReporter {
    private static final NoiseMenuReporter INSTANCE = new NoiseMenuReporter();

    /**
     * Created on the first key check from the application context, then reused.
     */
    private MenuConfigSource configSource;
    // 是否需要上报噪声降噪大数据
    private boolean isNoiseNeedReportTag = true;
    /**
     * Set through setEnabled; while true, each updateMenus call reports immediately with flag
     * true.
     */
    private boolean isToBeDelayed = true;
    /**
     * Replaced by each non-empty updateMenus call and cleared by flushMenus.
     */
    private List<AudioMenuStatusBean> visibleMenus = new ArrayList<>();

    private NoiseMenuReporter() {
        // 私有化构造方法
    }

    /**
     * 获取自己的实例
     *
     * @return 实例
     */
    public static NoiseMenuReporter getInstance() {
        return INSTANCE;
    }

    /**
     * 更新菜单状态信息，过滤不需要上报的菜单
     *
     * @param menus 当前的菜单状态列表
     */
    public void updateMenus(List<AudioMenuStatusBean> menus) {
        // Null or empty input keeps the previously stored menus.
        if (menus == null || menus.size() == 0) {
            return;
        }
        List<AudioMenuStatusBean> sendMenus = new ArrayList<>();
        for (AudioMenuStatusBean menu : menus) {
            // Each menu triggers a fresh asset read and parse in isMenuKeyConfigured, so cost
            // grows with the number of menus.
            if (isMenuKeyConfigured(menu.getMenuKey()) && menu.isVisible()) {
                sendMenus.add(menu);
            }
        }
        // If no menu passes the filter, the stored list becomes empty and later reports emit
        // nothing.
        visibleMenus = sendMenus;
        if (isToBeDelayed) {
            reportMenuOperations(visibleMenus, true);
        }
    }

    /**
     * 上报并清空菜单状态
     */
    public void flushMenus() {
        // Reports with flag false, then clears the same list object that updateMenus stored.
        reportMenuOperations(visibleMenus, false);
        visibleMenus.clear();
    }

    /**
     * 是否有菜单信息点击发送
     *
     * @param isToBeDelayed 是否进行点击菜单信息发送
     */
    public void setEnabled(boolean isToBeDelayed) {
        this.isToBeDelayed = isToBeDelayed;
    }

    private boolean isMenuKeyConfigured(String menuKey) {
        if (StringUtils.isEmpty(menuKey)) {
            return false;
        }
        if (configSource == null) {
            configSource = new ContextResourceAccessor(BaseUtils.getInstance().getContext());
        }
        // The name comes from MenuConfigLoader.getConfigFileName, so ink-screen devices check the
        // "_ink" asset. Only the bundled asset is consulted, not the file config that
        // MenuConfigLoader prefers.
        String jsonData = configSource.readAssetConfig(MenuConfigLoader.getConfigFileName(Plugin.get(CurrentDeviceApi.class).getProductId()));
        List<MenuInfo> menuList = GsonUtils.arrayToList(jsonData, MenuInfo.class);
        // A null or empty parse result means no key counts as configured.
        if (menuList != null && !menuList.isEmpty()) {
            for (MenuInfo menu : menuList) {
                if (menuKey.equals(menu.getKey())) {
                    LogUtils.d("BigDataUtils", "checkMenu = true:" + menuKey);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private void reportMenuOperations(List<AudioMenuStatusBean> menus, boolean isReport) {
        for (AudioMenuStatusBean menu : menus) {
            // A String switch needs a non-null key; lists built by updateMenus hold only keys that
            // passed the emptiness check in isMenuKeyConfigured.
            switch (menu.getMenuKey()) {
                case "NOISE_CONTROLLER":
                    // Example: a NOISE_CONTROLLER entry whose second key is AWARENESS leads to the
                    // voice-enhance events; any other second key emits one fixed event.
                    if ("NOISE_CANCELLATION".equals(menu.getMenuKey2())) {
                        reportNoiseCancellation(menus, isReport);
                    } else if ("AWARENESS".equals(menu.getMenuKey2())) {
                        reportVoiceEnhance(menus, isReport);
                    } else {
                        BigDataReporter2.dotEvent("oper_key", isReport
                                ? "01103005" : "01203005");
                    }
                    break;
                case "NOISE_REDUCTION_ONLY":
                    // With the status flag on, an on event is followed by level events from
                    // reportNoiseCancellation; with it off, only the off event is sent.
                    if (menu.getIsStatus()) {
                        BigDataReporter2.dotEvent("oper_key", isReport
                                ? "01105001" : "01205001");
                        reportNoiseCancellation(menus, isReport);
                    } else {
                        BigDataReporter2.dotEvent("oper_key", isReport
                                ? "01105002" : "01205002");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void reportNoiseCancellation(List<AudioMenuStatusBean> menus, boolean delayed) {
        // Reset on every call and cleared by reportNoiseLevel on a match, so the default event
        // fires only when no tiger-control entry carries a known level.
        isNoiseNeedReportTag = true; // 未匹配到降噪等级时上报默认打点
        for (AudioMenuStatusBean menu : menus) {
            // Every matching entry is checked, so two tiger-control entries can each emit a level
            // event.
            if (("NOISE_TIGERCONTROL".equals(menu.getMenuKey()))
                    || ("TIGERCONTROL".equals(menu.getMenuKey()))) {
                reportNoiseLevel(menu.getStatusSummary(), delayed);
            }
        }
        if (isNoiseNeedReportTag) {
            BigDataReporter2.dotEvent("oper_key", delayed
                    ? "01103008" : "01203008");
        }
    }

    private void reportVoiceEnhance(List<AudioMenuStatusBean> menus, boolean delayed) {
        // Every VOICE_ENHANCE entry emits an on or off event by its status; the fallback event
        // fires only when there is no such entry.
        boolean voiceTag = true; // 默认情况下保守一点赋值为true:语音增强未上报
        for (AudioMenuStatusBean menu : menus) {
            if ("VOICE_ENHANCE".equals(menu.getMenuKey())) {
                BigDataReporter2.dotEvent("oper_key", delayed
                        ? (menu.getIsStatus() ? "01103006" : "01103007")
                        : (menu.getIsStatus() ? "01203006" : "01203007"));
                voiceTag = false; // 如果包含语音增强key则不需要默认打点
            }
        }
        if (voiceTag) {
            BigDataReporter2.dotEvent("oper_key", delayed ? "01103009" : "01203009");
        }
    }

    // 噪声控制打点
    private void reportNoiseLevel(Integer level, boolean delayed) {
        // A null summary leaves the flag set, so the caller still sends the default event.
        if (level == null) {
            return;
        }
        // Levels are matched against string resource ids resolved on each call, and the first
        // equal constant wins. Example: a summary equal to the id of "base_noise_depth_title"
        // reports ULTRA's event.
        for (NoiseLevel noiseLevel : NoiseLevel.values()) {
            LogUtils.d("BigDataUtils", "noiseCancellation.getId() == " + noiseLevel.getId());
            if (noiseLevel.getId() == level) {
                isNoiseNeedReportTag = false;
                noiseLevel.report(delayed);
                break;
            }
        }
    }

    /**
     * Ties each noise level, identified by a string resource id, to a pair of event codes chosen
     * by the delayed flag.
     */
    enum NoiseLevel {
        GENERAL {
            @Override
            int getId() {
                return ResourceUtils.getStringId("base_noise_balance_title"); // 均衡降噪
            }

            @Override
            void report(boolean delayed) {
                BigDataReporter2.dotEvent("oper_key", delayed
                        ? "01103003" : "01203003");
            }
        },
        COZY {
            @Override
            int getId() {
                return ResourceUtils.getStringId("base_noise_comfortable_title"); // 舒适降噪
            }

            @Override
            void report(boolean delayed) {
                BigDataReporter2.dotEvent("oper_key", delayed
                        ? "01103002" : "01203002");
            }
        },
        ULTRA {
            @Override
            int getId() {
                return ResourceUtils.getStringId("base_noise_depth_title"); // 深度降噪
            }

            @Override
            void report(boolean delayed) {
                BigDataReporter2.dotEvent("oper_key", delayed
                        ? "01103004" : "01203004");
            }
        },
        /**
         * Matched by the id of the "default_null" resource, just like the other constants.
         */
        DEFAULT_NULL {
            @Override
            int getId() {
                return ResourceUtils.getStringId("default_null"); // 空
            }

            @Override
            void report(boolean delayed) {
                BigDataReporter2.dotEvent("oper_key", delayed
                        ? "01103001" : "01203001");
            }
        };

        abstract int getId();

        abstract void report(boolean delayed);
    }
}
