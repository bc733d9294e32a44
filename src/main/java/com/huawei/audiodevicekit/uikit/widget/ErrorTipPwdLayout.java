/*
 * An error-tip layout that, when an HwIconTextLayout child is added, attaches that child's
 * EditText and builds a hidden error TextView placed below it. Every other child is added in the
 * usual way.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.huawei.uikit.hwedittext.R;
import com.huawei.uikit.hwedittext.widget.HwErrorTipTextLayout;
import com.huawei.uikit.hwedittext.widget.HwIconTextLayout;

/**
 * 为HwIconTextLayout子控件添加位于其下方的错误提示视图
 * <p>
 */

public class ErrorTipPwdLayout extends HwErrorTipTextLayout {
    public ErrorTipPwdLayout(@NonNull Context context) {
        super(context);
    }

    public ErrorTipPwdLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorTipPwdLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For an HwIconTextLayout child, this binds the child's EditText through setEditText and
     * builds the error view in the inherited mErrorView with mErrorTextAppearance. The child
     * itself is added last.
     */
    @Override
    public void addView(@NonNull View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof HwIconTextLayout)) {
            super.addView(child, index, params);
            return;
        }

        HwIconTextLayout textLayout = (HwIconTextLayout) child;
        setEditText(textLayout.getEditText());

        // Custom selection handle drawables can be set on API 29 and later; older releases keep
        // the default handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((HwIconTextLayout) child).getEditText()
                    .setTextSelectHandle(com.huawei.audiodevicekit.uikit.R.drawable.ic_selected);
            ((HwIconTextLayout) child).getEditText()
                    .setTextSelectHandleLeft(com.huawei.audiodevicekit.uikit.R.drawable.ic_selected);
            ((HwIconTextLayout) child).getEditText()
                    .setTextSelectHandleRight(com.huawei.audiodevicekit.uikit.R.drawable.ic_selected);
        }
        mErrorView = new TextView(getContext());
        mErrorView.setVisibility(GONE);
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.hwedittext_dimens_text_margin_fifth);
        // Lines the error text up with this layout's left and right padding, with a fixed top gap
        // from the hwedittext dimensions.
        mErrorView.setPaddingRelative(getPaddingLeft(), paddingTop, getPaddingRight(), 0);
        TextViewCompat.setTextAppearance(mErrorView, mErrorTextAppearance);

        RelativeLayout.LayoutParams errorViewParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The BELOW rule points at the child's id, which places the error view under the icon text
        // layout.
        errorViewParams.addRule(RelativeLayout.BELOW, textLayout.getId());
        mErrorView.setLayoutParams(errorViewParams);

        // The error view is a plain TextView, so this call takes the ordinary super path at the
        // top of this method.
        addView(mErrorView);

        // The child is inserted at index 0, ahead of the error view, with params adjusted by
        // updateEditTextMargin.
        super.addView(child, 0, updateEditTextMargin(params));
    }
}
