/*
 * Shows a headset image with four anchor markers over it: front top and bottom, and back top and
 * bottom. Styled attributes supply the image, the marker drawables, visibility flags, rotations,
 * and anchor points given against a reference image height. moveAnchorView scales those points by
 * the ratio of the image's laid-out height to that reference and centres each marker on its point.
 * Placement reruns after every measure and layout, and on draw until it has succeeded once.
 */
package com.huawei.plugin.phone.audioui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * Headphone pictures and connection points
 */
public class ImageAnim extends RelativeLayout {
    private final static String TAG = ImageAnim.class.getSimpleName();
    private ImageView headsetPic;
    private AnchorView anchorViewTop;
    private AnchorView anchorViewBottom;
    private AnchorView anchorViewTopBack;
    private AnchorView anchorViewBottomBack;
    private TextPaint textPaint;
    /**
     * The Color.BLUE start value is replaced during construction by the imageBgColor attribute or
     * -1.
     */
    private int imageBgColor = Color.BLUE;

    /**
     * Front anchor point in the units of imageHeight, before scaling; the top and bottom front
     * markers share it.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Back anchor point in the same units, used only when showBackAnchor is true.
     */
    private float anchorXBack;
    private float anchorYBack;
    /**
     * Set after the first placement with a non-zero image width; onDraw checks it.
     */
    private boolean hasMoveAnchor = false;
    /**
     * Scratch slot reused for each drawable read below; after construction it holds the last one
     * found.
     */
    private Drawable drawable;
    private boolean showBackAnchor;
    private boolean showTopAnchor;
    /**
     * Reference height for the anchor points; the ratio is the laid-out height divided by this.
     * With the 0.0f default, that ratio is infinite or NaN.
     */
    private float imageHeight;

    public ImageAnim(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public ImageAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public ImageAnim(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Inflated without a parent and added with its own wrap-content params centred
        // horizontally, so the XML root's layout params are not applied.
        View view = inflate(getContext(), R.layout.layout_audio_image_anim, null);
        LayoutParams rlp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(CENTER_HORIZONTAL);
        addView(view, rlp);
        headsetPic = view.findViewById(R.id.iv_headset);
        anchorViewBottom = view.findViewById(R.id.anchor_view_bottom);
        anchorViewTop = view.findViewById(R.id.anchor_view_top);
        anchorViewTopBack = view.findViewById(R.id.anchor_view_back_top);
        anchorViewBottomBack = view.findViewById(R.id.anchor_view_back_bottom);

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ImageAnim, defStyle, 0);
        anchorX = a.getFloat(R.styleable.ImageAnim_anchorX, 0.0f);
        anchorY = a.getFloat(R.styleable.ImageAnim_anchorY, 0.0f);
        a.getFloat(R.styleable.ImageAnim_audioImageWidth, 0.0f);
        imageHeight = a.getFloat(R.styleable.ImageAnim_audioImageHeight, 0.0f);

        if (a.hasValue(R.styleable.ImageAnim_src)) {
            drawable = a.getDrawable(R.styleable.ImageAnim_src);
            headsetPic.setImageDrawable(drawable);
        }

        // This sets all four markers, and the anchorTopSrc and anchorBottomSrc blocks below then
        // override their pairs, so the specific drawable wins when both are given.
        if (a.hasValue(R.styleable.ImageAnim_anchorSrc)) {
            drawable = a.getDrawable(R.styleable.ImageAnim_anchorSrc);
            anchorViewBottom.setImageDrawable(drawable);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }

        if (a.hasValue(R.styleable.ImageAnim_anchorTopSrc)) {
            drawable = a.getDrawable(R.styleable.ImageAnim_anchorTopSrc);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }

        if (a.hasValue(R.styleable.ImageAnim_anchorBottomSrc)) {
            drawable = a.getDrawable(R.styleable.ImageAnim_anchorBottomSrc);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewBottom.setImageDrawable(drawable);
        }

        // -1 marks an unset color; since -1 is also opaque white, an opaque white color leaves the
        // background untouched.
        imageBgColor = a.getColor(R.styleable.ImageAnim_imageBgColor, -1);
        if (imageBgColor != -1) {
            headsetPic.setBackgroundColor(imageBgColor);
        }
        showTopAnchor = a.getBoolean(R.styleable.ImageAnim_showTopAnchor, false);
        showBackAnchor = a.getBoolean(R.styleable.ImageAnim_showBackAnchor, false);
        // applyAttributes reads more values from a and then recycles it, so a is not usable after
        // this call.
        applyAttributes(a);
    }

