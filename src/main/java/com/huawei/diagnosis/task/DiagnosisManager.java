/*
 * Routes every diagnosis call to one of two managers built from the same context: a
 * DetectTaskManager for detection and a RepairTaskManager for both repair flows. Cancellation
 * passes an integer task id straight to the matching manager's cancel method.
 */
package com.huawei.diagnosis.task;

import android.content.Context;

import com.huawei.diagnosis.pipeline.context.DetectionRequest;

/**
 * 诊断任务管理器
 * 管理两类任务: 探测，修复
 */
public class DiagnosisManager {
    private DetectTaskManager detector;
    private RepairTaskManager repairer;

    public DiagnosisManager(Context ctx) {
        detector = new DetectTaskManager(ctx);
        repairer = new RepairTaskManager(ctx);
    }

    /**
     * 停止全部检测任务。
     */
    public void stopDetection() {
        if (detector != null) {
            detector.stopAll();
        }
    }

    /**
     * 终止检测
     *
     * @param taskId 任务标识
     */
    public void cancelDetection(int taskId) {
        if (detector != null) {
            detector.cancelDetection(taskId);
        }
    }

    /**
     * 终止修复
     *
     * @param taskId 任务标识
     */
    public void cancelRepair(int taskId) {
        if (repairer != null) {
            repairer.cancelRepair(taskId);
        }
    }

    /**
     * 触发修复
     *
     * @param request 检测请求
     */
    public void startRepair(DetectionRequest request) {
        // Uses startRepairItems, whose callback collects plain result strings; a null request is
        // dropped here before reaching the manager.
        if (repairer != null && request != null) {
            repairer.startRepairItems(request);
        }
    }

    /**
     * 触发检测
     *
     * @param request 检测请求
     */
    public void startDetection(DetectionRequest request) {
        if (detector != null) {
            detector.startDetection(request);
        }
    }

    /**
     * 触发一键修复
     *
     * @param request 检测请求
     */
    public void startQuickRepair(DetectionRequest request) {
        // Uses startRepairWithPlugins, whose callback collects RepairResult objects and reports
        // XML; a null request is rejected inside that method instead of here.
        if (repairer != null) {
            repairer.startRepairWithPlugins(request);
        }
    }
}
