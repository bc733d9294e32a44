/*
 * A LinearLayout that inflates a text label and a progress bar, sets them from the btnTxt and
 * showProgressbar XML attributes, and lets callers change the label and show or hide the bar
 * later. Label text is upper-cased whenever it is set.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.audiodevicekit.uikit.R;

import java.util.Locale;

/**
 * The type Button with progressbar.
 */
public class ButtonWithProgressbar extends LinearLayout {
    private TextView buttonText;

    private ProgressBar progressBar;

    public ButtonWithProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read after inflating and the array is recycled at the end of the
        // constructor; it must not be used after recycle.
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.ButtonWithProgressbar);
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.button_with_progressbar, this, true);
        progressBar = root.findViewById(R.id.progressBar);
        buttonText = root.findViewById(R.id.tv_btn_txt);
        // This local shadows the field, so the field is reached through this.buttonText.
        String buttonText = typedArray.getString(R.styleable.ButtonWithProgressbar_btnTxt);
        boolean showProgressbar =
                typedArray.getBoolean(R.styleable.ButtonWithProgressbar_showProgressbar, false);
        // GONE rather than INVISIBLE, so a hidden bar takes no space; showProgressbar defaults to
        // false.
        progressBar.setVisibility(showProgressbar ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(buttonText)) {
            // Locale.ROOT keeps case mapping independent of the device language, so a lowercase i
            // always becomes a plain capital I.
            this.buttonText.setText(buttonText.toUpperCase(Locale.ROOT));
        }
        typedArray.recycle();
    }

    /**
     * Set btn text
     *
     * @param text the text
     */
    public void setBtnText(String text) {
        // Null or empty text is ignored and the previous label stays.
        if (null != buttonText && !TextUtils.isEmpty(text)) {
            buttonText.setText(text.toUpperCase(Locale.ROOT));
        }
    }

    /**
     * set progress visibility
     *
     * @param show the show
     */
    public void setProgressBarVisibility(boolean show) {
        if (null != progressBar) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
