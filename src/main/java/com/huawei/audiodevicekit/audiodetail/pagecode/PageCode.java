/*
 * Abstract base whose getCode supplies a page code; PageCodeMap stores its subclasses.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public abstract class PageCode {
    public abstract String getCode();
}
