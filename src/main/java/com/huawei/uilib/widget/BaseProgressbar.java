/*
 * Inflates R.layout.baseprogressbar into this RelativeLayout. When SystemUtils.isHarmonyOs() is
 * true, it hides the stock progress bar, shows the HwProgressBar instead and sets its fill color
 * from the hm_background attribute. On other systems the inflated layout is left unchanged.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uilib.R;

/**
 * 通用进度条组件
 *
 */
public class BaseProgressbar extends RelativeLayout {
    public BaseProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated children become direct children of this
        // layout, and the returned view is this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baseprogressbar, this, true);
        // 鸿蒙系统下隐藏默认进度条，显示鸿蒙样式进度条
        if (SystemUtils.isHarmonyOs()) {
            view.findViewById(R.id.progressBar11).setVisibility(View.GONE);
            HwProgressBar progressBar = view.findViewById(R.id.hmprogressBar);
            if (progressBar == null) {
                // If the layout has no hmprogressBar, returning early leaves the stock bar hidden
                // and no bar visible.
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            TypedArray typedArray = null;
            try {
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.base_wight_multi_layer_textview);
                if (typedArray == null) {
                    return;
                }
                String background = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_background);
                if (!StringUtils.isEmpty(background)) {
                    int id = context.getResources().getIdentifier(background, "drawable", context.getPackageName());
                    // base_bg is set first as a fallback. It stays when getIdentifier returns 0
                    // for an unknown name, so hm_background="unknown" leaves the fill as base_bg.
                    progressBar.setFillColor(getResources().getColor(R.color.base_bg));
                    if (id != 0) {
                        progressBar.setFillColor(getResources().getColor(id));
                    }
                }
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }
}
