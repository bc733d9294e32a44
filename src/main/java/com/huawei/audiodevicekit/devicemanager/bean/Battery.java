/*
 * Holds battery display data: a box icon, an array of box change icons, and flags for box,
 * double-ear and head-wear support. getBoxChangeIcons returns the stored array reference itself.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class Battery {
    private String boxIcon;
    private String[] boxChangeIcons;
    private boolean isSupportBox;
    private boolean isSupportDoubleEar;
    private boolean isSupportHeadWear;

    public String[] getBoxChangeIcons() {
        return boxChangeIcons;
    }

    public String getBoxIcon() {
        return boxIcon;
    }

    public boolean isSupportBox() {
        return isSupportBox;
    }

    public boolean isSupportDoubleEar() {
        return isSupportDoubleEar;
    }

    public boolean isSupportHeadWear() {
        return isSupportHeadWear;
    }
}
