/*
 * Inflates a layout with two progress bars and shows only one, chosen once by isHarmonyOs() at
 * construction; the other is set GONE so it takes no space.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.uilib.R;

public class BaseBlackProgressbar extends RelativeLayout {
    public BaseBlackProgressbar(Context context) {
        this(context, null);
    }

    public BaseBlackProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_muilti_progressbar, this, true);
        // Both ids must exist in the inflated layout, or findViewById returns null and
        // setVisibility throws.
        if (SystemUtils.isHarmonyOs()) {
            view.findViewById(R.id.progressBar11).setVisibility(GONE);
            view.findViewById(R.id.hmprogressBar).setVisibility(VISIBLE);
        } else {
            view.findViewById(R.id.progressBar11).setVisibility(VISIBLE);
            view.findViewById(R.id.hmprogressBar).setVisibility(GONE);
        }
    }
}
