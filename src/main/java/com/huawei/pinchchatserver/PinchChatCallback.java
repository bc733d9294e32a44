package com.huawei.pinchchatserver;

/**
 * PinchChat回调
 *
 */
public interface PinchChatCallback {
    /**
     * 回复结果
     *
     * @param response 结果
     */
    void onReply(String response);
}
