/*
 * Holds one marker image whose X and Y rotation come from the ImageAnim attribute set, through XML
 * or a default style. The image can be swapped later.
 */
package com.huawei.plugin.phone.audioui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * Anchor point used by ImageAnim
 */
public class AnchorView extends LinearLayout {
    private ImageView imageView;

    public AnchorView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view, so the lookup below searches the
        // children just added.
        View view = inflater.inflate(R.layout.layout_audio_anchor_view, this, true);
        imageView = view.findViewById(R.id.iv_operation_button);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ImageAnim, defStyle, 0);
        // The defaults are the image's current rotations, so an unset attribute keeps the rotation
        // from the layout.
        float rotationX = a.getFloat(R.styleable.ImageAnim_rotationX, imageView.getRotationX());
        float rotationY = a.getFloat(R.styleable.ImageAnim_rotationY, imageView.getRotationY());
        imageView.setRotationX(rotationX);
        imageView.setRotationY(rotationY);
        // Recycled once both values are read; the array must not be used after this.
        a.recycle();
    }

    public void setImageDrawable(Drawable drawable) {
        // A null drawable is ignored and the current image stays.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
