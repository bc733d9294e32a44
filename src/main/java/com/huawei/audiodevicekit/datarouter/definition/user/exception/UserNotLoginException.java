/*
 * Unchecked exception with only the default constructor and a fixed serialization id.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.exception;

/**
 * Exception define.
 *
 */
public class UserNotLoginException extends RuntimeException {
    private static final long serialVersionUID = -132532521063824240L;
}
