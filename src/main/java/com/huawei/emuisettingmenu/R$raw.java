package com.huawei.emuisettingmenu;

/**
 * Id of the raw resource appraise; Resources.openRawResource opens it as a stream that the caller
 * must close.
 */
public final class R$raw {
    public static final int appraise = 2131820544;

    private R$raw() {
    }
}
