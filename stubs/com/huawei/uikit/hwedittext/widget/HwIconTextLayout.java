/*
 * Stand-in for com.huawei.uikit.hwedittext.widget.HwIconTextLayout: the vendor UI kit's text
 * field with an icon at its end (here a clear icon), a vendor SDK that no registry serves. A
 * working horizontal LinearLayout holding an EditText and the icon; a tap on the icon goes to
 * the icon listener. Only the members the app calls.
 */
package com.huawei.uikit.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class HwIconTextLayout extends LinearLayout {
    private final EditText editText;

    private final ImageView iconView;

    private OnIconClickListener iconClickListener;

    public HwIconTextLayout(Context context) {
        this(context, null);
    }

    public HwIconTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwIconTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        iconView.setOnClickListener(view -> {
            if (iconClickListener != null) {
                iconClickListener.onClick(view);
            }
        });
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Sets the listener of taps on the icon.
     *
     * @param listener listener, or null
     */
    public void setOnIconClickListener(OnIconClickListener listener) {
        iconClickListener = listener;
    }

    /**
     * Listener of taps on the icon.
     */
    public interface OnIconClickListener {
        /**
         * The icon was tapped.
         *
         * @param iconView the icon
         */
        void onClick(View iconView);
    }
}
