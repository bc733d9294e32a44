/*
 * Stand-in for the resource class of the vendor UI kit's spinner (com.huawei.uikit.hwspinner, not
 * served by any registry): the two item layouts its callers hand to an ArrayAdapter, pinned in the
 * app's table (res/layout/hwspinner_item.xml, hwspinner_dropdown_item.xml).
 */
package com.huawei.uikit.hwspinner;

public final class R {
    public static final class layout {
        public static final int hwspinner_item = 0x7f0d04aa;

        public static final int hwspinner_dropdown_item = 0x7f0d04ab;
    }
}
