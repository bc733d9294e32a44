/*
 * Stand-in for huawei.android.widget.columnsystem.HwColumnSystem: the system widget library's
 * column grid, a system API that no registry serves. It is the same grid as the UI kit's
 * com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem, which does the work.
 */
package huawei.android.widget.columnsystem;

import android.content.Context;

public class HwColumnSystem extends com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem {
    public HwColumnSystem(Context context) {
        super(context);
    }
}
