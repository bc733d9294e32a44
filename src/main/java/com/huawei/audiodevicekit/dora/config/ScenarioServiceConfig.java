/*
 * Provides two static lookup tables and an enum that describes, for each supported client package,
 * which service to bind to. The tables appIds and appIndexes share the same four keys and are
 * filled once, in the static block, when the class loads. Each ServiceType constant supplies its
 * client package, the package, class name and intent action of the service, and whether the
 * device-cloud device ID is used. getConfigFromClientPackageName maps a caller's package name back
 * to its constant.
 */
package com.huawei.audiodevicekit.dora.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 场景化相关常量
 *
 */
public class ScenarioServiceConfig {
    /**
     * Each key maps to a two-element array; the map is final but its contents can still be changed
     * through put.
     */
    public static final Map<String, String[]> appIds = new HashMap<>();

    /**
     * Each key maps to two ints between -1 and 2, and the keys match those of appIds one for one.
     */
    public static final Map<String, int[]> appIndexes = new HashMap<>();

    static {
        // new String[2] creates the array without values, so this entry holds two nulls, not empty
        // strings.
        appIds.put("Huawei", new String[2]);
        appIds.put("HuaweiFM", new String[] {"21301003", "21301004"});
        appIds.put("ximasmart", new String[] {"21301005", "21301006"});
        appIds.put("iting", new String[] {"21301007", "21301008"});

        appIndexes.put("Huawei", new int[] {0, 1});
        appIndexes.put("HuaweiFM", new int[] {1, 2});
        appIndexes.put("ximasmart", new int[] {2, -1});
        appIndexes.put("iting", new int[] {-1, 0});
    }

    public enum ServiceType {
        /**
         * 智慧生活
         */
        SMART_HOME {
            // Only this constant uses the same package for the client and the service; the other
            // three bind to a separate framework package.
            @Override
            public String getClientPackageName() {
                return "com.huawei.smarthome";
            }

            @Override
            public boolean isUseDeviceCloudDeviceId() {
                return true;
            }

            @Override
            public String getServicePackageName() {
                return "com.huawei.smarthome";
            }

            @Override
            public String getServiceName() {
                return "com.huawei.wisescenario.aidl.WelvimexService";
            }

            @Override
            public String getAction() {
                // Only this constant returns an empty action; the other three share one action
                // string and one service class name.
                return "";
            }
        },

        /**
         * audiogenesis
         */
        AUDIO_GENESIS {
            @Override
            public String getClientPackageName() {
                return "com.huawei.audiogenesis";
            }

            @Override
            public boolean isUseDeviceCloudDeviceId() {
                return true;
            }

            @Override
            public String getServicePackageName() {
                return "com.huawei.hilink.framework";
            }

            @Override
            public String getServiceName() {
                return "com.huawei.welvimex.scenariohilinksrv.WelviMexService";
            }

            @Override
            public String getAction() {
                return "com.huawei.welvimex.action.WelviMexService";
            }
        },

        /**
         * 健康app
         */
        HEALTH {
            @Override
            public String getClientPackageName() {
                return "com.huawei.health";
            }

            @Override
            public boolean isUseDeviceCloudDeviceId() {
                // The only constant that returns false here.
                return false;
            }

            @Override
            public String getServicePackageName() {
                return "com.huawei.hilink.framework";
            }

            @Override
            public String getServiceName() {
                return "com.huawei.welvimex.scenariohilinksrv.WelviMexService";
            }

            @Override
            public String getAction() {
                return "com.huawei.welvimex.action.WelviMexService";
            }
        },

        AAM {
            @Override
            public String getClientPackageName() {
                return "com.huawei.audioaccessorymanager";
            }

            @Override
            public boolean isUseDeviceCloudDeviceId() {
                return true;
            }

            @Override
            public String getServicePackageName() {
                return "com.huawei.hilink.framework";
            }

            @Override
            public String getServiceName() {
                return "com.huawei.welvimex.scenariohilinksrv.WelviMexService";
            }

            @Override
            public String getAction() {
                return "com.huawei.welvimex.action.WelviMexService";
            }
        };

        /**
         * Scans values() in declaration order and returns the first constant whose client package
         * equals the argument. The client packages are distinct, so at most one constant can
         * match. No constant returns a null package, so both a null argument and an unknown
         * package give null, and callers must check for it.
         */
        public static ServiceType getConfigFromClientPackageName(String clientPackageName) {
            for (ServiceType scenarioServiceConfigEnum : ServiceType.values()) {
                if (TextUtils.equals(clientPackageName, scenarioServiceConfigEnum.getClientPackageName())) {
                    return scenarioServiceConfigEnum;
                }
            }
            return null;
        }

        /**
         * Every getter is abstract with no default, so a new constant must override all five.
         */
        public abstract String getClientPackageName();

        /**
         * isUseDeviceCloudDeviceId
         *
         * @return true if use device cloud deviceId
         */
        public abstract boolean isUseDeviceCloudDeviceId();

        public abstract String getServicePackageName();

        public abstract String getServiceName();

        public abstract String getAction();
    }
}
