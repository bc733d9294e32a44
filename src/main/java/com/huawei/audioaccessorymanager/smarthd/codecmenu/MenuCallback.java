/*
 * Receives a result bundle tagged with the method byte that produced it.
 */
package com.huawei.audioaccessorymanager.smarthd.codecmenu;

import android.os.Bundle;

public interface MenuCallback {
    void onResult(byte method, Bundle result);
}
