package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

/**
 * Mbb Machine Node Event Declaration or Trigger Condition Declaration.<br>
 */
public interface MbbMachineEvent {

    /**
     * The default body is a new empty array on each call, so callers can iterate it without a null
     * check.
     */
    default Object[] body() {
        return new Object[0];
    }
}
