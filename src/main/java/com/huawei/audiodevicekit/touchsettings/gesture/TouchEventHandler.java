/*
 * Contract for one family of touch-setting commands: match get and set command pairs, handle set
 * replies and status frames through a FunctionCallback, and reset any tracked state.
 */
package com.huawei.audiodevicekit.touchsettings.gesture;

import com.huawei.audiodevicekit.touchsettings.presenter.FunctionRepository;

/**
 * 一类命令的处理器：负责解析响应、提取状态值、刷新视图。
 */
public interface TouchEventHandler {

    boolean isGetCommand(byte cmd, byte subCmd);

    boolean isSetCommand(byte cmd, byte subCmd);

    void applyValue(FunctionRepository.FunctionCallback callback, byte[] value, int v1, int v2, boolean flag);

    void handleStatus(FunctionRepository.FunctionCallback callback, byte[] frame, boolean flag);

    void reset(byte[] value);
}
