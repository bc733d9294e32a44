/*
 * Builds a bottom button from the button_with_progressbar layout, made of a text view for the
 * label and a progress view that can be shown or removed. The constructor adjusts sizes for
 * HarmonyOS, reads the showProgressbar and btnTxt attributes, and picks a dark or light emphasized
 * background and text color. Afterwards, callers change the label with setBtnText and toggle the
 * progress view with setProgressBarVisibility; both skip their work when the view they need is
 * missing.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

import java.util.Locale;

/**
 * 帶进度条的底部按钮
 *
 */
public class ButtonWithProgressbar extends LinearLayout {
    private View progressBar;
    private TextView tvBtnTxt;

    public ButtonWithProgressbar(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.button_with_progressbar, this, true);
        progressBar = rootView.findViewById(R.id.progressBar);
        tvBtnTxt = rootView.findViewById(R.id.tv_btn_txt);
        LinearLayout progressLayout = rootView.findViewById(R.id.progressLayout);
        if (SystemUtils.isHarmonyOs()) {
            // The progress view is sized to a 32dp square only when its params are LinearLayout
            // params; otherwise it keeps the layout's size.
            if (progressBar != null && progressBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
                progressParams.width = DisplayUtils.dpToPx(context, 32.0F);
                progressParams.height = DisplayUtils.dpToPx(context, 32.0F);
                progressBar.setLayoutParams(progressParams);
            }
            if (progressLayout != null) {
                // Runs before the label is set from attributes, so the height uses the text size
                // from the layout, not the final text.
                adjustLayoutHeight(context, progressLayout, 24);
            }
        }
        TypedArray a = getContext().obtainStyledAttributes(attr, R.styleable.ButtonWithProgressbar);
        try {
            boolean showProgress = a.getBoolean(R.styleable.ButtonWithProgressbar_showProgressbar, false);
            String btnTxt = a.getString(R.styleable.ButtonWithProgressbar_btnTxt);
            // The attribute defaults to false, so without it the progress view starts GONE.
            setProgressBarVisibility(showProgress);
            // Same formatting as setBtnText: uppercase with Locale.ROOT, one line, truncated with
            // an ellipsis at the end. A missing or empty attribute keeps the layout's text.
            if (tvBtnTxt != null && !TextUtils.isEmpty(btnTxt)) {
                this.tvBtnTxt.setText(btnTxt.toUpperCase(Locale.ROOT));
                this.tvBtnTxt.setLines(1);
                this.tvBtnTxt.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Dark mode is checked once, here; a later theme change does not restyle the button.
            if (DisplayUtils.isDarkMode(context)) {
                setBackground(context.getResources().getDrawable(R.drawable.hwbutton_emphasize_emui_dark));
                tvBtnTxt.setTextColor(
                        context.getResources().getColor(R.color.hwbutton_selector_text_emphasize_emui_dark));
            } else {
                setBackground(context.getResources().getDrawable(R.drawable.hwbutton_emphasize_emui));
                tvBtnTxt.setTextColor(
                        context.getResources().getColor(R.color.hwbutton_selector_text_emphasize_emui));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Sets the container height to the label's line height plus initHeight dp, so the button grows
     * with the font size.
     */
    private void adjustLayoutHeight(Context context, LinearLayout progressLayout, int initHeight) {
        ViewGroup.LayoutParams params = progressLayout.getLayoutParams();
        Paint paint = tvBtnTxt.getPaint();
        params.height = (int) (paint.descent() - paint.ascent()) + DisplayUtils.dpToPx(context, initHeight);
        progressLayout.setLayoutParams(params);
    }

    public final void setBtnText(String btnText) {
        // Null or empty text is ignored, and the current label stays.
        if (tvBtnTxt != null && !TextUtils.isEmpty(btnText)) {
            this.tvBtnTxt.setText(btnText.toUpperCase(Locale.ROOT));
            this.tvBtnTxt.setLines(1);
            this.tvBtnTxt.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 设置进度条是否可见
     * @param visibility true表示可见，false表示不可见
     */
    public final void setProgressBarVisibility(boolean visibility) {
        if (this.progressBar != null) {
            // Uses GONE rather than INVISIBLE, so the hidden progress view takes no space in the
            // row.
            this.progressBar.setVisibility(visibility ? VISIBLE : GONE);
        }
    }
}
