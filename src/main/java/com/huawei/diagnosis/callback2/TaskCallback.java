package com.huawei.diagnosis.callback2;

import java.io.Serializable;

/**
 * Extends Serializable, so every implementation and the state it holds must also be serializable.
 */
public interface TaskCallback extends Serializable {
    /**
     * 进度
     *
     * @param currentStep 当前进度
     * @param totalSteps  总进度
     */
    void onProcess(int currentStep, int totalSteps);

    /**
     * 输出结果
     *
     * @param taskId 任务ID
     * @param content 内容
     */
    void onResult(String taskId, String content);
}
