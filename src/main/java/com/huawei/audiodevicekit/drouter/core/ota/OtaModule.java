/*
 * Groups the OTA route path strings: one service API path and three activity paths for the check,
 * setting and upgrade screens.
 */
package com.huawei.audiodevicekit.drouter.core.ota;

public interface OtaModule {

    interface Service {
        String MAIN = "/ota/service/OTAServiceApi";
    }

    interface Activity {
        String OTA_CHECK = "/ota/service/OtaCheckActivity";
        String OTA_SETTING = "/ota/service/OtaSettingActivity";
        String OTA_UPGRADE = "/ota/service/OtaUpgradeActivity";
    }

}
