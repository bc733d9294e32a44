/*
 * A relative layout that shows a device picture with four marker views (top and bottom, front and
 * back) placed over points given in the picture's own reference coordinates. Construction inflates
 * the child layout and reads pictures, background colour, visibility and rotation from attributes.
 * It also stores the anchor coordinates and the reference image height. moveAnchorView scales
 * those coordinates by the picture's displayed height and centres each marker on its point.
 * onMeasure and onLayout call it on every pass, while onDraw calls it only until it has succeeded
 * once, because the sizes it needs are zero before layout.
 */
package com.huawei.audiodevicekit.uikit.anim.widget;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.uikit.R;

/**
 * 图像动画
 */
public class ImageAnim extends RelativeLayout {
    private static final String TAG = ImageAnim.class.getSimpleName();
    /**
     * headsetPic
     */
    private ImageView headsetPic;
    /**
     * Holds whichever drawable applyImages loaded last and is written nowhere else.
     */
    private Drawable drawable;
    private TextPaint textPaint;
    /**
     * Replaced in applyImages by the attribute value, or by -1 when the attribute is absent.
     */
    private int imageBgColor = Color.BLUE;
    /**
     * anchorX and anchorY, and the Back pair, are coordinates in a reference picture whose height
     * is audioImageHeight; moveAnchorView scales them to on-screen pixels.
     */
    private float anchorX;
    private float anchorY;
    private float anchorXBack;
    private float anchorYBack;
    private float audioImageHeight;
    /**
     * Set once the first positioning with a measured picture has run; only onDraw reads it.
     */
    private boolean hasMoveAnchor = false;
    private boolean showTopAnchor;
    private boolean showBackAnchor;

    private AnchorView anchorViewBottom;
    private AnchorView anchorViewTop;
    private AnchorView anchorViewTopBack;
    private AnchorView anchorViewBottomBack;

    /**
     * ImageAnim
     *
     * @param context context
     */
    public ImageAnim(Context context) {
        super(context);
        initView(null, 0);
    }

