/*
 * Holds one plugin task's parameters in final fields that the constructor sets once, so they never
 * change afterwards; each getter returns its stored value as given, null included.
 */
package com.huawei.diagnosis.pluginsdk;

/**
 * 插件任务的私有参数：任务名、插件名、场景、附加信息和特性名，由任务分发器创建后交给插件任务
 */
public class PluginProvider {
    private final String taskId;

    private final String pluginName;

    private final int taskScene;

    private final String extraInfo;

    private final String featureName;

    /**
     * Stores each argument without null, empty or range checks, so any validation of the strings
     * or the scene code is left to the caller.
     */
    public PluginProvider(String taskId, String pluginName, int taskScene, String extraInfo, String featureName) {
        this.taskId = taskId;
        this.pluginName = pluginName;
        this.taskScene = taskScene;
        this.extraInfo = extraInfo;
        this.featureName = featureName;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskScene() {
        return taskScene;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFeatureName() {
        return featureName;
    }
}
