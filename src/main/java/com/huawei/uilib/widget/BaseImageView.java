/*
 * Image view that, when isHarmonyOs() is true, replaces its picture with a drawable named by the
 * hm_background attribute; otherwise it behaves as its parent class.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.uilib.R;

import huawei.android.widget.ImageView;

public class BaseImageView extends ImageView {

    public BaseImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (SystemUtils.isHarmonyOs()) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.base_wight_multi_layer_textview);
            try {
                String background = typedArray.getString(
                        R.styleable.base_wight_multi_layer_textview_hm_background);
                if (!StringUtils.isEmpty(background)) {
                    // Resolves the name as a drawable in the app's package. An unknown name gives
                    // id 0, and getDrawable(0) throws Resources.NotFoundException.
                    int resourceId = context.getResources().getIdentifier(background, "drawable",
                            context.getPackageName());
                    setImageDrawable(getResources().getDrawable(resourceId));
                }
            } finally {
                if(typedArray != null){
                    typedArray.recycle();
                }
            }
        }
    }
}
