/*
 * Shows a leading and a trailing text in a container with an optional dividing line, and raises
 * the container's minimum height when the texts would wrap. The attribute constructor inflates the
 * layout, posts the width checks, then sets the texts from attributes. Because the checks run
 * later, they measure the attribute texts. The one-argument constructor inflates nothing, so every
 * view field stays null and the getters and setters rely on their null checks.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;

/**
 * 用于多个文本的联合显示
 *
 */
public class CustomTextView extends LinearLayout {
    private TextView primacyView;
    private TextView lastView;
    private View dividingLine;
    private RelativeLayout container;

    /**
     * Leaves all views null; the getters then return empty strings and the setters do nothing.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * 根据文字宽度自适应容器的最小高度
     */
    private void adjustContainerHeight() {
        // post defers the measurement until after layout, so getWidth returns the laid-out width
        // rather than zero. A leading text wider than its view needs a second line, so the
        // container gets the two-line height.
        primacyView.post(() -> {
            double primacyTextViewWidth = (double) primacyView.getWidth();
            String primacyText = primacyView.getText().toString();
            TextPaint nameTextViewTextPaint = primacyView.getPaint();
            double primacyWidth = nameTextViewTextPaint.measureText(primacyText);
            if (primacyWidth > primacyTextViewWidth) {
                container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.base_list_item_height_2));
            }
        });
        // Checked separately from the first text. If both wrap to two lines, both runnables set
        // the same minimum height.
        lastView.post(() -> {
            // The width ratio stands in for a line count. Text over twice the view width, such as
            // 700px in 300px, gets the three-line height; text over the width once, such as 450px,
            // gets the two-line height; otherwise only a debug line is logged.
            double lastViewWidth = lastView.getWidth();
            TextPaint lastTextPaint = lastView.getPaint();
            double lastTextWidth = lastTextPaint.measureText(lastView.getText().toString());
            if (lastTextWidth > 2 * lastViewWidth) {
                container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.base_list_item_height_3));
            } else if (lastTextWidth > lastViewWidth) {
                container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.base_list_item_height_2));
            } else {
                LogUtils.logDebug("lastTextViewWidth = " + lastViewWidth + ",lastTextViewWidth = " + lastViewWidth);
            }
        });
    }

    /**
     * 获取末尾文字内容
     *
     * @return 文字内容
     */
    public String getLasetText() {
        // Returns an empty string rather than null when the layout was not inflated.
        return this.lastView != null ? lastView.getText().toString() : "";
    }

    /**
     * 获取首部文字内容
     *
     * @return 文字内容
     */
    public String getPrimacyText() {
        return this.primacyView != null ? primacyView.getText().toString() : "";
    }

    /**
     * 设置末尾文字内容
     *
     * @param info 文字内容
     */
    public void setLastText(String info) {
        // Null text is ignored. These setters do not re-run the height check, so the minimum
        // height reflects only the texts present when the posted checks ran.
        if (this.lastView != null && info != null) {
            lastView.setText(info);
        }
    }

    /**
     * 设置首部文字内容
     *
     * @param info 文字内容
     */
    public void setPrimacyText(String info) {
        if (this.primacyView != null && info != null) {
            primacyView.setText(info);
        }
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_widget_cutsom_textview, this);
        primacyView = view.findViewById(R.id.primacy_TextView);
        lastView = view.findViewById(R.id.last_TextView);
        dividingLine = view.findViewById(R.id.custom_textview_dividing_line);
        container = view.findViewById(R.id.custom_container);
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.base_wight_custom_textview);
        CharSequence primacyText = a.getText(R.styleable.base_wight_custom_textview_custom_view_primacyText);
        CharSequence lastText = a.getText(R.styleable.base_wight_custom_textview_custom_view_lastText);
        boolean dividing = a.getBoolean(R.styleable.base_wight_custom_textview_custom_view_dividing_line, true);
        // Called before the texts are set. The posted runnables read the text only when they run,
        // so they see the values set just below.
        adjustContainerHeight();
        primacyView.setText(primacyText);
        lastView.setText(lastText);
        // Defaults to true. Hiding uses INVISIBLE, so the line keeps its space in the layout.
        if (dividing) {
            dividingLine.setVisibility(VISIBLE);
        } else {
            dividingLine.setVisibility(INVISIBLE);
        }
        // On ink screens, the trailing text is forced to the black 90 color.
        if (DisplayUtils.isInkScreen()) {
            lastView.setTextColor(ContextCompat.getColor(getContext(), R.color.icon_color_black_90));
        }
        a.recycle();
    }
}
