/*
 * Declares an empty interface with no members.
 */
package com.huawei.diagnosis.beta;

public interface BetaDistributeMarker {
}
