/*
 * Empty model for the assessment page; the constructor stores nothing.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

public class AssessmentRepository implements AssessmentContract {
    public AssessmentRepository(Callback callback) {
    }
}
