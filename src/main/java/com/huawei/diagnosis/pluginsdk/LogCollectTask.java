package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

/**
 * 日志采集抽象类，日志采集 要继承此类并实现其中的performLogCollect方法
 */
public abstract class LogCollectTask extends BaseTask {
    private static final int RESULT_SUCCESS = 1;

    /**
     * 构造函数
     *
     * @param baseContext host进程的应用上下文，诊断平台的上下文
     * @param pluginContext 插件上下文，插件包自身的上下文
     * @param resultCallback 回调结果的接口
     * @param provider 插件参数
     */
    public LogCollectTask(Context baseContext, Context pluginContext, ResultCallback resultCallback,
                          PluginProvider provider) {
        super(baseContext, pluginContext, provider);
    }

    /**
     * 执行日志采集
     */
    protected abstract void performLogCollect();

    @Override
    public Integer call() {
        // 先检查权限，如果权限检查器为空，则认为不需要校验
        if (!arePermissionsGranted()) {
            return -1;
        }
        performLogCollect();
        return RESULT_SUCCESS;
    }
}
