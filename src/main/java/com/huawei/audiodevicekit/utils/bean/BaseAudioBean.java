package com.huawei.audiodevicekit.utils.bean;

import java.io.Serializable;

/**
 * Common base of the app's data beans (database rows, statements passed between screens).
 */
public class BaseAudioBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
