/*
 * Model contract for the assessment page, with an empty callback and no operations.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface AssessmentContract extends Model {
    interface Callback {
    }
}
