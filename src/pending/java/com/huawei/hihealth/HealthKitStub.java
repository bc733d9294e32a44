/*
 * Empty subclass that adds nothing to AbstractHiHealthBinder's behaviour.
 */
package com.huawei.hihealth;

class HealthKitStub extends AbstractHiHealthBinder {

}
