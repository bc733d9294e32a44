/*
 * Memberless PrivacyModel implementation that the presenter's createModel instantiates.
 */
package com.huawei.audiodevicekit.privacystatement.model;

public class PrivacyModelImpl implements PrivacyModel {
}
