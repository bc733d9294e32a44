/*
 * A linear layout that inflates a single image child and uses it as a marker icon. Construction
 * reads optional rotationX and rotationY attributes from the shared ImageAnim styleable and tilts
 * the image by them, and setImageDrawable later swaps the icon.
 */
package com.huawei.audiodevicekit.uikit.anim.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.uikit.R;

/**
 * 特征点的view
 */
public class AnchorView extends LinearLayout {
    private ImageView anchorImage;

    /**
     * AnchorView
     *
     * @param context context
     */
    public AnchorView(Context context) {
        super(context);
        initView(null, 0);
    }

    /**
     * AnchorView
     *
     * @param context context
     * @param attrs attrs
     */
    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    /**
     * AnchorView
     *
     * @param context context
     * @param attrs attrs
     * @param defStyle defStyle
     */
    public AnchorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {
        // Inflating with attachToRoot true adds the layout under this view and returns this view
        // itself, so the lookup below searches the newly added children.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_anchor_view, this, true);

        anchorImage = mView.findViewById(R.id.iv_operation_button);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageAnim, defStyle, 0);

        // The image's current rotation is the fallback, so an absent attribute leaves the tilt as
        // the layout set it.
        float rotationX = typedArray.getFloat(R.styleable.ImageAnim_rotationX, anchorImage.getRotationX());
        float rotationY = typedArray.getFloat(R.styleable.ImageAnim_rotationY, anchorImage.getRotationY());

        anchorImage.setRotationX(rotationX);
        anchorImage.setRotationY(rotationY);
        typedArray.recycle();
    }

    /**
     * setImageDrawable
     *
     * @param drawable drawable
     */
    public void setImageDrawable(Drawable drawable) {
        // A null drawable is ignored, which keeps the previous icon instead of clearing it.
        if (drawable != null) {
            anchorImage.setImageDrawable(drawable);
        }
    }

}
