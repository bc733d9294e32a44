/*
 * Carries the context, name and description for a detection run and is assembled with its Builder.
 * AbilityEngine calls onDetectionStart at the start of both detection paths, so subclasses can
 * override it as a start hook.
 */
package com.huawei.diagnosis.ability.detection;

import android.content.Context;

import com.huawei.diagnosis.pluginsdk.DetectionCallback;

import diagnosis.DetectConfig;

/**
 * 启动检测对象
 */
public class DetectionInfo {
    protected Context context;
    protected String description;
    protected String name;

    public Context getContext() {
        return context;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Only context, name and description are copied into fields; the other builder values are read
     * into locals and go no further.
     */
    private DetectionInfo(Builder builder) {
        String taskClass = builder.taskClass;
        int priority = builder.priority;
        context = builder.context;
        DetectConfig params = builder.params;
        DetectionCallback pluginCallback = builder.pluginCallback;
        name = builder.name;
        description = builder.description;
    }

    /**
     * 检测开始前回调，默认为空实现
     *
     * @param detectionName 检测项名称
     */
    public void onDetectionStart(String detectionName) {
    }

    /**
     * Only context, description and name have setters, so taskClass, priority, params and
     * pluginCallback keep their defaults of null or 0.
     */
    public static class Builder {
        protected String taskClass;
        protected int priority;
        protected Context context;
        protected DetectConfig params;
        protected DetectionCallback pluginCallback;
        protected String name;
        protected String description;

        /**
         * Each call creates a new DetectionInfo from the builder's current values, so one builder
         * can produce several objects.
         */
        public DetectionInfo build() {
            return new DetectionInfo(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

    }
}
