/*
 * A compound row that inflates a layout and wraps a MultiUsageTextView, passing title, subtitle,
 * checked state and divider visibility through to it. Both shorter constructors chain to the
 * three-argument one. That constructor sets the starting state: a fixed title, unchecked, divider
 * shown, checkId 0. Checked state lives only in the wrapped view, while checkId is a separate
 * stored integer.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.uikit.R;

public class RadioButtonTextView extends LinearLayout {
    private int checkId;
    private MultiUsageTextView titleView;

    public RadioButtonTextView(Context context) {
        this(context, null);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.base_view_radiobutton, this);
        initViews();
        // Shown until a caller sets another title through the wrapped view.
        titleView.setPrimacyTextView("未设置");
        checkId = 0;
        titleView.setCheckedState(false);
        titleView.setDividerVisiable(true);
    }

    private void initViews() {
        titleView = findViewById(R.id.radio_btn);
        LinearLayout container = findViewById(R.id.container);
    }

    private void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getCheckId() {
        return this.checkId;
    }

    private void setTitle(String titleView) {
        this.titleView.setPrimacyTextView(titleView);
    }

    public void setSubTitleTitle(String valueView) {
        titleView.setSecondaryText(valueView, true);
    }

    public boolean getChecked() {
        return titleView.getCheckedState();
    }

    public void setChecked(boolean isChecked) {
        titleView.setCheckedState(isChecked);
    }

    public MultiUsageTextView getRadioBtn() {
        return titleView;
    }

    /**
     * Later calls go to the new view, but it is not added to this layout.
     */
    public void setRadioBtn(MultiUsageTextView titleView) {
        this.titleView = titleView;
    }

    public void setIsShowDividing(boolean isShow) {
        titleView.setDividerVisiable(isShow);
    }
}
