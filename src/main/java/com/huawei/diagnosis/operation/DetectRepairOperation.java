/*
 * Base for operations that also hold a DiagnosisManager, which subclasses set in their
 * constructors.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.task.DiagnosisManager;

public abstract class DetectRepairOperation extends DeviceOperation {
    private static final long serialVersionUID = -8592671320222358157L;

    /**
     * Detect repair engine.
     */
    protected DiagnosisManager mDetectRepairEngine;
}
