/*
 * Compound button made of an image and a text inflated from base_widget_img_text_btn.
 * setButtonPressed swaps between two stored image resources and two text colours, and toggles
 * focusability.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

public class ImageTextButton extends RelativeLayout {
    private TextView mTextView;
    private ImageView mImageView;
    /**
     * Both resource ids stay 0 until setImgResources is called, so setButtonPressed must come
     * after it to show a real image.
     */
    private int mPressedImgResource;
    private int mNormalImgResource;

    /**
     * This constructor delegates to the two-argument constructor, which inflates the layout. The
     * setters below rely on the two-argument constructor.
     */
    public ImageTextButton(Context context) {
        this(context, null);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so both children are found by id on this view.
        LayoutInflater.from(context).inflate(R.layout.base_widget_img_text_btn, this, true);
        mImageView = findViewById(R.id.imgView);
        mTextView = findViewById(R.id.textview);
        // Clickable and focusable by default; setButtonPressed(true) later removes focusability.
        setClickable(true);
        setFocusable(true);
    }

    /**
     * 设置按钮选中状态
     *
     * @param isPressed 选中与否
     */
    public void setButtonPressed(boolean isPressed){
        // Pressed shows the pressed image, the activated colour and turns focus off. Unpressed
        // restores the normal image, the secondary colour and focusability. setSelect is called
        // last as a hook.
        if (isPressed) {
            setImgResource(mPressedImgResource);
            setTextColor(getResources().getColor(R.color.emui_activated));
            setFocusable(false);
        } else {
            setImgResource(mNormalImgResource);
            setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
            setFocusable(true);
        }
        setSelect(isPressed);
    }

    /**
     * Does nothing here; subclasses can override it to react to setButtonPressed.
     */
    public void setSelect(boolean isSelect) {}

    /**
     * gutter is in dp: for example, 24 at density 2 gives a 48 px height, with width matching the
     * parent. Nothing changes unless the image view's params are RelativeLayout params.
     */
    public void setImageViewSize(int gutter) {
        ViewGroup.LayoutParams para = mImageView.getLayoutParams();
        if (para instanceof LayoutParams) {
            LayoutParams relativeLayoutParams = (LayoutParams) para;
            relativeLayoutParams.height = DisplayUtils.dpToPx(getContext(), gutter);
            relativeLayoutParams.width = LayoutParams.MATCH_PARENT;
            mImageView.setLayoutParams(relativeLayoutParams);
        }
    }

    public void setImgResource(int resource) {
        mImageView.setImageResource(resource);
    }

    public void setImgResources(int normalResource, int pressedResource) {
        mNormalImgResource = normalResource;
        mPressedImgResource = pressedResource;
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * Size is in sp, the TextView default unit.
     */
    public void setTextSize(float textSize) {
        mTextView.setTextSize(textSize);
    }
}
