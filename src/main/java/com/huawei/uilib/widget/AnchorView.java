/*
 * Compound view that inflates a layout holding one image and applies rotationX and rotationY from
 * the ImageAnim attributes to that image. setImageDrawable() then swaps the picture. All three
 * constructors go through initAttributes, so the image field is set before any public call.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.audioaccessorymanager.commonutils.R;

public class AnchorView extends LinearLayout {
    private ImageView imageView;

    public AnchorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public AnchorView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // With attachToRoot true, the layout is added to this view and the returned view is this,
        // so the lookup searches the whole subtree.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_anchor_view, this, true);
        imageView = layout.findViewById(R.id.iv_operation_button);

        // Load attributes
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.ImageAnim, defStyle, 0
        );

        // Each default is the image's current rotation, so an attribute left out keeps the value
        // set in the layout.
        float rotationX = typedArray.getFloat(R.styleable.ImageAnim_rotationX, imageView.getRotationX());
        float rotationY = typedArray.getFloat(R.styleable.ImageAnim_rotationY, imageView.getRotationY());

        imageView.setRotationX(rotationX);
        imageView.setRotationY(rotationY);

        typedArray.recycle();
    }

    public void setImageDrawable(Drawable drawable) {
        // Null is ignored, so this method cannot clear the image.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
