/*
 * Stand-in for com.huawei.uikit.hwbottomsheet.widget.HwDragImageView: the drag handle of the
 * vendor UI kit's bottom sheet, a vendor SDK that no registry serves. An ImageView; the
 * HwBottomSheet makes one and shows it at the top of its sheet.
 */
package com.huawei.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.widget.ImageView;

public class HwDragImageView extends ImageView {
    public HwDragImageView(Context context) {
        super(context);
    }
}
