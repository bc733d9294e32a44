package com.huawei.audiodevicekit.datarouter.namespace;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.definition.app.config.GetAppInfo;
import com.huawei.audiodevicekit.datarouter.definition.app.event.ListenAppReady;

/**
 * Generated for DataRouter namespace App（应用程序管理）
 */
@Generated
public final class App {
    private App() {
    }

    /**
     * 数据
     */
    public static final class Data {
        public static final com.huawei.audiodevicekit.datarouter.definition.app.data.AppInfo AppInfo = new com.huawei.audiodevicekit.datarouter.definition.app.data.AppInfo();

        private Data() {
        }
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
            public static final GetAppInfo AppInfo = new GetAppInfo();

            private Getter() {
            }
        }
    }

    /**
     * 事件
     */
    public static final class Event {
        private Event() {
        }

        /**
         * 订阅事件
         */
        public static final class Listener {
            public static final ListenAppReady AppReady = new ListenAppReady();

            private Listener() {
            }
        }
    }
}
