/*
 * Three callbacks through which a GL surface view reports its surface being created, made
 * available and destroyed.
 */
package com.huawei.audiodevicekit.uikit.widget.transparentvideo;

public interface GLSurfaceListener {
    void onSurfaceCreated();

    void onSurfaceDestroyed();

    void onSurfaceAvailable();

}
