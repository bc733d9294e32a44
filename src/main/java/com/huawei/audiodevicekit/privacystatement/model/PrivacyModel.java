/*
 * Model contract for the privacy statement screen; it declares nothing beyond Model.
 */
package com.huawei.audiodevicekit.privacystatement.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface PrivacyModel extends Model {
}
