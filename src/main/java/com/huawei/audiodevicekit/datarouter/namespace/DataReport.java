package com.huawei.audiodevicekit.datarouter.namespace;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.data.ByteStream;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.data.File;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.event.ListenCapability;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.event.ListenRate;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.event.SendCapability;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.event.SendRate;

/**
 * Generated for DataRouter namespace DataReport（设备数据上报）
 */
@Generated
public final class DataReport {
    private DataReport() {
    }

    /**
     * 数据
     */
    public static final class Data {
        public static final ByteStream ByteStream = new ByteStream();

        public static final File File = new File();

        private Data() {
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
            public static final ListenCapability Capability = new ListenCapability();

            public static final ListenRate Rate = new ListenRate();

            private Listener() {
            }
        }

        /**
         * 发出事件
         */
        public static final class Sender {
            public static final SendCapability Capability = new SendCapability();

            public static final SendRate Rate = new SendRate();

            private Sender() {
            }
        }
    }
}
