/*
 * Picks the help-service identifier for the current build: the product type chooses which family
 * of ids applies, and Environment.now() chooses the test or the production value within it.
 * getServiceId and getDeviceServiceIdForModel are the public entry points, and most private
 * helpers hold one test and one production id.
 */
package com.huawei.audiodevicekit.helpandservice.request;

import com.huawei.audiodevicekit.cloudbase.Environment;
import com.huawei.audiodevicekit.utils.ProductConfig2;

public class HelpServiceIds {
    public static String getServiceId() {
        switch (ProductConfig2.getInstance().getProductType()) {
            case SMART_LIFE:
                return getSmartLifeId();
            // Every product type other than SMART_LIFE, including AUDIO_ACCESSORY_MANAGER, falls
            // back to the core id.
            default:
                return getCoreServiceId();
        }
    }

    private static String getCoreServiceId() {
        switch (Environment.now()) {
            case TEST:
                return "<test-core-service-id>";
            // Any environment other than TEST gets the production id.
            default:
                return "<core-service-id>";
        }
    }

    private static String getDeviceServiceId() {
        switch (Environment.now()) {
            case TEST:
                return "<test-device-service-id>";
            default:
                return "<device-service-id>";
        }
    }

    public static String getDeviceServiceIdForModel() {
        switch (ProductConfig2.getInstance().getProductType()) {
            case SMART_LIFE:
                return getSmartLifeDeviceId();
            case AUDIO_ACCESSORY_MANAGER:
                return getAccessoryManagerId();
            default:
                return getDeviceServiceId();
        }
    }

    private static String getSmartLifeId() {
        switch (Environment.now()) {
            case TEST:
                return "<test-smart-life-service-id>";
            default:
                return "<smart-life-service-id>";
        }
    }

    private static String getSmartLifeDeviceId() {
        switch (Environment.now()) {
            case TEST:
                return "<test-smart-life-device-service-id>";
            default:
                return "<smart-life-device-service-id>";
        }
    }

    /**
     * Has no test variant: the same id is returned in every environment.
     */
    private static String getAccessoryManagerId() {
        return "<accessory-manager-service-id>";
    }
}