    /**
     * ImageAnim
     *
     * @param context context
     * @param attrs attrs
     */
    public ImageAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    /**
     * ImageAnim
     *
     * @param context context
     * @param attrs attrs
     * @param defStyle defStyle
     */
    public ImageAnim(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {
        // Inflated without a parent, then added with wrap-content params centred horizontally, so
        // the params come from here and not from the layout's root.
        View mView = RelativeLayout.inflate(getContext(), R.layout.layout_image_anim, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(mView, layoutParams);
        headsetPic = mView.findViewById(R.id.iv_headset);
        anchorViewBottom = mView.findViewById(R.id.anchor_view_bottom);
        anchorViewTop = mView.findViewById(R.id.anchor_view_top);
        anchorViewTopBack = mView.findViewById(R.id.anchor_view_back_top);
        anchorViewBottomBack = mView.findViewById(R.id.anchor_view_back_bottom);

        // The styleable is read once, and the helpers below share it before it is recycled. Their
        // order matters: applyRotation reads showBackAnchor, which applyAnchorVisibility sets.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageAnim, defStyle, 0);

        anchorX = typedArray.getFloat(R.styleable.ImageAnim_anchorX, 0f);
        anchorY = typedArray.getFloat(R.styleable.ImageAnim_anchorY, 0f);
        typedArray.getFloat(R.styleable.ImageAnim_audioImageWidth, 0f);
        audioImageHeight = typedArray.getFloat(R.styleable.ImageAnim_audioImageHeight, 0f);
        applyImages(typedArray);
        applyAnchorVisibility(typedArray);
        applyRotation(typedArray);
        typedArray.recycle();
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void applyRotation(TypedArray typedArray) {
        // -1 marks an absent rotation, so only rotations that are given get applied. Front markers
        // are always rotated; back ones only when the back markers are shown.
        float rotationX = typedArray.getFloat(R.styleable.ImageAnim_rotationX, -1f);
        float rotationY = typedArray.getFloat(R.styleable.ImageAnim_rotationY, -1f);
        anchorXBack = typedArray.getFloat(R.styleable.ImageAnim_anchorXBack, 0f);
        anchorYBack = typedArray.getFloat(R.styleable.ImageAnim_anchorYBack, 0f);

        if (rotationX != -1f) {
            anchorViewBottom.setRotationX(rotationX);
            anchorViewTop.setRotationX(rotationX);
            if (showBackAnchor) {
                anchorViewTopBack.setRotationX(rotationX);
                anchorViewBottomBack.setRotationX(rotationX);
            }
        }
        if (rotationY != -1f) {
            anchorViewBottom.setRotationY(rotationY);
            anchorViewTop.setRotationY(rotationY);
            if (showBackAnchor) {
                anchorViewTopBack.setRotationY(rotationY);
                anchorViewBottomBack.setRotationY(rotationY);
            }
        }
    }

    private void applyImages(TypedArray typedArray) {
        // Pictures go from general to specific: anchorSrc sets all four markers, then anchorTopSrc
        // and anchorBottomSrc override the top or bottom pair. When both kinds are given, the
        // specific one wins.
        if (typedArray.hasValue(R.styleable.ImageAnim_src)) {
            drawable = typedArray.getDrawable(R.styleable.ImageAnim_src);
            headsetPic.setImageDrawable(drawable);
        }
        if (typedArray.hasValue(R.styleable.ImageAnim_anchorSrc)) {
            drawable = typedArray.getDrawable(R.styleable.ImageAnim_anchorSrc);
            anchorViewBottom.setImageDrawable(drawable);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }
        if (typedArray.hasValue(R.styleable.ImageAnim_anchorTopSrc)) {
            drawable = typedArray.getDrawable(R.styleable.ImageAnim_anchorTopSrc);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }
        if (typedArray.hasValue(R.styleable.ImageAnim_anchorBottomSrc)) {
            drawable = typedArray.getDrawable(R.styleable.ImageAnim_anchorBottomSrc);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewBottom.setImageDrawable(drawable);
        }

        // -1 stands for "not set", in which case the picture keeps the background from its layout.
        imageBgColor = typedArray.getColor(R.styleable.ImageAnim_imageBgColor, -1);
        if (imageBgColor != -1) {
            headsetPic.setBackgroundColor(imageBgColor);
        }
    }

    private void applyAnchorVisibility(TypedArray typedArray) {
        // Both flags default to false, which hides the back and top markers; this method never
        // changes the bottom marker's visibility.
        showTopAnchor = typedArray.getBoolean(R.styleable.ImageAnim_showTopAnchor, false);
        showBackAnchor = typedArray.getBoolean(R.styleable.ImageAnim_showBackAnchor, false);
        anchorViewTopBack.setVisibility(showBackAnchor ? VISIBLE : GONE);
        anchorViewBottomBack.setVisibility(showBackAnchor ? VISIBLE : GONE);
        anchorViewTop.setVisibility(showTopAnchor ? VISIBLE : GONE);
        // This second assignment overrides the earlier one, so the top back marker shows only when
        // both flags are true.
        anchorViewTopBack.setVisibility(showBackAnchor && showTopAnchor ? VISIBLE : GONE);

    }

    /**
     * 移动特征点到合适的位置
     */
    public void moveAnchorView() {
        // Before the picture is laid out its width is 0 and nothing moves, which leaves
        // hasMoveAnchor false so a later draw retries.
        int width = headsetPic.getWidth();
        int height = headsetPic.getHeight();
        Log.d(TAG, "moveAnchorView hasMoveAnchor = " + hasMoveAnchor + ",width = " + width + ",height = " + height);
        if (width != 0) {
            // The ratio converts reference coordinates to pixels, and each marker is then shifted
            // by half its size so its centre lands on the point. Example: a 600 px tall picture
            // with audioImageHeight 300 gives a ratio of 2, so anchorX 100 and a 40 px wide marker
            // give x = 200 - 20 = 180.
            float ratio = height / audioImageHeight;
            float tempAnchorX = anchorX * ratio - anchorViewBottom.getWidth() / 2f;
            float tempAnchorY = anchorY * ratio - anchorViewBottom.getHeight() / 2f;
            Log.d(TAG, "moveAnchorView ratio = " + ratio + ",tempAnchorX = " + tempAnchorX + ",tempAnchorY = " + tempAnchorY);

            anchorViewBottom.setX(tempAnchorX);
            anchorViewBottom.setY(tempAnchorY);
            // Top and bottom markers share one position and differ only in picture and visibility.
            anchorViewTop.setX(tempAnchorX);
            anchorViewTop.setY(tempAnchorY);
            if (showBackAnchor) {
                // Back markers use their own coordinates, are placed only when shown, and are
                // offset by the bottom back marker's size.
                float tempAnchorXBack = anchorXBack * ratio - anchorViewBottomBack.getWidth() / 2f;
                float tempAnchorYBack = anchorYBack * ratio - anchorViewBottomBack.getHeight() / 2f;
                Log.d(TAG, "moveAnchorView ratio = " + ratio + ",mAnchorXBack = " + anchorXBack + ",mAnchorYBack = " + anchorYBack);
                anchorViewBottomBack.setX(tempAnchorXBack);
                anchorViewBottomBack.setY(tempAnchorYBack);
                anchorViewTopBack.setX(tempAnchorXBack);
                anchorViewTopBack.setY(tempAnchorYBack);

            }
            hasMoveAnchor = true;
        }
    }

    /**
     * 清除动画
     */
    public void clearAnimations() {
        // The null checks let this run even if the layout had no view under one of the marker ids.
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
        // Positions the markers here in case measure and layout ran before the picture had a size.
        super.onDraw(canvas);
        if (!hasMoveAnchor) {
            moveAnchorView();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Repositions after every layout, because the picture's size may have changed.
        moveAnchorView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        moveAnchorView();
    }
}
