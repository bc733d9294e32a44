/*
 * Compound list row that inflates a layout holding a check box, a title and a divider line into
 * itself. It then applies the title, checked state and line visibility from XML attributes. The
 * public setters do nothing, and getCheckState returns false, when their view was not found in the
 * layout.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

public class IntelligentItem extends LinearLayout {
    private HwCheckBox checkBox;
    private Context context;
    private View lineView;
    private TextView titleView;

    public IntelligentItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Views must be looked up before the attributes are applied, or the null checks in the
        // setters would skip every value.
        initViews();
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.IntelligentItem);
        try {
            String tvTitle = typedArray.getString(R.styleable.IntelligentItem_title);
            // When the attributes are absent, the box starts unchecked and the line starts
            // visible.
            boolean checked = typedArray.getBoolean(R.styleable.IntelligentItem_checked, false);
            boolean tvLine = typedArray.getBoolean(R.styleable.IntelligentItem_IntelligentLineVisibility, true);
            setCheckBox(checked);
            setTvTitle(tvTitle);
            setViewLine(tvLine);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
    }

    private void initViews() {
        LayoutInflater.from(this.context).inflate(R.layout.item_telligent_notice, this);
        this.checkBox = findViewById(R.id.telligent_notice_check);
        this.titleView = findViewById(R.id.tvTitle);
        this.lineView = findViewById(R.id.viewLine);
    }

    public boolean getCheckState() {
        return (this.checkBox != null) && this.checkBox.isChecked();
    }

    public void setCheckBox(boolean checked) {
        if (this.checkBox != null) {
            this.checkBox.setChecked(checked);
        }
    }

    public void setTvTitle(String title) {
        // A null or empty title leaves the current text unchanged.
        if (this.titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setViewLine(boolean visible) {
        if (this.lineView != null) {
            // GONE removes the line from the layout as well as hiding it.
            this.lineView.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
