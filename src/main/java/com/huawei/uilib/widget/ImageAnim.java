/*
 * Shows a headset image with four anchor markers laid over it: front top, front bottom, back top
 * and back bottom. Anchor positions come from attributes in the source image's units. They are
 * scaled to the displayed image by the ratio of its current height to imageHeight. initView
 * inflates the child layout and reads attributes through initAttributes, which returns the
 * still-open TypedArray for initView to finish and recycle. moveAnchorView runs after every
 * measure and layout pass, and from onDraw until a placement has succeeded. Callers can fetch the
 * anchor views to animate them and stop them with clearAnimations.
 */
package com.huawei.uilib.widget;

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

import com.huawei.uilib.R;

/**
 * 用于展示头戴主图和锚点的视图
 *
 */

public class ImageAnim extends RelativeLayout {
    private static final String TAG = ImageAnim.class.getSimpleName();

    private ImageView headsetView; //用于展示头戴主图
    /**
     * Front anchor centre in source-image units; it is scaled in moveAnchorView.
     */
    private float anchorX; //原图上面定位点的x坐标
    private float anchorY; //原图上面定位点的y坐标
    /**
     * Reference height that the displayed image height is divided by to get the scale factor.
     */
    private float imageHeight; //原图上面头戴主图的高度
    /**
     * Scratch holder for whichever drawable attribute was read last; each read overwrites it.
     */
    private Drawable drawable; // 最近读取的图片资源
    /**
     * This default is overwritten in initAttributes, where white means leave the background alone.
     */
    private int imageBgColor = Color.BLUE; // headsetView的背景颜色

    /**
     * Becomes true after the first placement done with a nonzero width. Only onDraw checks it.
     */
    private boolean hasMoveAnchor = false;
    private AnchorView anchorViewTop; //顶部的锚点View

    private AnchorView anchorViewBottom; //底部的锚点View
    private AnchorView anchorViewTopBack; //背面顶部的锚点View
    private AnchorView anchorViewBottomBack; //背面底部的锚点View
    private float anchorYBack;  //原图上背面面定位点的y坐标
    private float anchorXBack; //原图上背面定位点的x坐标
    private boolean showTopAnchor; //是否显示顶部锚点
    private boolean showBackAnchor; //是否显示背面锚点
    private TextPaint textPaint;

    public ImageAnim(Context context) {
        super(context);
        initView(null, 0);
    }

