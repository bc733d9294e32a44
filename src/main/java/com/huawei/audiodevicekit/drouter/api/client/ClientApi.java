package com.huawei.audiodevicekit.drouter.api.client;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 提供给所有模块的公共api
 */
public interface ClientApi extends RouterModule {
    /**
     * 文本回调
     */
    interface TextCallback {
        /**
         * 设置文本内容
         *
         * @param jsonText 文本内容
         */
        void onText(String jsonText);
    }

    /**
     * 请求发起者
     */
    interface Requester {
        /**
         * 发起请求
         *
         * @param data 数据
         * @param completion 发送回调
         */
        void request(String data, Completion completion);
    }

    /**
     * 监听器注册
     */
    interface NotifierRegistrar {
        /**
         * 注册监听器
         *
         * @param listener 监听
         */
        void register(Notifier listener);
    }

    /**
     * 数据发送回调
     */
    interface Completion {
        /**
         * 完成回调
         */
        void onComplete();
    }

    /**
     * 监听器
     */
    interface Notifier {
        /**
         * 事件通知
         */
        void onNotify();
    }
}
