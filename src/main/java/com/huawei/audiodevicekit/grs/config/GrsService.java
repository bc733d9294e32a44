/*
 * Each constant names a service: getServiceName returns the string sent to the SDK and compared
 * exactly against each service's name field in the route file.
 */
package com.huawei.audiodevicekit.grs.config;

public enum GrsService {

    AUDIO_DEVICE_KIT {
        @Override
        public String getServiceName() {
            return "com.huawei.audiodevicekit";
        }
    },

    AGREEMENT_SERVICE {
        @Override
        public String getServiceName() {
            return "com.huawei.cloud.agreementservice";
        }
    },

    HOTA_SERVICE {
        @Override
        public String getServiceName() {
            return "com.huawei.cloud.hota";
        }
    };


    /**
     * Gets service name.
     *
     * @return the service name
     */
    public abstract String getServiceName();
}
