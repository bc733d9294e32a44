/*
 * Stand-in for com.huawei.uikit.hwedittext.widget.HwErrorTipTextLayout: the vendor UI kit's text
 * field with an error text below it, a vendor SDK that no registry serves. A working
 * RelativeLayout holding the EditText and the error view that a subclass puts in; setError shows
 * or hides the error. Only the members the app calls.
 */
package com.huawei.uikit.hwedittext.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HwErrorTipTextLayout extends RelativeLayout {
    /**
     * The view showing the error text; the subclass that lays out the children makes it.
     */
    protected TextView mErrorView;

    /**
     * Text appearance of the error text.
     */
    protected int mErrorTextAppearance = android.R.style.TextAppearance_Material_Small;

    private EditText editText;

    public HwErrorTipTextLayout(Context context) {
        super(context);
    }

    public HwErrorTipTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwErrorTipTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the field whose errors this layout shows.
     *
     * @param editText the field
     */
    protected void setEditText(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Layout params for the field's layout inside this RelativeLayout.
     *
     * @param params params the field came with
     * @return the params as RelativeLayout params, margins kept
     */
    protected LayoutParams updateEditTextMargin(ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParams) {
            return (LayoutParams) params;
        }
        if (params instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) params);
        }
        return params == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            : new LayoutParams(params);
    }

    /**
     * Shows an error text below the field, or hides it.
     *
     * @param error error text; null or empty hides it
     */
    public void setError(CharSequence error) {
        if (mErrorView == null) {
            return;
        }
        if (TextUtils.isEmpty(error)) {
            mErrorView.setText(null);
            mErrorView.setVisibility(GONE);
        } else {
            mErrorView.setText(error);
            mErrorView.setVisibility(VISIBLE);
        }
    }
}
