/*
 * Inflates a layout holding an image and a label into this RelativeLayout and exposes setters for
 * both. Callers register a normal and a pressed image resource with setImgResources, and
 * setButtonPressed then swaps the image, the label colour and focusability between the two states.
 * The widget keeps no pressed flag of its own; the current state exists only in what its child
 * views show.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.huawei.audiodevicekit.uikit.R;

public class ImageTextButton extends RelativeLayout {

    private TextView textView;

    private ImageView imageView;

    /**
     * Drawable resource ids used by setButtonPressed; both stay 0 until setImgResources is called,
     * so that call must come first.
     */
    private int pressedImageRes;

    private int normalImageRes;

    public ImageTextButton(Context context) {
        this(context, null);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated children descendants of it, so the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.base_widget_img_text_btn, this, true);
        imageView = findViewById(R.id.imgview);
        textView = findViewById(R.id.textview);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * While pressed the button is not focusable, and it becomes focusable again when released; the
     * image comes from the ids stored by setImgResources.
     */
    public void setButtonPressed(boolean isPressed) {
        if (isPressed) {
            setImgResource(pressedImageRes);
            setTextColor(getResources().getColor(R.color.base_color_btn_bg));
            setFocusable(false);
        } else {
            setImgResource(normalImageRes);
            setTextColor(getResources().getColor(R.color.color_noise_control_text));
            setFocusable(true);
        }
    }

    public void setImageViewSize(int dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float scale = metrics.density;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Leaves the size unchanged when the image's params are not RelativeLayout params, since
        // the cast below would fail.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        // Converts dp to pixels rounded to the nearest whole pixel: 24 dp at density 2.75 gives
        // 66.0 + 0.5 = 66.5, truncated to 66.
        params.height = (int) (dp * scale + 0.5f);
        // -1 is MATCH_PARENT, so only the height follows the dp value.
        params.width = -1;
        imageView.setLayoutParams(params);
    }

    public void setImgResource(int res) {
        imageView.setImageResource(res);
    }

    /**
     * Only stores the ids; the displayed image changes on the next setButtonPressed call.
     */
    public void setImgResources(int normalRes, int pressedRes) {
        normalImageRes = normalRes;
        pressedImageRes = pressedRes;
    }

    public void setText(String text) {
        textView.setText(text);
        // Re-enables uniform auto-sizing each time text is set: unit 2 is sp, so with a step of 2
        // the label uses 12 sp and shrinks to 10 sp when it does not fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 10, 12, 2, 2);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }
}
