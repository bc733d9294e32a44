/*
 * Checked exception that carries only a message, with no cause.
 */
package com.huawei.libappresource.common;

public class ResourceException extends Exception {
    public ResourceException(String message) {
        super(message);
    }
}
