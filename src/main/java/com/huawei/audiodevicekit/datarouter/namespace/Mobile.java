package com.huawei.audiodevicekit.datarouter.namespace;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.definition.mobile.config.GetNetworkInfo;
import com.huawei.audiodevicekit.datarouter.definition.mobile.config.GetUniqueId;
import com.huawei.audiodevicekit.datarouter.definition.mobile.config.SetNetworkInfo;
import com.huawei.audiodevicekit.datarouter.definition.mobile.config.SetUniqueId;

/**
 * Generated for DataRouter namespace Mobile（手机信息）
 */
@Generated
public final class Mobile {
    private Mobile() {
    }

    /**
     * 配置
     */
    public static final class Config {
        private Config() {
        }

        /**
         * 读取配置
         */
        public static final class Getter {
            public static final GetNetworkInfo NetworkInfo = new GetNetworkInfo();

            public static final GetUniqueId UniqueId = new GetUniqueId();

            private Getter() {
            }
        }

        /**
         * 写入配置
         */
        public static final class Setter {
            public static final SetNetworkInfo NetworkInfo = new SetNetworkInfo();

            public static final SetUniqueId UniqueId = new SetUniqueId();

            private Setter() {
            }
        }
    }
}
