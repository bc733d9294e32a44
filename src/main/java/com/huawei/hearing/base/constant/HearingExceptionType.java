/*
 * Kinds of exit dialog the custom settings activity can be asked to show.
 */
package com.huawei.hearing.base.constant;

public enum HearingExceptionType {
    CONNECT_EXCEPTION,
    WEAR_EXCEPTION,
    EXIT,
    INTERRUPTION
}
