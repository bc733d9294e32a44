/*
 * Release stages a build can report, from test through beta to release.
 */
package com.huawei.libappresource.common;

public enum ReleaseStage {
    TEST,
    BETA,
    RELEASE
}
