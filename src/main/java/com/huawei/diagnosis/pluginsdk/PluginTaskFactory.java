package com.huawei.diagnosis.pluginsdk;

/**
 * 插件任务工厂类
 */
public class PluginTaskFactory extends TaskFactory {
    @Override
    protected void setPackagePrefix() {
        packagePrefix = "com.huawei.plugin.";
    }

    /**
     * 创建一个指定类名的任务
     *
     * @param featureName 特性名称
     * @param className 类名
     * @param environment 环境
     * @return BaseTask
     */
    public BaseTask createPluginTask(String featureName, String className, PluginEnvironment environment) {
        // The feature name is appended to the base prefix on every call. For example,
        // "com.huawei.plugin." plus "x" gives "com.huawei.plugin.x", and class "Cls" resolves to
        // "com.huawei.plugin.x.Cls".
        setPackagePrefix();
        packagePrefix = packagePrefix + featureName;
        return createTask(className, environment);
    }
}