    private void applyAttributes(TypedArray a) {
        anchorViewTopBack.setVisibility(showBackAnchor ? View.VISIBLE : View.GONE);
        anchorViewBottomBack.setVisibility(showBackAnchor ? View.VISIBLE : View.GONE);

        anchorViewTop.setVisibility(showTopAnchor ? View.VISIBLE : View.GONE);
        // This second assignment overrides the one above, so the top back marker shows only when
        // both flags are true. With showBackAnchor true and showTopAnchor false, only the bottom
        // back marker appears.
        anchorViewTopBack.setVisibility(showBackAnchor && showTopAnchor ?
                View.VISIBLE : View.GONE);

        // -1 marks an unset rotation, so a rotation of exactly -1 degrees is ignored.
        float rotationX = a.getFloat(R.styleable.ImageAnim_rotationX, -1);
        float rotationY = a.getFloat(R.styleable.ImageAnim_rotationY, -1);
        // Anchor coordinates on the back panel
        anchorXBack = a.getFloat(R.styleable.ImageAnim_anchorXBack, 0.0f);
        anchorYBack = a.getFloat(R.styleable.ImageAnim_anchorYBack, 0.0f);

        if (rotationX != -1) {
            anchorViewBottom.setRotationX(rotationX);
            anchorViewTop.setRotationX(rotationX);
            // Back markers are rotated only when shown; hidden ones keep their layout rotation.
            if (showBackAnchor) {
                anchorViewTopBack.setRotationX(rotationX);
                anchorViewBottomBack.setRotationX(rotationX);
            }
        }

        if (rotationY != -1) {
            anchorViewBottom.setRotationY(rotationY);
            anchorViewTop.setRotationY(rotationY);
            if (showBackAnchor) {
                anchorViewTopBack.setRotationY(rotationY);
                anchorViewBottomBack.setRotationY(rotationY);
            }
        }
        // Recycled after the last read from a.
        a.recycle();
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void moveAnchorView() {
        int measuredWidth = headsetPic.getWidth();
        int measuredHeight = headsetPic.getHeight();

        Log.d(TAG, "moveAnchorView hasMoveAnchor = " + hasMoveAnchor +
                ",width = " + measuredWidth + ",height = " + measuredHeight);
        // The width is 0 before the image is laid out, so placement is skipped and hasMoveAnchor
        // stays false until a later pass.
        if (measuredWidth != 0) {
            // Adjust the position of the connecting point according to the actual image size
            // Assume that the mobile phone images are scaled according to the equal width and height
            float ratio = measuredHeight / imageHeight;
            // Scales the point and subtracts half the marker's size so the marker's centre sits on
            // it. With imageHeight 300 and a laid-out height of 600, the ratio is 2, so anchorX
            // 100 becomes 200 and a 40 px marker is set at X 180. The bottom marker's size is used
            // for the top marker as well.
            float tempAnchorX = anchorX * ratio - anchorViewBottom.getWidth() / 2.0f;
            float tempAnchorY = anchorY * ratio - anchorViewBottom.getHeight() / 2.0f;
            Log.d(TAG, "moveAnchorView ratio = " + ratio +
                    ",tempAnchorX = " + tempAnchorX +
                    ",tempAnchorY = " + tempAnchorY);
            anchorViewBottom.setX(tempAnchorX);
            anchorViewBottom.setY(tempAnchorY);
            anchorViewTop.setX(tempAnchorX);
            anchorViewTop.setY(tempAnchorY);
            if (showBackAnchor) {
                // The back pair is placed using the bottom back marker's size.
                float tempAnchorXback = anchorXBack * ratio -
                        anchorViewBottomBack.getWidth() / 2.0f;
                float tempAnchorYBack = anchorYBack * ratio -
                        anchorViewBottomBack.getHeight() / 2.0f;
                Log.d(TAG, "moveAnchorView ratio = " + ratio +
                        ",mAnchorXBack = " + anchorXBack +
                        ",mAnchorYBack = " + anchorYBack);
                anchorViewBottomBack.setX(tempAnchorXback);
                anchorViewBottomBack.setY(tempAnchorYBack);
                anchorViewTopBack.setX(tempAnchorXback);
                anchorViewTopBack.setY(tempAnchorYBack);
            }
            hasMoveAnchor = true;
        }
    }

    public void clearAnimations() {
        if (anchorViewBottom != null) {
            anchorViewBottom.clearAnimation();
        }
        if (anchorViewTop != null) {
            anchorViewTop.clearAnimation();
        }
        if (anchorViewBottomBack != null) {
            anchorViewBottomBack.clearAnimation();
        }
        if (anchorViewTopBack != null) {
            anchorViewTopBack.clearAnimation();
        }
    }

    public AnchorView getAnchorViewBottom() {
        return anchorViewBottom;
    }

    public AnchorView getAnchorViewBottomBack() {
        return anchorViewBottomBack;
    }

    public AnchorView getAnchorViewTop() {
        return anchorViewTop;
    }

    public AnchorView getAnchorViewTopBack() {
        return anchorViewTopBack;
    }

    public ImageView getHeadsetPic() {
        return headsetPic;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recalculation
        if (!hasMoveAnchor) {
            moveAnchorView();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super, so the image and markers have their new bounds.
        moveAnchorView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the last layout, not this measure, so on the first measure
        // the width is 0 and nothing moves.
        moveAnchorView();
    }
}