    public ImageAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public ImageAnim(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * Binds the inflated children, then reads image, anchor and visibility attributes. The generic
     * anchorSrc goes to all four anchors first, so anchorTopSrc and anchorBottomSrc, which are
     * read after it, override it for their positions.
     */
    private TypedArray initAttributes(AttributeSet attrs, int defStyle, View rootView) {
        headsetView = rootView.findViewById(R.id.iv_headset);
        anchorViewBottom = rootView.findViewById(R.id.anchor_view_bottom);
        anchorViewTop = rootView.findViewById(R.id.anchor_view_top);
        anchorViewTopBack = rootView.findViewById(R.id.anchor_view_back_top);
        anchorViewBottomBack = rootView.findViewById(R.id.anchor_view_back_bottom);

        final TypedArray as = getContext().obtainStyledAttributes(attrs, R.styleable.ImageAnim, defStyle, 0);
        anchorX = as.getFloat(R.styleable.ImageAnim_anchorX, 0);
        anchorY = as.getFloat(R.styleable.ImageAnim_anchorY, 0);
        as.getFloat(R.styleable.ImageAnim_imageWidth, 0);
        imageHeight = as.getFloat(R.styleable.ImageAnim_imageHeight, 0);

        if (as.hasValue(R.styleable.ImageAnim_src)) {
            drawable = as.getDrawable(R.styleable.ImageAnim_src);
            headsetView.setImageDrawable(drawable);
        }

        if (as.hasValue(R.styleable.ImageAnim_anchorSrc)) {
            drawable = as.getDrawable(R.styleable.ImageAnim_anchorSrc);
            anchorViewBottom.setImageDrawable(drawable);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }

        if (as.hasValue(R.styleable.ImageAnim_anchorTopSrc)) {
            drawable = as.getDrawable(R.styleable.ImageAnim_anchorTopSrc);
            anchorViewTop.setImageDrawable(drawable);
            anchorViewTopBack.setImageDrawable(drawable);
        }

        if (as.hasValue(R.styleable.ImageAnim_anchorBottomSrc)) {
            drawable = as.getDrawable(R.styleable.ImageAnim_anchorBottomSrc);
            anchorViewBottomBack.setImageDrawable(drawable);
            anchorViewBottom.setImageDrawable(drawable);
        }

        // An explicit white background is treated like no value and leaves the image view's
        // background unchanged.
        imageBgColor = as.getColor(R.styleable.ImageAnim_imageBgColor, Color.WHITE);
        if (imageBgColor != Color.WHITE) {
            headsetView.setBackgroundColor(imageBgColor);
        }
        showTopAnchor = as.getBoolean(R.styleable.ImageAnim_showTopAnchor, false);
        showBackAnchor = as.getBoolean(R.styleable.ImageAnim_showBackAnchor, false);
        // The back top anchor is set twice and the last assignment wins, so it shows only when
        // both showBackAnchor and showTopAnchor are true. The front bottom anchor's visibility is
        // left as inflated.
        anchorViewTopBack.setVisibility(showBackAnchor ? VISIBLE : GONE);
        anchorViewBottomBack.setVisibility(showBackAnchor ? VISIBLE : GONE);
        anchorViewTop.setVisibility(showTopAnchor ? VISIBLE : GONE);
        anchorViewTopBack.setVisibility(showBackAnchor && showTopAnchor ? VISIBLE : GONE);
        return as;
    }

    private void initView(AttributeSet attrs, int defStyle) {
        // Inflated with no parent and then added at wrap-content size, centred horizontally, so
        // the child layout's own root params are replaced.
        View rootView = RelativeLayout.inflate(getContext(), R.layout.layout_image_anim_aam, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.addView(rootView, params);

        final TypedArray as = initAttributes(attrs, defStyle, rootView);

        // -1 marks an absent rotation, so an explicit -1 is ignored. Back anchors are rotated only
        // when they are shown.
        float rotationX = as.getFloat(R.styleable.ImageAnim_rotationX, -1);
        float rotationY = as.getFloat(R.styleable.ImageAnim_rotationY, -1);
        anchorXBack = as.getFloat(R.styleable.ImageAnim_anchorXBack, 0);
        anchorYBack = as.getFloat(R.styleable.ImageAnim_anchorYBack, 0);
        if (rotationX != -1) {
            anchorViewBottom.setRotationX(rotationX);
            anchorViewTop.setRotationX(rotationX);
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

        // Recycled here, after the last read, because initAttributes hands over the array without
        // recycling it.
        as.recycle();
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * 根据原图上面的定位点，移动锚点View
     */
    public void moveAnchorView() {
        // A width of 0 means the image has not been laid out yet. Nothing moves, and hasMoveAnchor
        // stays false so onDraw retries.
        int width = headsetView.getWidth();
        int height = headsetView.getHeight();

        Log.d(TAG, "moveAnchorView hasMoveAnchor = " + hasMoveAnchor + ",width = " + width + ",height = " + height);

        if (width != 0) {
            // Example: imageHeight 1000 and a displayed height of 500 give a ratio of 0.5. anchorX
            // 400 with a 40 px wide anchor gives x = 200 - 20 = 180, so the anchor's centre lands
            // on the scaled point.
            float ratio = height / imageHeight;
            float tempAnchorX = anchorX * ratio - anchorViewBottom.getWidth() / 2.0f;
            float tempAnchorY = anchorY * ratio - anchorViewBottom.getHeight() / 2.0f;
            Log.d(TAG, "moveAnchorView ratio = " + ratio + ",tempAnchorX = " + tempAnchorX + ",tempAnchorY = " + tempAnchorY);

            anchorViewBottom.setX(tempAnchorX);
            anchorViewBottom.setY(tempAnchorY);
            // Both front anchors share one position, computed from the bottom anchor's size.
            anchorViewTop.setX(tempAnchorX);
            anchorViewTop.setY(tempAnchorY);

            // Back anchors are positioned only when shown, using their own coordinates and the
            // back bottom anchor's size.
            if (showBackAnchor) {

                float tempXBack = anchorXBack * ratio - anchorViewBottomBack.getWidth() / 2.0f;
                float tempYBack = anchorYBack * ratio - anchorViewBottomBack.getHeight() / 2.0f;
                Log.d(TAG, "moveAnchorView ratio = " + ratio + ",mAnchorXBack = " + anchorXBack + ",mAnchorYBack = " + anchorYBack);

                anchorViewBottomBack.setX(tempXBack);
                anchorViewBottomBack.setY(tempYBack);

                anchorViewTopBack.setX(tempXBack);
                anchorViewTopBack.setY(tempYBack);
            }

            hasMoveAnchor = true;
        }
    }

    /**
     * clear anchor view animator.
     */
    public void clearAnimations() {
        // The null checks cover calls made when the layout lacks an anchor id.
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
        return headsetView;
    }


    /**
     * Fallback for when measure and layout ran before the image had a width.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasMoveAnchor) {
            moveAnchorView();
        }
    }

    /**
     * Runs on every layout and measure pass, so anchors follow size changes even after the first
     * placement.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        moveAnchorView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        moveAnchorView();
    }

}
