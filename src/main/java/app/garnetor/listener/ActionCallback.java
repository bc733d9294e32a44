package app.garnetor.listener;

import android.os.Bundle;

/**
 * 动作回调
 *
 */
public interface ActionCallback {
    /**
     * 收到动作
     *
     * @param action 动作
     * @param method 命令码
     * @param param 参数
     */
    void onAction(String action, byte method, Bundle param);
}
